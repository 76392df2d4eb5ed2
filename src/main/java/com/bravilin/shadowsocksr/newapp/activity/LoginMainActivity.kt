/*
 * Home screen of the proxy client: it shows the chosen node, starts and stops the background VPN
 * service, and lets the user open login, support, notices and recommended links. A start tap runs
 * a chain of steps: login check, confirm dialog, server device-limit check, device list or expiry
 * check, port reachability on the IO dispatcher, device binding, VPN consent, and finally handing
 * the profile id to the bound service. Every step that gives up closes the loading shown under the
 * "startService" request code. Shared fields such as serviceStarted, node and needLoginWithStart
 * carry state between the click handlers, the LiveData observers registered in onRequestSuccess,
 * and ServiceCallback. Service state flows back through ServiceCallback and updateState.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.Manifest
import android.app.ProgressDialog
import android.app.backup.BackupManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import android.os.RemoteException
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.baidu.mobads.action.BaiduAction
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.ServiceBoundContext
import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.bravilin.shadowsocksr.ShadowsocksApplication.Companion.app
import com.bravilin.shadowsocksr.ShadowsocksSettings
import com.bravilin.shadowsocksr.ShadowsocksVpnService
import com.bravilin.shadowsocksr.aidl.IShadowsocksServiceCallback
import com.bravilin.shadowsocksr.database.Profile
import com.bravilin.shadowsocksr.databinding.ActivityMain1LoginBinding
import com.bravilin.shadowsocksr.job.SSRSubUpdateJob
import com.bravilin.shadowsocksr.newapp.adapter.ApplicationTjAdapter
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.AppNode
import com.bravilin.shadowsocksr.newapp.data.ApplicaionGroup
import com.bravilin.shadowsocksr.newapp.data.ApplicaionTj
import com.bravilin.shadowsocksr.newapp.data.GptData
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.data.userInfo
import com.bravilin.shadowsocksr.newapp.data.mmkv
import com.bravilin.shadowsocksr.newapp.ext.EventViewModel
import com.bravilin.shadowsocksr.newapp.ext.isNewerVersion
import com.bravilin.shadowsocksr.newapp.ext.isPostOpen
import com.bravilin.shadowsocksr.newapp.ext.loadImg
import com.bravilin.shadowsocksr.newapp.util.DeviceIdUtil
import com.blankj.utilcode.util.DeviceUtils
import com.bravilin.shadowsocksr.newapp.viewmodel.EmitInfoViewModel
import com.bravilin.shadowsocksr.newapp.viewmodel.NodeViewModel
import com.bravilin.shadowsocksr.newapp.viewmodel.UserViewModel
import com.bravilin.shadowsocksr.utils.TUIThemeManager
import com.bravilin.shadowsocksr.utils.TrafficMonitor
import com.bravilin.shadowsocksr.utils.Utils
import com.bravilin.shadowsocksr.utils.VayLog
import com.blankj.utilcode.util.EncryptUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mob.MobSDK
import com.mob.secverify.PreVerifyCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.VerifyCallback
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult
import com.zhixinhuixue.library.common.ext.dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.LoadingDialogEntity
import me.hgj.mvvmhelper.net.LoadingType

/**
 * Request code for the VPN consent screen.
 */
internal const val REQUEST_CONNECT = 1
/**
 * Log tag used when the VPN consent is refused in onActivityResult.
 */
private const val TAG = "Shadowsocks"

/**
 * The suppression covers deprecated platform APIs used below, such as ProgressDialog, the
 * no-argument Handler, getFragmentManager and onActivityResult.
 */
@Suppress("DEPRECATION")
class LoginMainActivity : BaseKtxActivity<EmitInfoViewModel, ActivityMain1LoginBinding>() {
    /**
     * Recreates the activity when it receives DEMO_LANGUAGE_CHANGED_ACTION; it is built in
     * initView together with its filter.
     */
    private var languageChangedReceiver: BroadcastReceiver? = null
    /**
     * Node currently shown and written into the active profile by setConnByNode. The node picker
     * and the 5-second timer read it, and ServiceCallback publishes it to
     * ShadowsocksApplication.node on CONNECTED.
     */
    internal var node: AppNode? = null
    /**
     * Written asynchronously by the preVerify callback, so a tap made before that callback arrives
     * still sees false.
     */
    private var verifySuccess: Boolean = false

    /**
     * Created in attachBaseContext, which runs before initView, so it is initialized for every
     * later use. It holds the bgService binder that updateState, serviceLoad and serviceStop call.
     */
    lateinit var mServiceBoundContext: ServiceBoundContext
    /**
     * Settings fragment looked up in initView. It is null before that, which is why every use goes
     * through a safe call.
     */
    var preferences: ShadowsocksSettings? = null
    /**
     * Last service state delivered by the service callbacks; it starts as STOPPED.
     */
    var state = ShadowsocksVpnService.STOPPED

    /**
     * Set true by changeSwitch(true) or by a CONNECTED state. The start button, node change,
     * logout, mode switch and pay-success paths all branch on it.
     */
    internal var serviceStarted = false
    val nodeViewModel: NodeViewModel by viewModels()
    val userViewModel: UserViewModel by viewModels()
    /**
     * Set once serviceLoad has handed a profile id to the service without a RemoteException.
     */
    private var hasStartedService = false

