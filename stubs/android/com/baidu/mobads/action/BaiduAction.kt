// Stand-in for Baidu's conversion tracking (com.baidu.mobads.action, not served): records nothing.
package com.baidu.mobads.action

import org.json.JSONObject

object BaiduAction {
    @JvmStatic
    fun logAction(action: String, params: JSONObject?) {}

    @JvmStatic
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {}

    @JvmStatic
    fun setPrivacyStatus(status: Int) {}
}
