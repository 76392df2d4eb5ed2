/*
 * Receives WeChat SDK callbacks: incoming requests are ignored, and the activity closes on every
 * response, whether or not it is a payment result.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.app.Activity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onReq(req: BaseReq?) {

    }
    override fun onResp(resp: BaseResp?) {
       if(resp!=null&&resp.type== ConstantsAPI.COMMAND_PAY_BY_WX){
           val errCode=resp?.errCode
       }
        finish()
    }
}
