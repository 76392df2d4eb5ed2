// Stand-in for MvvmHelper (me.hgj.mvvmhelper, not served): the base fragment. It inflates the
// ViewBinding VB named by its subclass, creates the view model VM through ViewModelProvider, registers
// getLoadingView() (else its whole content) with LoadSir, then calls initView, onBindViewClick and
// onRequestSuccess once its view exists, and shows the view model's loading events.
package me.hgj.mvvmhelper.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import me.hgj.mvvmhelper.ext.dismissLoadingExt
import me.hgj.mvvmhelper.ext.showLoadingExt
import me.hgj.mvvmhelper.net.LoadingDialogEntity

abstract class BaseVbFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment(), BaseIView {

    lateinit var mViewModel: VM

    lateinit var mBind: VB

    lateinit var mActivity: AppCompatActivity

    override lateinit var uiStatusManger: LoadService

    abstract fun initView(savedInstanceState: Bundle?)

    open fun onBindViewClick() {}

    /** where the fragment observes its view model */
    open fun onRequestSuccess() {}

    /** the part of the page that shows the loading, error and empty states; null: all of it */
    open fun getLoadingView(): View? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this)[typeArgument(this, BaseViewModel::class.java)] as VM
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBind = typeArgument(this, ViewBinding::class.java).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType,
        ).invoke(null, inflater, container, false) as VB
        val target = getLoadingView() ?: mBind.root
        uiStatusManger = LoadSir.getDefault().register(target) { onLoadRetry() }
        return if (target === mBind.root) uiStatusManger.loadLayout else mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        onBindViewClick()
        addLoadingUiChange(mViewModel)
        onRequestSuccess()
    }

    /** shows the loading events of [viewModel] on this fragment's view */
    fun addLoadingUiChange(viewModel: BaseViewModel) = observeLoadingChange(viewLifecycleOwner, viewModel)

    override fun showLoading(setting: LoadingDialogEntity) =
        mActivity.showLoadingExt(setting.loadingMessage, setting.requestCode, setting.coroutineScope)

    override fun dismissLoading(setting: LoadingDialogEntity) = mActivity.dismissLoadingExt(setting.requestCode)
}