    /**
     * Dialog shown by showProgress and closed by clearDialog.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Set by the paySuccess event just before openVpn is called.
     */
    private var isPaySuccess = false
    /**
     * Each AIDL callback arrives on a binder thread, so it is re-posted with runOnUiThread before
     * any state or view is touched.
     */
    private val callback by lazy {
        object : IShadowsocksServiceCallback.Stub() {
            override fun stateChanged(state: Int, profileName: String?, msg: String?) {
                runOnUiThread {
                    this@LoginMainActivity.state = state
                    updateState()
                }
            }

            override fun trafficUpdated(txRate: Long, rxRate: Long, txTotal: Long, rxTotal: Long) {
                runOnUiThread { updateTraffic(txRate, rxRate, txTotal, rxTotal) }
            }
        }
    }
    /**
     * Adapter for the horizontal recommended-links row. It is filled with at most four items in
     * onRequestSuccess.
     */
    private val tjAdapter by lazy { ApplicationTjAdapter() }
    /**
     * One shared entity, so startLogin shows and dismisses the same dialog.
     */
    private val loading by lazy { LoadingDialogEntity(loadingType = LoadingType.LOADING_DIALOG) }

    //定时器
    private var task: TimerTask? = null
    /**
     * Non-null once init has run; the guard at the top of init then makes later calls return
     * early.
     */
    private var timer: Timer? = null
    /**
     * Created on the main thread together with the activity, so posted runnables run there.
     * onDestroy and the loginEvent observer clear all its pending work, including the hourly
     * expiry check.
     */
    var handler = Handler()

    /**
     * Full grouped recommendation list, passed whole to AllApplicationTjActivity by the more
     * button.
     */
    private var tjAllData: ArrayList<ApplicaionGroup>? = null
    /**
     * Set by the device-list observer and reset by emitFitEvent before the expiry check.
     */
    private var needUnbindDevice: Boolean = false
    /**
     * One-shot flag; the nodesLiveData observer reads it and clears it.
     */
    private var needLoginWithStart = false

    private var isTestConnect = false

    private var greyTint: ColorStateList? = null
    private var greenTint: ColorStateList? = null

    /**
     * Builds the service binding context from the base context, and newBase is asserted non-null.
     * A fresh connection refreshes the button through updateState. When the binder dies, the
     * context detaches, asks the app to recover, and attaches again.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        mServiceBoundContext = object : ServiceBoundContext(newBase!!) {
            override fun onServiceConnected() = updateState()
            override fun onServiceDisconnected() {}

            override fun binderDied() {
                detachService()
                app.crashRecovery()
                attachService()
            }
        }
    }

    //切换状态
    internal fun changeSwitch(checked: Boolean) {
        // The icon, serviceStarted and openStatus are kept in step here. The timer's ping only
        // does its work while openStatus is true.
        if (checked) {  //开启
            mBind.btnStart.setImageResource(R.drawable.icon_stop)
            serviceStarted = true
            mViewModel.openStatus.value = serviceStarted
        } else {//关闭
            mBind.btnStart.setImageResource(R.drawable.icon_start)
            serviceStarted = false
            mViewModel.openStatus.value = serviceStarted
        }
        // Debounce: the button is disabled for 1000 ms after each switch. If it is already
        // disabled, for example by ServiceCallback during CONNECTING or STOPPING, it is left alone
        // and no re-enable is queued.
        if (mBind.btnStart.isEnabled) {
            mBind.btnStart.isEnabled = false
            handler.postDelayed({ mBind.btnStart.isEnabled = true }, 1000)
        }
        setupState()
    }

    /**
     * Time in seconds of the last accepted start or stop tap. Taps within 5 seconds of it are
     * refused.
     */
    private var startTime: Long = 0

