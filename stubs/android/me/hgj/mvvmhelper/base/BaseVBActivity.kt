// Stand-in for MvvmHelper (me.hgj.mvvmhelper, not served): the base activity. It inflates the
// ViewBinding VB named by its subclass (VB.inflate(LayoutInflater)), creates the view model VM through
// ViewModelProvider, puts the title bar above the content when showToolBar(), registers the content
// with LoadSir, then calls initImmersionBar, initView, onBindViewClick and onRequestSuccess, and shows
// the view model's loading events.
package me.hgj.mvvmhelper.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import me.hgj.mvvmhelper.ext.dismissAllLoadingExt
import me.hgj.mvvmhelper.ext.dismissLoadingExt
import me.hgj.mvvmhelper.ext.showLoadingExt
import me.hgj.mvvmhelper.net.LoadingDialogEntity

abstract class BaseVBActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity(), BaseIView {

    lateinit var mViewModel: VM

    lateinit var mBind: VB

    override lateinit var uiStatusManger: LoadService

    private var titleBarView: View? = null

    abstract fun initView(savedInstanceState: Bundle?)

    open fun onBindViewClick() {}

    /** where the screen observes its view model */
    open fun onRequestSuccess() {}

    open fun showToolBar(): Boolean = true

    open fun getTitleBarView(): View? = null

    protected open fun initImmersionBar() {
        titleBarView?.let { ImmersionBar.with(this).titleBar(it).init() }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityStack.removeAll { it.application !== application }
        activityStack.add(this)
        mBind = typeArgument(this, ViewBinding::class.java)
            .getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        mViewModel = ViewModelProvider(this)[typeArgument(this, BaseViewModel::class.java)] as VM
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        if (showToolBar()) {
            titleBarView = getTitleBarView()?.also {
                content.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        content.addView(mBind.root, LinearLayout.LayoutParams(-1, -1))
        uiStatusManger = LoadSir.getDefault().register(mBind.root) { onLoadRetry() }
        setContentView(content)
        initImmersionBar()
        initView(savedInstanceState)
        onBindViewClick()
        addLoadingUiChange(mViewModel)
        onRequestSuccess()
    }

    /** shows the loading events of [viewModel] on this screen */
    fun addLoadingUiChange(viewModel: BaseViewModel) = observeLoadingChange(this, viewModel)

    override fun showLoading(setting: LoadingDialogEntity) =
        showLoadingExt(setting.loadingMessage, setting.requestCode, setting.coroutineScope)

    override fun dismissLoading(setting: LoadingDialogEntity) = dismissLoadingExt(setting.requestCode)

    override fun onDestroy() {
        activityStack.remove(this)
        dismissAllLoadingExt()
        super.onDestroy()
    }
}
