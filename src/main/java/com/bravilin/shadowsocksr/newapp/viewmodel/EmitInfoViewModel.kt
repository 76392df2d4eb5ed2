/*
 * Holds one observable Boolean, openStatus, which starts with no value.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.mvvmhelper.base.BaseViewModel

class EmitInfoViewModel : BaseViewModel(){
    var openStatus: MutableLiveData<Boolean> = MutableLiveData()
}
