/*
 * Base fragment that sends the view model's loading, error and empty states to the shared status
 * manager, which shows the matching callback view; the error message itself is never displayed.
 */
package com.bravilin.shadowsocksr.newapp.base

import androidx.viewbinding.ViewBinding
import com.bravilin.shadowsocksr.newapp.widget.state.EmptyCallback
import com.bravilin.shadowsocksr.newapp.widget.state.ErrorCallback
import com.bravilin.shadowsocksr.newapp.widget.state.LoadingCallback
import me.hgj.mvvmhelper.base.BaseVbFragment
import me.hgj.mvvmhelper.base.BaseViewModel

abstract class BaseKtxFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVbFragment<VM, VB>() {

    override fun showLoadingUi() {
        uiStatusManger.showCallback(LoadingCallback::class.java)
    }

    override fun showErrorUi(errMessage: String) {
        uiStatusManger.showCallback(ErrorCallback::class.java)
    }

    override fun showEmptyUi() {
        uiStatusManger.showCallback(EmptyCallback::class.java)
    }

}
