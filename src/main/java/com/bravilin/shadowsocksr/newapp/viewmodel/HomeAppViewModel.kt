/*
 * Loads the home screen's game list and banners from the server in background requests and
 * publishes them through LiveData for the view to observe. Each list load also reads the installed
 * packages into apps. It links a game to a package when the lowercased app name contains the
 * lowercased game title. getGameList keeps every game from the server, while getAppList keeps only
 * games that match an installed package.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.AppEntity
import com.bravilin.shadowsocksr.newapp.data.AppPackageEntity
import com.bravilin.shadowsocksr.newapp.data.BannerEntity
import com.bravilin.shadowsocksr.newapp.ext.getEmitAppData
import com.bravilin.shadowsocksr.newapp.ext.getPkgListNew
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType
import rxhttp.wrapper.param.RxHttp
import rxhttp.toResponse
import java.util.Locale

class HomeAppViewModel : BaseViewModel() {

    var appListLiveData: MutableLiveData<ArrayList<AppEntity>> = MutableLiveData()
    var bannerLiveData: MutableLiveData<ArrayList<BannerEntity>> = MutableLiveData()
    /**
     * Installed packages from the most recent list load; getGameList and getAppList each replace
     * it.
     */
    var apps: List<AppPackageEntity> = arrayListOf()

    /**
     * 获取游戏列表，可选是否显示XML加载动画
     * @param isXml 是否显示XML加载动画
     */
    fun getGameList(isXml: Boolean) {
        rxHttpRequest {
            onRequest = {
                val appList = RxHttp.postJson(NetUrl.APP_LIST)
                    .add("type", "android")
                    .toResponse<ArrayList<AppEntity>>()
                    .await()
                apps = getPkgListNew()

                //过滤游戏数据
                appList.forEach { appEntity ->
                    val packageEntitys = apps.filter {
                        // This is a substring match, so a title "Go" also matches an app named
                        // "Google"; when several apps match, the first one in apps order supplies
                        // the package name.
                        it.appName.lowercase(
                            Locale.getDefault()
                        ).contains(appEntity.title.lowercase(Locale.getDefault()))
                    }
                    if (packageEntitys.isNotEmpty()) {
                        // Games with no matching app stay in the list, with packageName left as
                        // the server returned it.
                        appEntity.packageName = packageEntitys[0].packageName
                    }
                }
                appListLiveData.value = appList
            }
            // 2: XML 加载动画，0: 默认
            loadingType = if (isXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
        }
    }

    fun getBanner() {
        rxHttpRequest {
            onRequest = {
                bannerLiveData.value = RxHttp.postJson(NetUrl.BANNER)
                    .add("type", "android")
                    .toResponse<ArrayList<BannerEntity>>()
                    .await()
            }
            // Banners always load with no loading indicator, whatever the caller is showing.
            loadingType = LoadingType.LOADING_NULL
        }
    }


    //专个游戏单独获取它的游戏信息 再去比对是否已安装
    fun getAppList(isXml: Boolean) {

        rxHttpRequest {
            onRequest = {

                val appList = getEmitAppData()

                apps = getPkgListNew()
                val nAppList = arrayListOf<AppEntity>()
                for (appEntity in appList) {
                    val pkgEntityList =
                        apps.filter {
                            it.appName.lowercase(
                                Locale.getDefault()
                            ).contains(appEntity.title.lowercase(Locale.getDefault()))
                        }
                    // Unlike getGameList, a game with no installed match is dropped, so an empty
                    // list means none of the games is installed.
                    if (pkgEntityList.isNotEmpty()) {
                        appEntity.packageName = pkgEntityList[0].packageName
                        nAppList.add(appEntity)
                    }
                }

                appListLiveData.value = nAppList
            }
            // 2: XML 加载动画，0: 默认
            loadingType = if (isXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
        }
    }
}