    /**
     * initView must look up the settings fragment before updateCurrentProfile runs, because
     * updateCurrentProfile returns false at once while preferences is null.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Privacy consent is reported to MobSDK before preVerify calls into SecVerify.
        MobSDK.submitPolicyGrantResult(true)
        preVerify()

        // Reports phone-state permission status to BaiduAction; see requestPermission.
        requestPermission()
        ToastUtils.init(ShadowsocksApplication.app)
        ToastUtils.setGravity(Gravity.BOTTOM, 0, 100.dp)
        TUIThemeManager.setTheme(applicationContext)
        val languageChangedFilter = IntentFilter()
        languageChangedFilter.addAction(DEMO_LANGUAGE_CHANGED_ACTION)
        languageChangedReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                recreate()
            }
        }
        addLoadingUiChange(nodeViewModel)
        userViewModel.getHomePageConfig()
        userViewModel.getTj()

        greyTint = ContextCompat.getColorStateList(this, R.color.material_blue_grey_700)
        greenTint = ContextCompat.getColorStateList(this, R.color.material_green_700)

        // The cast throws if R.id.shadowId holds no ShadowsocksSettings fragment, including when
        // nothing is found there.
        preferences = getFragmentManager().findFragmentById(R.id.shadowId) as ShadowsocksSettings
        SSRSubUpdateJob.schedule()
        attachService()
        app.refreshContainerHolder()
        // updateCurrentProfile returns true only when it switched to another profile, and that
        // result is passed to updateState as resetConnectionTest.
        updateState(updateCurrentProfile())
        init()

        mBind.kf.setOnClickListener {
            // The support URL comes back through the kfUrlData observer, which opens it in
            // WebActivity.
            userViewModel.userAnswerUrl()
        }

        mBind.cz.setOnClickListener {
            startActivity(Intent(this, SubscribeActivity::class.java))
        }

        // The user center, notices, node change and the chat entry all send a logged-out user to
        // startLogin first.
        mBind.ivUserCenter.setOnClickListener {
            if (User.userInfo == null) {
                startLogin()
            } else {
                startActivity(Intent(this, UserCenterActivity::class.java))
            }
        }

        mBind.ivSystemNotice.setOnClickListener {
            if (User.userInfo == null) {
                startLogin()
            } else {
                startActivity(Intent(this, SystemNoticeActivity::class.java))
            }
        }

        mBind.btnStart.setOnClickListener {
            if (User.userInfo == null) {
                startLogin()
                // Set after startLogin so the start flow goes on once login completes and the node
                // list has come (nodesLiveData observer).
                needLoginWithStart = true
                return@setOnClickListener
            }

            // Example: with startTime 1000, a tap at 1004 gives 4, which is at most 5, so the
            // warning shows and startTime stays at 1000. A later tap at 1006 is accepted.
            val now = System.currentTimeMillis() / 1000
            if (now - startTime <= 5) {
                showTimeOurDialog()
            } else {
                startTime = now
                // Starting goes through the confirm dialog, while stopping happens at once.
                if (!serviceStarted) showConfirmDialog() else serviceStop()
            }
        }

        mBind.llChangeNode.setOnClickListener {
            if (User.userInfo == null) {
                startLogin()
                return@setOnClickListener
            }
            // The node cannot be changed while the service runs.
            if (serviceStarted) {
                showDialogMessage("请先关闭加速服务后才可切换节点", positiveButtonText = "确定")
                return@setOnClickListener
            }
            // The picker opens only after a node has been chosen.
            node?.let { NodeActivity.start(it) }
        }

        mBind.bg3.setOnClickListener {
            if (User.userInfo == null) {
                startLogin()
                return@setOnClickListener
            }
            // bg3's tag holds the signed URL set by the gpt observer. When the tag is null, for
            // example after logout, the tap does nothing.
            it.tag?.let { url -> WebActivity.start("ChatGpt", url as String) }
        }

        // For a user who is already logged in at launch, fetch the expiry date and, if a username
        // is stored, the gpt data.
        User.userInfo?.let { user ->
            userViewModel.getExpireDate(user.id.toString())
            mmkv.decodeString("name")?.let { value -> userViewModel.getGpt(value, DeviceIdUtil.getDeviceId(this)) }
        }
        // Each kfUrlData value opens the support page, so the page follows every kf tap's request.
        userViewModel.kfUrlData.observe(this, androidx.lifecycle.Observer { url -> WebActivity.start("客服", url) })

        mBind.tj.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        mBind.tj.setAdapter(tjAdapter)
        mBind.more.setOnClickListener {
            startActivity(Intent().apply {
                setClass(this@LoginMainActivity, AllApplicationTjActivity::class.java)
                putParcelableArrayListExtra("_data", tjAllData)
            })
        }

        // A tapped recommendation opens its link in WebActivity, titled with the item name.
        tjAdapter.setOnItemClickListener { _, _, position ->
            WebActivity.start(tjAdapter.getItem(position).name, tjAdapter.getItem(position).link_url)
        }
    }

    /**
     * Prevents stacking expire dialogs. It is set after show and cleared on dismiss or by the
     * positive button.
     */
    private var isExpireDialogShow: Boolean = false

    /**
     * Back and outside touches cannot close this dialog, so one of its buttons must be pressed.
     * Confirm stops the service and opens the subscription screen; cancel only closes the
     * start-service loading and the dialog.
     */
    private fun showExpireDialog() {
        if (isExpireDialogShow) return
        val dialog = MaterialDialog(this)
                .cornerRadius(8f)
                .cancelOnTouchOutside(false)
                .cancelable(false)
        dialog.title(text = "温馨提示")
        dialog.message(text = "你的账号已过期，请续费")
        dialog.positiveButton(text = "确定") {
            isExpireDialogShow = false
            serviceStop()
            startActivity(Intent(this, SubscribeActivity::class.java))
        }
        dialog.negativeButton(text = "取消") {
            dismissLoading(LoadingDialogEntity(loadingType = LoadingType.LOADING_DIALOG, requestCode = "startService"))
            dialog.dismiss()
        }
        dialog.show()
        dialog.setOnDismissListener { isExpireDialogShow = false }
        isExpireDialogShow = true
    }

    /**
     * userInfo is asserted non-null; the start button only calls this after its login check. An
     * account with no nodes is treated as expired instead of being started.
     */
    private fun showConfirmDialog() {
        showDialogMessage(
                "确定开启加速吗？",
                positiveButtonText = "开启加速",
                positiveAction = {
                    val userInfo = User.userInfo!!
                    if (userInfo.nodes.isNullOrEmpty()) {
                        showExpireDialog()
                    } else {
                        startServerVpn()
                    }
                },
                negativeButtonText = "取消"
        )
    }

    /**
     * First network step of the start chain. It shows the loading under "startService", which
     * every failure branch closes by that same code. It then asks the server whether this device
     * is over the account's device limit, and the deviceExceedCount observer continues from there.
     */
    private fun startServerVpn() {
        showLoading(LoadingDialogEntity(loadingType = LoadingType.LOADING_DIALOG, loadingMessage = "启动加速中……", requestCode = "startService"))
        userViewModel.httpCheckDeviceExceedCount(
                User.userInfo?.id?.toString(),
                2,
                DeviceUtils.getManufacturer(),
                DeviceUtils.getModel(),
                DeviceIdUtil.getDeviceId(this)
        )
    }

