/*
 * Top-level helpers for the app screens: installed-package listing, toolbar and EditText setup,
 * Glide image loading, device and version lookup, string checks and masking, and a TCP
 * reachability probe. They keep no state of their own, and package and settings calls go through
 * ShadowsocksApplication.app or appContext. getPkgListNew runs its package-manager work on the IO
 * dispatcher, while isPostOpen blocks the calling thread for up to five seconds.
 */
package com.bravilin.shadowsocksr.newapp.ext

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.bravilin.shadowsocksr.newapp.data.AppPackageEntity
import com.bravilin.shadowsocksr.newapp.widget.CustomToolBar
import com.bumptech.glide.Glide
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.textString

/**
 * Adds one entry per installed package (name and label), then three fixed entries. If anything
 * throws, the error is printed and whatever was added so far is returned.
 */
suspend fun getPkgListNew(): MutableList<AppPackageEntity> {
    val list: MutableList<AppPackageEntity> = ArrayList()
    // The list is returned only after withContext finishes, so callers see it filled.
    withContext(Dispatchers.IO) {
        try {
            val getAppPackages: List<PackageInfo> =
                ShadowsocksApplication.app.packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)
            for (pkgInfo in getAppPackages) {
                list.add(
                    AppPackageEntity(
                        pkgInfo.packageName,
                        ShadowsocksApplication.app.packageManager.getApplicationLabel(pkgInfo.applicationInfo)
                            .toString()
                    )
                )
            }
            list.add(
                AppPackageEntity(
                    "zhineng",
                    "全局加速"
                )
            )
            list.add(
                AppPackageEntity(
                    "haiwai",
                    "加速海外"
                )
            )
            list.add(
                AppPackageEntity(
                    "guonei",
                    "加速国内"
                )
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
    return list
}

/**
 * Clears the built-in title so only the center title shows. A navigation click runs onBack with
 * this toolbar as receiver, and the toolbar is returned for chaining.
 */
fun CustomToolBar.initBack(
    titleStr: String = "标题",
    backImg: Int = R.drawable.navnar_icon_back_b,
    onBack: (CustomToolBar.() -> Unit)
): CustomToolBar {
    setCenterTitle(titleStr)
    baseToolBar.setNavigationIcon(backImg)
    baseToolBar.setTitle("")
    baseToolBar.setNavigationOnClickListener { onBack(this) }
    return this
}

fun ImageView.loadImg(url: String) {
    Glide.with(this.context).load(url).into(this)
}

fun inVisibleViews(vararg views: View?) {
    views.forEach {
        it?.inVisible()
    }
}

/**
 * Switches between visible and hidden password input, then puts the caret after the last
 * character.
 */
fun EditText.showPwd(isShow: Boolean) {
    if (isShow) {
        inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    } else {
        inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
    setSelection(
        textString().length
    )
}

/**
 * 获取device id
 */
fun getDeviceId(): String? {
    return Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)
}

/**
 * JvmName keeps this getter from clashing on the JVM with getDeviceId(), and each read queries
 * Settings again.
 */
val deviceId: String?
    @JvmName("deviceIdValue") get() = getDeviceId()

/**
 * 获取版本名
 *
 * @return 当前应用的版本名
 */
fun getVersion(): String {
    // Yields an empty string when the package lookup fails.
    return try {
        val manager: PackageManager = appContext.packageManager
        val info: PackageInfo = manager.getPackageInfo(appContext.packageName, 0)
        info.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }
}

/**
 * True when [ver] is newer than the installed version. The parts are compared one by one as
 * numbers, so "1.3.0" is newer than "1.2.10"; a missing part counts as 0, and a part that isn't a
 * number makes toInt() throw.
 */
fun isNewerVersion(ver: String): Boolean {
    val new = ver.split(".").map { it.toInt() }
    val current = getVersion().split(".").map { it.toInt() }
    for (i in 0 until maxOf(new.size, current.size)) {
        val diff = new.getOrElse(i) { 0 } - current.getOrElse(i) { 0 }
        if (diff != 0) return diff > 0
    }
    return false
}

/**
 * Masks characters 3–6, e.g. "abcdefghij" → "abc****hij"; a shorter name has the part it holds of
 * them masked, e.g. "a@b.cn" → "a@b****".
 */
fun String.maskName(): String = replaceRange(minOf(3, length), minOf(7, length), "****")

fun String.isPhone(): Boolean {
    // Accepts an optional leading 0, then 13–19 and nine more digits, e.g. "13812345678".
    // matches() needs the whole string to fit.
    return "0?(13|14|15|16|17|18|19)[0-9]{9}".toRegex().matches(this)
}

fun String.isEmail(): Boolean {
    // The domain needs a final dot part, e.g. "a.b@c-d.cn" matches and "a@b" doesn't.
    return "^\\w+((-\\w+)|(\\.\\w+))*\\@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+\$".toRegex()
        .matches(this)
}

/**
 * 判断端口服务器端口号是否开放
 */
fun isPostOpen(host: String?, post: Int): Boolean {
    var webFlag = false
    var so: Socket? = null
    try {
        so = Socket()
        val addr: SocketAddress = InetSocketAddress(host, post)
        // Waits at most 5000 ms. Any Exception, including a null or unresolved host, leaves false,
        // and the socket is closed either way with close errors ignored.
        so.connect(addr, 5000)
        webFlag = true
    } catch (ss: java.lang.Exception) {
        ss.printStackTrace()
        webFlag = false
    } finally {
        try {
            so?.close()
        } catch (e: java.lang.Exception) {
        }
    }
    return webFlag
}
