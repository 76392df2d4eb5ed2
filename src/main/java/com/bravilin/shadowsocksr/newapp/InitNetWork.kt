/*
 * Startup task that hands RxHttp an OkHttp client built from NetHttpClient's default builder.
 * RxHttp requests made afterwards use that client's configuration.
 */
package com.bravilin.shadowsocksr.newapp

import com.bravilin.shadowsocksr.newapp.api.NetHttpClient
import com.effective.android.anchors.Task
import rxhttp.RxHttpPlugins

class InitNetWork : Task(id = TASK_ID, runAsSoon = true) {
    companion object {
        const val TASK_ID = "1"
    }

    override fun run(name: String) {
        //rxhttp 配置
        RxHttpPlugins.init(NetHttpClient.getDefaultOkHttpClient().build())
    }

}
