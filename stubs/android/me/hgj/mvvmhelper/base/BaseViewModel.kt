// Stand-in for MvvmHelper (me.hgj.mvvmhelper, not served): the base view model. rxHttpRequest {}
// sends its loading and error events through loadingChange to the screens that observe it
// (addLoadingUiChange); they are events, so a screen that starts observing later does not get old ones.
package me.hgj.mvvmhelper.base

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.LoadingDialogEntity

open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    class UiLoadingChange {
        /** show (isShow) or end the loading UI of a request */
        val loading = UnPeekLiveData<LoadingDialogEntity>()

        /** a request failed */
        val showError = UnPeekLiveData<LoadStatusEntity>()
    }
}
