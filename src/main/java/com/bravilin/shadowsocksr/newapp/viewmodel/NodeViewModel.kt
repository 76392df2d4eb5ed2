/*
 * Loads a user's country-grouped node list over HTTP and publishes it through getNodeListLiveData,
 * republishes a caller-supplied node list through nodesLiveData for latency testing, and measures
 * one server's ping. getNodePing and getNodeList run inside the rxHttpRequest wrapper, which also
 * drives the loading indicator. getPing suspends, so it must be called from a coroutine; it
 * returns a NodeDelay that falls back to 999.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.CountryNode
import com.bravilin.shadowsocksr.newapp.data.NodeDelay
import com.bravilin.shadowsocksr.newapp.ext.PingNet
import com.bravilin.shadowsocksr.newapp.ext.PingNetEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.logD
import me.hgj.mvvmhelper.ext.logE
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.net.LoadingType
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.GsonUtil

class NodeViewModel : BaseViewModel() {

    /**
     * 待测速的节点列表
     */
    var nodesLiveData = MutableLiveData<ArrayList<CountryNode>>()

    /**
     * 提交节点列表，并显示加载提示
     */
    fun getNodePing(nodes: ArrayList<CountryNode>, showDialog: Boolean = false) {
        // The request block only assigns the given list to nodesLiveData and makes no network
        // call, so the wrapper serves mainly to show the loading indicator.
        rxHttpRequest {
            onRequest = {
                nodesLiveData.value = nodes
            }
            // A loading dialog appears only when showDialog is true; by default none is shown.
            loadingType = if (showDialog) LoadingType.LOADING_DIALOG else LoadingType.LOADING_NULL
            loadingMessage = "正在自动获取延迟最低的节点..."
        }
    }


    /**
     * 根据node节点获取ping测速，超时的给个999延迟
     */
    suspend fun getPing(server: String): NodeDelay {
        // The timeout values are preset here, so a result of 999 means the ping did not succeed.
        val nodeDelay = NodeDelay("超时", 999)
        //测速，在IO线程中进行
        withContext(Dispatchers.IO) {
            val pingnet =
                PingNet.ping(PingNetEntity(server, 1, 2, StringBuffer()))
            if (pingnet.isResult) {
                val pingString = pingnet.pingTime
                // A ping time of "23.7ms" has its suffix stripped and parses to 23.7; a value
                // without "ms" is parsed as it is.
                val pingTime = if (pingString.contains("ms")) {
                    pingString.replace("ms", "").toDouble()
                } else {
                    pingString.toDouble()
                }
                // Dividing by 1 changes nothing, and toInt truncates toward zero, so 23.7 becomes
                // 23.
                val time = (pingTime / 1).toInt()
                nodeDelay.mm = "${time}ms"
                nodeDelay.delay = time
            } else {
                nodeDelay.mm = "超时"
                nodeDelay.delay = 999
            }
        }
        return nodeDelay
    }


    /**
     * 获取节点列表
     */
    var getNodeListLiveData = MutableLiveData<ArrayList<CountryNode>>()

    fun getNodeList(userId: String) {
        rxHttpRequest {
            onRequest = {
                val list =
                    RxHttp.get(NetUrl.NODELIST).add("UserID", userId)
                        .toParser(object : ResponseParser<ArrayList<CountryNode>>() {}).await()
                logD(list.size.toString(), "york")
                if (list.isNotEmpty()) {
                    // postValue is used because this may run off the main thread; an empty list
                    // posts nothing, so observers keep the previous value.
                    getNodeListLiveData.postValue(list)
                    logE("country size:" + list.size + "  node size: " + list[0].nodes, "york")
                    logE(GsonUtil.toJson(list[0]), "york")
                } else {
                    logE("xxxxxxxx", "york")
                }

            }
        }
    }


}
