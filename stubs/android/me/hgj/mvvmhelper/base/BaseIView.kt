// Stand-in for MvvmHelper (me.hgj.mvvmhelper, not served): what the base activity and fragment do
// with a view model's loading events: page states through LoadSir (uiStatusManger), loading dialogs,
// and the failure of a request.
package me.hgj.mvvmhelper.base

import androidx.lifecycle.LifecycleOwner
import com.kingja.loadsir.core.LoadService
import java.lang.reflect.ParameterizedType
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.LoadingDialogEntity
import me.hgj.mvvmhelper.net.LoadingType
import me.hgj.mvvmhelper.widget.state.BaseEmptyCallback
import me.hgj.mvvmhelper.widget.state.BaseErrorCallback
import me.hgj.mvvmhelper.widget.state.BaseLoadingCallback

interface BaseIView {
    /** the page content registered with LoadSir */
    val uiStatusManger: LoadService

    fun showLoadingUi() {
        uiStatusManger.showCallback(BaseLoadingCallback::class.java)
    }

    fun showSuccessUi() {
        uiStatusManger.showSuccess()
    }

    fun showErrorUi(errMessage: String) {
        uiStatusManger.showCallback(BaseErrorCallback::class.java)
    }

    fun showEmptyUi() {
        uiStatusManger.showCallback(BaseEmptyCallback::class.java)
    }

    /** a tap on the error or empty state */
    fun onLoadRetry() {}

    fun showLoading(setting: LoadingDialogEntity)

    fun dismissLoading(setting: LoadingDialogEntity)

    /** a request failed: the page shows its error state (page loading) or the message */
    fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.loadingType == LoadingType.LOADING_XML) showErrorUi(loadStatus.errorMessage)
        else toast(loadStatus.errorMessage)
    }
}

internal fun BaseIView.observeLoadingChange(owner: LifecycleOwner, viewModel: BaseViewModel) {
    viewModel.loadingChange.loading.observe(owner) { setting ->
        when (setting.loadingType) {
            LoadingType.LOADING_DIALOG -> if (setting.isShow) showLoading(setting) else dismissLoading(setting)
            LoadingType.LOADING_XML -> if (setting.isShow) showLoadingUi() else showSuccessUi()
        }
    }
    viewModel.loadingChange.showError.observe(owner) { onRequestError(it) }
}

/** The class given for [base] among the type arguments of the generic superclasses of [owner]. */
@Suppress("UNCHECKED_CAST")
internal fun <T> typeArgument(owner: Any, base: Class<T>): Class<T> {
    var type = owner.javaClass.genericSuperclass
    while (type != null) {
        (type as? ParameterizedType)?.actualTypeArguments?.forEach { arg ->
            val raw = (arg as? ParameterizedType)?.rawType ?: arg
            if (raw is Class<*> && base.isAssignableFrom(raw)) return raw as Class<T>
        }
        type = ((type as? ParameterizedType)?.rawType ?: type as? Class<*>)?.let { (it as Class<*>).genericSuperclass }
    }
    throw IllegalStateException("${owner.javaClass.name} names no ${base.simpleName} type argument")
}