    private fun showTimeOurDialog() {
        showDialogMessage("请勿连续点击!")
    }

    /**
     * Only runs while logged in and stopped. It refreshes the shown node, expiry date and unread
     * count, and fetches the gpt data only when bg3 has no URL yet.
     */
    override fun onResume() {
        super.onResume()
        User.userInfo?.let {
            if (!serviceStarted) {
                getNodeConnect()
                userViewModel.getExpireDate(it.id.toString())
                mmkv.decodeString("name")?.let { name -> userViewModel.getNoReadNum(name) }
                if (mBind.bg3.tag == null) {
                    mmkv.decodeString("name")?.let { s -> userViewModel.getGpt(s, DeviceIdUtil.getDeviceId(this)) }
                }
            }
        }
    }

    /**
     * Stops a running service and shows the recovering progress. It then copies the assets
     * synchronously on the calling thread and closes the dialog by sending the handler a message.
     */
    fun recovery() {
        if (serviceStarted) serviceStop()
        val h = R.string.recovering.showProgress()
        app.copyAssets()
        h.sendEmptyMessage(0)
    }

    // Shows a progress dialog; the returned handler closes it when it gets a message
    private fun Int.showProgress(): Handler {
        // Any earlier dialog is closed first, so at most one is tracked.
        clearDialog()
        progressDialog = ProgressDialog.show(this@LoginMainActivity, "", getString(this), true, false)
        // Bound to the main looper, so the message that closes the dialog can be sent from any
        // thread.
        return object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                clearDialog()
            }
        }
    }

    private fun clearDialog() {
        // A showing dialog is dismissed only if the activity is not destroyed, and its reference
        // is cleared in both cases. A dialog that is not showing keeps its reference.
        if (progressDialog != null && progressDialog!!.isShowing) {
            if (!isDestroyed) progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    // Returns true only when neither settings page could be opened
    fun ignoreBatteryOptimization(): Boolean {
        var failed = true
        try {
            val manager = getSystemService(Context.POWER_SERVICE) as PowerManager
            // Below API 23, or when the app is already exempt, nothing is opened and the method
            // still counts as a success.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !manager.isIgnoringBatteryOptimizations(packageName)) {
                val intent = Intent()
                intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                intent.data = Uri.parse("package:$packageName")
                startActivity(intent)
            }
            failed = false
        } catch (e: Throwable) {
        }
        // Runs only when the first attempt threw. It tries a fixed settings component, and if that
        // also throws, the method returns true.
        if (failed) {
            try {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                intent.component = ComponentName("com.android.settings",
                        "com.android.com.settings.Settings@HighPowerApplicationsActivity")
                startActivity(intent)
            } catch (e: Throwable) {
                return true
            }
        }
        return false
    }

    /**
     * The timer guard makes this a one-shot. Logged-in users also get their node list and an
     * hourly expiry check. The expiry observer registered here stops the service whenever the
     * fetched date is not in the future.
     */
    fun init() {
        if (timer != null) return
        timer = Timer()
        //每5秒钟刷新一次
        task = object : TimerTask() {
            override fun run() {
                if (mViewModel.openStatus.value == true) node?.let { getPing(it.server) }
            }
        }
        // Delay 0 and period 5000 ms, so the first run is immediate. The task runs on the Timer's
        // own thread, not the main thread.
        timer?.schedule(task, 0, 5000)

        userViewModel.getVersion()
        User.userInfo?.let {
            nodeViewModel.getNodeList(it.id.toString())
            loopCheck()
        }
        setupState()
        userViewModel.expireDateData.observe(this, androidx.lifecycle.Observer {
            if (it <= Date()) {
                serviceStop()
            }
        })
    }

    /**
     * Schedules one expiry fetch 3,600,000 ms (one hour) later. It does not reschedule itself; the
     * loginEvent observer clears the queue and calls it again.
     */
    private fun loopCheck() {
        handler.postDelayed({
            User.userInfo?.let {
                userViewModel.getExpireDate(it.id.toString())
            }
        }, 3600000)
    }

    /**
     * Only acts while bound to the service. Connected marks the service running. Connecting and
     * stopping show the stop icon but leave serviceStarted false, so the click handler still treats
     * the service as not running. Settings are editable only in the remaining states.
     */
    private fun updateState(resetConnectionTest: Boolean = true) {
        // Without a bound service the UI is left as it is; ServiceCallback's updates cover that
        // period.
        if (mServiceBoundContext.bgService != null) {
            try {
                val state = mServiceBoundContext.bgService!!.state
                when (state) {
                    ShadowsocksVpnService.CONNECTED -> {
                        serviceStarted = true
                        mBind.btnStart.setImageResource(R.drawable.icon_stop)
                        preferences?.setEnabled(false)
                        mViewModel.openStatus.value = serviceStarted
                    }
                    ShadowsocksVpnService.CONNECTING, ShadowsocksVpnService.STOPPING -> {
                        serviceStarted = false
                        mBind.btnStart.setImageResource(R.drawable.icon_stop)
                        preferences?.setEnabled(false)
                        mViewModel.openStatus.value = serviceStarted
                    }
                    else -> {
                        serviceStarted = false
                        mBind.btnStart.setImageResource(R.drawable.icon_start)
                        preferences?.setEnabled(true)
                        mViewModel.openStatus.value = serviceStarted
                    }
                }
                setupState()
            } catch (e: RemoteException) {
                // A failed remote call leaves the button and serviceStarted unchanged.
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns false without switching when preferences is missing, or when the shown profile is
     * already the app's current one (it is only refreshed then). Otherwise it takes the current
     * profile, else the first stored profile, else a newly created default. It switches to that
     * profile, shows it, reloads a running service, and returns true.
     */
    private fun updateCurrentProfile(): Boolean {
        val preferences = preferences ?: return false
        if (preferences.isCurrentProfileInitialized && app.profileId() == preferences.currentProfile.id) {
            preferences.refreshProfile()
            return false
        }

        var currentProfile = app.currentProfile()
        if (currentProfile == null) {
            var profileId = app.profileManager.firstProfile?.id
            if (profileId == null) {
                profileId = app.profileManager.createDefault().id
            }
            currentProfile = app.switchProfile(profileId)
        }
        updatePreferenceScreen(currentProfile)
        if (serviceStarted) serviceLoad()
        return true
    }

    /**
     * Hands the current profile id to the bound service. bgService is asserted non-null, so a
     * missing binding throws a NullPointerException, which the RemoteException catch does not
     * handle. The switch is set off here, and ServiceCallback turns it on when CONNECTED arrives.
     */
    private fun serviceLoad() {
        try {
            mServiceBoundContext.bgService!!.use(app.profileId())
            hasStartedService = true;
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
        changeSwitch(false)
    }

    /**
     * Closes any start-service loading first, then passes -1 to the bound service's use method.
     * With no binding, only the dismiss happens.
     */
    private fun serviceStop() {
        dismissLoading(LoadingDialogEntity(loadingType = LoadingType.LOADING_DIALOG, requestCode = "startService"))
        if (mServiceBoundContext.bgService != null) {
            try {
                mServiceBoundContext.bgService!!.use(-1);
            } catch (e: RemoteException) {
                e.printStackTrace();
            }
        }
    }

    //刷新选择节点
    private fun updatePreferenceScreen(profile: Profile?) {
        preferences?.setProfile(profile)
    }

    override fun onLoadRetry() {
        User.userInfo
    }

    /**
     * Refetches the expiry date and decides in the completion callback. A missing date is treated
     * as now, and now <= now, so it counts as expired. Example: expiry yesterday leads to the
     * expire dialog; expiry tomorrow leads to openVpn. Logged-out users get nothing.
     */
    private fun prepareStartService() {
        User.userInfo?.let { userInfo ->
            userViewModel.getExpireDate(userInfo.id.toString()) {
                val value = userViewModel.expireDateData.value
                if ((value ?: Date()) <= Date()) {
                    showExpireDialog()
                } else {
                    openVpn()
                }
            }
        }
    }

    /**
     * Port reachability is checked on the IO dispatcher and the UI is touched only on Main, where
     * openVpnAction binds the device and asks for the VPN consent, or tells that the node is down.
     */
    private fun openVpn() {
        // lifecycleScope cancels the check if the activity is destroyed. With no current profile,
        // the coroutine ends without reaching Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val profile = app.currentProfile()
            if (profile != null) {
                val isOpen = isPostOpen(profile.host, profile.remotePort)
                withContext(Dispatchers.Main) { openVpnAction(isOpen) }
            }
        }
    }

    /**
     * userInfo is asserted non-null. openVpnAction calls this just before asking for VPN consent.
     */
    internal fun bindDevice() {
        userViewModel.bindDevice(
                User.userInfo!!.id,
                2,
                DeviceUtils.getManufacturer(),
                DeviceUtils.getModel(),
                DeviceIdUtil.getDeviceId(this)
        )
    }

    /**
     * Registers the screen's LiveData and event observers, each tied to this activity's lifecycle.
     */
    override fun onRequestSuccess() {
        userViewModel.applicationTj.observe(this, androidx.lifecycle.Observer { d ->
            this.tjAllData = d
            if (d != null) {
                // Flattens the groups' links in order and keeps the first four; return@outside
                // leaves both loops. Example: groups with 3 and 2 links give all three of the
                // first group plus the first link of the second.
                val all = arrayListOf<ApplicaionTj>()
                run outside@{
                    d.forEach {
                        it.links.forEach { node ->
                            if (all.size < 4) {
                                all.add(node)
                            } else {
                                return@outside
                            }
                        }
                    }
                }
                mBind.more.visibility = View.VISIBLE
                tjAdapter.setList(all)
            }
        })
        userViewModel.userInfoLiveData.observe(this, androidx.lifecycle.Observer {
            // The username is stored for later gpt and unread-count calls, and the user is
            // published globally before the expiry is checked.
            mmkv.encode("name", it.username)
            User.userInfo = it

            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // An expire_in without a colon gets " 00:00:00" appended, so a date-only value is read
            // as midnight at the start of that day. parse throws on any other format.
            val expireDate = simpleDateFormat.parse(if (it.expire_in.contains(":")) it.expire_in else (it.expire_in + " 00:00:00"))
            // Expired accounts get the recharge prompt and skip loginEvent, so the node list and
            // gpt data are not fetched for them.
            if (expireDate <= Date()) {
                showDialogMessage(
                        resources.getString(R.string.tv_account_out_time),
                        positiveButtonText = resources.getString(R.string.tv_to_recharge),
                        positiveAction = { startActivity(Intent(this, SubscribeActivity::class.java)) },
                        negativeButtonText = resources.getString(R.string.tv_cancel),
                        negativeAction = { serviceStop() }
                )
                return@Observer
            }
            EventViewModel.loginEvent.value = true
        })
        userViewModel.versionData.observe(this, androidx.lifecycle.Observer { e ->
            if (isNewerVersion(e.ver)) {
                updateVersion(e.url)
            }
        })

        // The first group's nodes become the user's nodes and are pinged. An empty list keeps the
        // old nodes. If the user then has no nodes, the service is stopped and the expire dialog
        // shown.
        nodeViewModel.getNodeListLiveData.observe(this, androidx.lifecycle.Observer {
            User.userInfo?.let { userInfo ->
                if (!it.isNullOrEmpty()) {
                    userInfo.nodes = it[0].nodes
                    User.userInfo = userInfo
                    nodeViewModel.getNodePing(it)
                }
                setupState()
                //处理过期用户到续費页
                if (userInfo.nodes.isNullOrEmpty()) {
                    serviceStop()
                    showExpireDialog()
                }
            }
        })
        // Second step of the start chain. Over the limit, the user chooses between the device list
        // and cancelling, and both close the loading. Otherwise the expiry check follows.
        userViewModel.deviceExceedCount.observe(this, androidx.lifecycle.Observer {
            if (it.isExceed) {
                showDialogMessage(
                        "您绑定设备数量过多，请先解绑再开启加速！",
                        positiveButtonText = "确定",
                        positiveAction = OpenDeviceListAction(this),
                        negativeButtonText = "取消",
                        negativeAction = DismissStartServiceLoadingAction(this)
                )
            } else {
                prepareStartService()
            }
        })

        // A non-success status does nothing here. An empty list, fewer than 100 entries, or this
        // device's id among the first 100 lets the start continue; otherwise the unbind prompt
        // shows. Example: with 120 devices and this id at index 110, the prompt shows.
        userViewModel.deviceData.observe(this, androidx.lifecycle.Observer {
            if (it != null) {
                if (it.status == NetUrl.SUCCESS_CODE) {
                    val data = it.data
                    if (data.isNullOrEmpty()) {
                        needUnbindDevice = false
                        prepareStartService()
                    } else {
                        val localDevice = when {
                            // Under 100 bound devices counts as local without comparing any ids.
                            data.size < 100 -> {
                                true
                            }

                            else -> {
                                data.withIndex().any { (index, d) ->
                                    index < 100 && d.deviceIMEI == DeviceIdUtil.getDeviceId(this)
                                }
                            }
                        }

                        if (localDevice) {
                            needUnbindDevice = false
                            prepareStartService()
                        } else {
                            needUnbindDevice = true
                            showDialogMessage(
                                    "您绑定设备数量过多，请先解绑再开启加速！",
                                    positiveButtonText = "确定",
                                    positiveAction = OpenDeviceListRetryAction(this),
                                    negativeButtonText = "取消",
                                    negativeAction = DismissStartServiceLoadingRetryAction(this)
                            )
                        }
                    }
                }
            }
        })

        // Auto-selects the first node of the first group when both are non-empty. A start tapped
        // while logged out goes on here, once the login has brought the node list.
        nodeViewModel.nodesLiveData.observe(this, androidx.lifecycle.Observer {
            if (it.isNullOrEmpty().not() && it[0].nodes.isNullOrEmpty().not()) {
                setConnByNode(it[0].nodes[0])
            }
            if (needLoginWithStart) {
                needLoginWithStart = false
                userViewModel.httpCheckDeviceExceedCount(
                        User.userInfo?.id?.toString(),
                        2,
                        DeviceUtils.getManufacturer(),
                        DeviceUtils.getModel(),
                        DeviceIdUtil.getDeviceId(this)
                )
            }
        })

        // A node chosen on another screen becomes the current node and is written into the
        // profile.
        EventViewModel.nodeEvent.observe(this, androidx.lifecycle.Observer {
            setConnByNode(it)
        })


        // On logout, a running switch is set off, the unread badge is reset, and the gpt URL is
        // dropped so bg3 taps do nothing.
        EventViewModel.loginOutEvent.observe(this, androidx.lifecycle.Observer {
            if (it && serviceStarted) {
                changeSwitch(false)
            }
            mBind.msgNumRootId.setBadgeCount(0)
            mBind.bg3.tag = null
            setupState()
        })
        // Resumes the start chain at the expiry check when another screen reports success.
        EventViewModel.emitFitEvent.observe(this, androidx.lifecycle.Observer {
            if (it) {
                needUnbindDevice = false
                prepareStartService()
            }
        })
        // After login, fetch the gpt data, unread count and node list. All pending handler work is
        // removed before the new hourly check is posted, so only one check is queued.
        EventViewModel.loginEvent.observe(this, androidx.lifecycle.Observer {
            User.userInfo?.let { userInfo ->
                mmkv.decodeString("name")?.let { s -> userViewModel.getGpt(s, DeviceIdUtil.getDeviceId(this)) }
                mmkv.decodeString("name")?.let { m -> userViewModel.getNoReadNum(m) }
                nodeViewModel.getNodeList(userInfo.id.toString())
                handler.removeCallbacksAndMessages(null)
                loopCheck()
            }
        })
        // A mode switch stops a running service and re-applies the current node, so the profile's
        // route and per-app settings follow the new quick_mode.
        EventViewModel.switchModeEvent.observe(this, androidx.lifecycle.Observer {
            if (it) {
                if (serviceStarted) {
                    serviceStop()
                    changeSwitch(false)
                }
                if (node == null) onLoadRetry()
                node?.let { it1 -> setConnByNode(it1) }
            }
        })

        // After a payment, while the service is not running, the reachability check and VPN start
        // run directly, without the device-limit and expiry checks.
        LiveEventBus.get("paySuccess", Boolean::class.java).observe(this) {
            if (it) {
                if (serviceStarted) {
                    return@observe
                }
                isPaySuccess = true
                openVpn()
            }
        }

        LiveEventBus.get("out_trade_no", Boolean::class.java).observe(this) {
            if (it) {
                User.userInfo?.let { userInfo ->
                    val refresh = { userViewModel.getExpireDate(userInfo.id.toString()) }
                }
            }
        }

        // The unread badge is shown with the count only when the count is positive.
        userViewModel.noReadNum.observe(this, androidx.lifecycle.Observer {
            if (it.no_read > 0) {
                mBind.msgNumRootId.visibility = View.VISIBLE
                mBind.msgNumRootId.text = it.no_read.toString()
            } else {
                mBind.msgNumRootId.visibility = View.GONE
            }
        })
        userViewModel.gpt.observe(this, androidx.lifecycle.Observer {
            mBind.bg3.tag = getGptUrl(it)
        })

        // Rebuilds the icon row. Each config item becomes an ImageView sized by R.dimen.dp_18 with
        // a right margin of R.dimen.dp_24. Its URL is kept in the tag and opened in WebActivity on
        // tap.
        userViewModel.homePageConfig.observe(this, androidx.lifecycle.Observer {
            mBind.tvCompanyWeb.removeAllViews()
            it.forEach { c ->
                val iv = ImageView(this@LoginMainActivity)
                val size = resources.getDimensionPixelOffset(R.dimen.dp_18)
                val lp = LinearLayout.LayoutParams(size, size)
                lp.rightMargin = resources.getDimensionPixelOffset(R.dimen.dp_24)
                iv.layoutParams = lp
                mBind.tvCompanyWeb.addView(iv)
                Glide.with(this).load(c.icon).into(iv)
                iv.tag = c.url
                iv.setOnClickListener { v ->
                    (v.tag as? String)?.let { u -> WebActivity.start("", u) }
                }
            }
        })
        setupState()
    }

    /**
     * Builds a signed URL. The four parameters are sorted by key in the TreeMap (oauth_id,
     * oauth_type, time, vpn_id), joined as key=value pairs with '&', the trailing '&' is cut, and
     * the result is MD5-hashed as the token. Only time, vpn_id and the token go into the query.
     * Any exception yields an empty string.
     */
    private fun getGptUrl(data: GptData): String {
        return runCatching {
            val time = System.currentTimeMillis() / 1000
            val map = TreeMap<String, String>()
            map["vpn_id"] = "${data.vpn_id}"
            map["oauth_type"] = data.oauth_type
            map["oauth_id"] = DeviceIdUtil.getDeviceId(this)
            map["time"] = "$time"
            val temp = StringBuffer()
            map.forEach {
                temp.append(it.key + "=" + it.value)
                temp.append("&")
            }
            val s = temp.toString().substring(0, temp.toString().length - 1)
            val token = EncryptUtils.encryptMD5ToString(s)
            data.domain + "?time=" + time + "&vpn_id=" + data.vpn_id + "&token=" + token
        }.getOrDefault("")
    }

    /**
     * Any failed request closes the start-service loading, so an error at any step of the start
     * chain does not leave it showing.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        dismissLoading(LoadingDialogEntity(loadingType = LoadingType.LOADING_DIALOG, requestCode = "startService"))
    }

    /**
     * Falls back to the app-wide node saved on CONNECTED, then re-applies that node to the
     * profile.
     */
    private fun getNodeConnect() {
        if (node == null) node = ShadowsocksApplication.node
        if (node == null) onLoadRetry()
        node?.let { setConnByNode(it) }
    }

    //设置选中的节点
    fun setConnByNode(nodeIt: AppNode) {
        //选中一个node
        node = nodeIt
        // Replaces the "choose a node" hint with the node's name, delay and flag.
        mBind.tvCheckTip.visibility = View.GONE
        mBind.llNodeInfo.visibility = View.VISIBLE
        mBind.tvNodeName.text = nodeIt.name
        mBind.tvNodeDelay.text = nodeIt.delay.toString() + "ms"
        nodeIt.flags?.let {
            mBind.iconNodeArea.loadImg(it)
        }

        // Copies the node's connection fields into the current profile and saves it. With no
        // current profile, only the UI changes. toInt throws if server_port is not numeric.
        val p = app.currentProfile()
        if (p != null) {
            p.name = nodeIt.name
            p.host = nodeIt.server
            p.protocol = nodeIt.protocol
            p.password = nodeIt.password
            p.obfs = nodeIt.obfs
            p.obfs_param = nodeIt.obfsparam.orEmpty()
            p.method = nodeIt.method
            p.remotePort = nodeIt.server_port.toInt()
            p.protocol_param = nodeIt.protocolparam.orEmpty()
            // quick_mode defaults to "zn". "zn" routes with bypass-lan-china, and any other value
            // routes all traffic. Only values other than "zn" and "qj" turn on per-app proxying
            // for this app and the listed Google packages, joined by newlines.
            val type = mmkv.decodeString("quick_mode", "zn")
            if ("zn" == type) {
                p.route = "bypass-lan-china"
            } else {
                p.route = "all"
            }
            p.udpdns = true
            if (("zn" == type || "qj" == type).not()) {

                p.proxyApps = true
                p.individual = Utils.makeString(
                        hashSetOf(
                                packageName,
                                "com.google.android.gsf",
                                "com.google.android.gsf.login",
                                "com.google.android.gms",
                                "com.android.vending",
                                "com.google.android.play.games"
                        ), "\n"
                )
            } else {
                p.proxyApps = false
            }
            app.profileManager.updateProfile(p)
        }
    }

    fun getPing(server: String) {
        mViewModel.openStatus.value!!
    }

    /**
     * Closes any progress dialog and sets the switch off after a refused consent.
     */
    private fun cancelStart() {
        clearDialog()
        changeSwitch(false)
    }

    /**
     * Reached from the consent screen, or directly through handler.post when consent is already
     * held. The start loading is closed in both cases. RESULT_OK loads the profile into the
     * service; any other result cancels and shows a toast.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dismissLoading(LoadingDialogEntity(loadingType = LoadingType.LOADING_DIALOG, requestCode = "startService"))
        if (resultCode == RESULT_OK) {
            serviceLoad()
        } else {
            cancelStart()
            ToastUtils.show("加速服务启动失败，请重试")
            VayLog.e(TAG, "Failed to start VpnService")
        }
    }

    /**
     * Unbinds from the service, tells the backup manager that data changed, and drops pending
     * handler work such as the hourly expiry check.
     */
    override fun onDestroy() {
        super.onDestroy()
        mServiceBoundContext.detachService()
        BackupManager(this).dataChanged()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Skipped for logged-in users. The result decides whether startLogin uses one-tap verification
     * or falls back to LoginActivity.
     */
    private fun preVerify() {
        if (User.userInfo != null) return
        SecVerify.preVerify(object : PreVerifyCallback() {
            override fun onComplete(result: Void?) {
                verifySuccess = true
            }

            override fun onFailure(e: VerifyException) {
                verifySuccess = false
            }
        })
    }

    /**
     * With verification ready, shows the shared loading and runs one-tap verification with
     * MyLoginAdapter. On completion the tokens go to autoVerify; on failure it falls back to
     * LoginActivity; on cancel it only closes the loading.
     */
    private fun startLogin() {
        if (verifySuccess.not()) {
            LoginActivity.start()
            return
        }
        showLoading(loading)
        SecVerify.setAdapterClass(MyLoginAdapter::class.java)
        SecVerify.verify(object : VerifyCallback() {
            override fun onUserCanceled() {
                dismissLoading(loading)
            }

            override fun onComplete(data: VerifyResult) {
                val opToken = data.opToken
                val token = data.token
                val operator = data.operator
                userViewModel.autoVerify(token, opToken, operator, true, DeviceIdUtil.getDeviceId(this@LoginMainActivity))
                dismissLoading(loading)
            }

            override fun onOtherLogin() {
            }

            override fun onFailure(e: VerifyException) {
                dismissLoading(loading)
                LoginActivity.start()
            }
        })
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
    }

    /**
     * Registers ServiceCallback to receive the service's state and traffic updates.
     */
    private fun attachService() {
        mServiceBoundContext.attachService(ServiceCallback(this))
    }

    //权限处理
    private fun requestPermission() {
        // Both branches report READ_PHONE_STATE as granted to BaiduAction under request code 1024
        // and set its privacy status to 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission()
        } else {
            BaiduAction.onRequestPermissionsResult(1024, arrayOf(Manifest.permission.READ_PHONE_STATE), intArrayOf(PackageManager.PERMISSION_GRANTED))
            BaiduAction.setPrivacyStatus(1)
        }
    }

    private fun checkAndRequestPermission() {
        BaiduAction.onRequestPermissionsResult(1024, arrayOf(Manifest.permission.READ_PHONE_STATE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        BaiduAction.setPrivacyStatus(1)
    }

    /**
     * An empty result array counts as all granted.
     */
    private fun hasAllPermissionsGranted(grantResults: IntArray): Boolean { // 如果有一项不被允许，直接返回false
        for (grantResult in grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }

    // 接收onRequestPermissionsResult结果
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        BaiduAction.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1024 with at least one denial shows the toast and opens this app's
        // details settings page.
        if (requestCode == 1024 && !hasAllPermissionsGranted(grantResults)) {
            Toast.makeText(this, "应用缺少电话权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
        }
    }

    /**
     * Each formatted rate is split at spaces into number and unit, and a result without a space
     * leaves its views unchanged. For example, "1.5 KB" would become "1.5" and "KB/s". Totals are
     * not shown.
     */
    fun updateTraffic(txRate: Long, rxRate: Long, txTotal: Long, rxTotal: Long) {
        //上传
        val tx = TrafficMonitor.formatTraffic(txRate)
        val rx = TrafficMonitor.formatTraffic(rxRate)
        tx?.split(" ")?.let { if (it.size > 1) {
            mBind.uploadNum.text = it[0]
            mBind.uploadNumDw.text = it[1] + "/s"
        } }
        rx?.split(" ")?.let { if (it.size > 1) {
            mBind.downNum.text = it[0]
            mBind.downNumDw.text = it[1] + "/s"
        } }
    }

private fun setupState() { //操作控件的状态

}

override fun pageTitle(): String? {
    return "首页"
}

override fun showToolBar(): Boolean {
    return false
}

override fun pageTracking(): Boolean {
    return true
}

}
