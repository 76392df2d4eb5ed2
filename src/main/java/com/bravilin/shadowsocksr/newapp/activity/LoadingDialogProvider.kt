/*
 * Supplies a new, visible loading-dialog entity with a "please wait" message on every invocation.
 */
package com.bravilin.shadowsocksr.newapp.activity

import me.hgj.mvvmhelper.net.LoadingDialogEntity

object LoadingDialogProvider : Function0<LoadingDialogEntity> {

    override fun invoke(): LoadingDialogEntity {
        return LoadingDialogEntity(loadingMessage = "请稍后...", isShow = true)
    }

}
