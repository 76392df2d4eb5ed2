/*
 * Startup task that sets process-wide UI defaults: how every SmartRefreshLayout is initialised,
 * which header and footer it builds, and which LoadSir state pages exist. It runs from the App
 * project under ID "2". Each setting is a static default read when a layout or LoadSir-managed
 * page is created.
 */
package com.bravilin.shadowsocksr.newapp

import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.widget.state.EmptyCallback
import com.bravilin.shadowsocksr.newapp.widget.state.ErrorCallback
import com.bravilin.shadowsocksr.newapp.widget.state.LoadingCallback
import com.effective.android.anchors.Task
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.mvvmhelper.widget.state.BaseEmptyCallback
import me.hgj.mvvmhelper.widget.state.BaseErrorCallback
import me.hgj.mvvmhelper.widget.state.BaseLoadingCallback

class InitComm : Task(id = TASK_ID, runAsSoon = true) {
    companion object {
        /**
         * Must stay unique among the task IDs, since TaskCreator maps this string back to
         * InitComm.
         */
        const val TASK_ID = "2"
    }

    override fun run(name: String) {
        //全局刷新布局初始化
        SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
            layout.setEnableScrollContentWhenLoaded(true)
        }

        //设置 全局 Header 构造器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(android.R.color.transparent, R.color.colorBlackGry6)
            ClassicsHeader(context)
        }

        //设置 全局 Footer 构造器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            //指定为经典Footer
            layout.setPrimaryColorsId(android.R.color.transparent, R.color.colorPrimary)
            ClassicsFooter(context).setDrawableSize(20f)
        }

        //界面状态管理者初始化
        LoadSir.beginBuilder()
            .addCallback(BaseErrorCallback())
            .addCallback(BaseEmptyCallback())
            .addCallback(BaseLoadingCallback())
            .addCallback(ErrorCallback())//传入自定义错误页面
            .addCallback(EmptyCallback())//传入自定义空页面
            .addCallback(LoadingCallback())//传入自定义加载中页面
            .setDefaultCallback(SuccessCallback::class.java)//设置默认加载状态页
            .commit()
    }
}
