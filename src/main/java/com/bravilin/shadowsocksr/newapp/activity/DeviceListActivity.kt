/*
 * Lists the signed-in user's bound devices with pull-to-refresh and lets the user unbind any
 * device except the current one after a confirmation dialog. Every UserViewModel result leads back
 * to a reload. unbindDeviceData either reloads directly or, when the screen was opened with
 * unbind_device_for_bind, first binds this device, and bindDeviceData then reloads. deviceData
 * refills the list shared with the adapter, shows an empty view or a toast, and may emit
 * EventViewModel.emitFitEvent once. The user id is read with !!, so each load needs cached user
 * info.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.databinding.ActivityDiviceListBinding
import com.bravilin.shadowsocksr.newapp.adapter.DeviceAdapter
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.DeviceEntity
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.ext.EventViewModel
import com.bravilin.shadowsocksr.newapp.util.DeviceIdUtil
import com.blankj.utilcode.util.DeviceUtils
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import me.hgj.mvvmhelper.ext.showDialogMessage

class DeviceListActivity: BaseKtxActivity<UserViewModel, ActivityDiviceListBinding>(), OnRefreshListener {
    /**
     * Set from the intent extra. It decides whether an unbind result binds this device. It is also
     * cleared after emitFitEvent fires, so later reloads do not emit again.
     */
    private var isNeedBindDevice = false
    /**
     * The adapter holds this same list instance. It is therefore updated in place with clear and
     * addAll, followed by notifyDataSetChanged, and never replaced.
     */
    var deviceList = mutableListOf<DeviceEntity>()
    private val adapter: DeviceAdapter = DeviceAdapter(deviceList)
    override fun initView(savedInstanceState: Bundle?) {
        isNeedBindDevice = intent.getBooleanExtra("unbind_device_for_bind",false)
        mBind.ivBack.setOnClickListener { finish() }
        mBind.deviceRecycle.layoutManager = LinearLayoutManager(this)
        mBind.deviceRecycle.adapter = adapter
        mBind.smartRefresh.setOnRefreshListener(this)
        mViewModel.getDeviceList(User.getUserInfo()?.id!!)
        adapter.addChildClickViewIds(R.id.btnOperateDevice)
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.btnOperateDevice->{
                    val item = deviceList[position]
                    // A row whose IMEI matches this device's id is ignored, so the current device
                    // cannot be unbound from here.
                    if (item?.deviceIMEI == DeviceIdUtil.getDeviceId(this)){ return@setOnItemChildClickListener }
                    showDialogMessage("确定解绑该设备吗？", positiveButtonText = "确定", positiveAction = {
                        mViewModel.unbindDevice(User.getUserInfo()?.id!!.toString(),deviceList[position].deviceIMEI)}, negativeButtonText = "取消")
                }
            }
        }

    }

    override fun pageTitle(): String? {
        return "设备管理"
    }

    override fun pageTracking(): Boolean {
        return true
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getDeviceList(User.getUserInfo()?.id!!)
    }

    override fun onRequestSuccess() {
        mViewModel.deviceData.observe(this, {
            // Refresh is ended before the status check, so a failed load also stops the spinner.
            mBind.smartRefresh.finishRefresh()
            if (NetUrl.SUCCESS_CODE == it?.status){
                deviceList.clear()
                it?.data?.run {
                    deviceList.addAll(this)
                    // With the flag set and two devices returned, the flag is cleared and
                    // emitFitEvent becomes true. With three or more devices, nothing is emitted
                    // and the flag stays set.
                    if (isNeedBindDevice && deviceList.size < 3){
                        isNeedBindDevice = false
                        EventViewModel.emitFitEvent.value = true
                    }
                }
                adapter.notifyDataSetChanged()
                if (deviceList.size == 0){
                    // The empty view is only set on a successful load that returns no devices.
                    // Tapping it reloads the list.
                    val empty = LayoutInflater.from(this).inflate(R.layout.layout_empty,null)
                    empty.setOnClickListener {
                        mViewModel.getDeviceList(User.getUserInfo()?.id!!)
                    }
                    adapter.setEmptyView(empty)
                }
            }else{
                // On a non-success status the list and adapter are left as they were, and only the
                // message is shown.
                ToastUtils.showShort(it?.message.toString())
            }

        })
        mViewModel.unbindDeviceData.observe(this,{
            runOnUiThread {
                // The flag decides the branch: when set, this device is bound through
                // bindDeviceData, whose observer then reloads. Otherwise the list reloads at once.
                if (isNeedBindDevice){
                    mViewModel.bindDevice(User.getUserInfo()!!.id,2,DeviceUtils.getManufacturer(), DeviceUtils.getModel(),DeviceIdUtil.getDeviceId(this))
                }else{
                    mViewModel.getDeviceList(User.getUserInfo()?.id!!)
                }
            }
        })
        mViewModel.bindDeviceData.observe(this,{
            runOnUiThread {
                mViewModel.getDeviceList(User.getUserInfo()?.id!!)
            }
        })
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun showToolBar(): Boolean {
        return false
    }
}
