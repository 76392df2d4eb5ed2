/*
 * Lists the devices bound to the account, showing platform, name, model, and first and last login
 * times. It also marks the row of the device running the app by comparing each entry's IMEI field
 * with DeviceIdUtil.getDeviceId, which is called once for every bound row.
 */
package com.bravilin.shadowsocksr.newapp.adapter

import android.widget.ImageView

import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.data.DeviceEntity
import com.bravilin.shadowsocksr.newapp.util.DeviceIdUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceAdapter(data: MutableList<DeviceEntity>) : BaseQuickAdapter<DeviceEntity,BaseViewHolder>(
    R.layout.item_device_layout,
    data) {
    override fun convert(holder: BaseViewHolder, item: DeviceEntity) {
        // Types 1, 2 and 3 map to the PC, Android and iOS strings. Any other type leaves
        // tvPlatVersion with whatever text the recycled row last had.
        when(item.deviceType){
            1->{
                holder.setText(R.id.tvPlatVersion,context.getString(R.string.device_pc))
            }
            2->{
                holder.setText(R.id.tvPlatVersion,context.getString(R.string.device_android))
            }
            3->{
                holder.setText(R.id.tvPlatVersion,context.getString(R.string.device_ios))
            }
        }
        holder.setText(R.id.tvDeviceName,item.deviceName)?.setText(R.id.tvDeviceType,item.deviceModel)
            ?.setText(R.id.tvFirstTime,item.loginTime)?.setText(R.id.tvLastTime,item.latestLoginTime)
    val btnUnbind = holder.getView<ImageView>(R.id.btnOperateDevice)
        // The current device gets the now-device image, and every other device gets the unbind
        // image.
        if (item.deviceIMEI == DeviceIdUtil.getDeviceId(context)){
            btnUnbind.setImageResource(R.drawable.btn_now_device)
        }else{
            btnUnbind.setImageResource(R.drawable.btn_unbind_device)
        }
    }
}
