/*
 * Stores AppEntity items as one JSON string under "app_emit" in a named MMKV instance that is
 * opened lazily on first use. The list setter overwrites the stored list. The single-item setter
 * reads it, puts the item first only when no entry shares its package name or title, and writes it
 * back. An absent value reads as an empty list.
 */
package com.bravilin.shadowsocksr.newapp.ext

import com.bravilin.shadowsocksr.newapp.data.AppEntity
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import kotlin.LazyThreadSafetyMode
import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.toJsonStr

val mmkv: MMKV by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    MMKV.mmkvWithID("mmkv_app_key")
}

/**
 * 加速 app data
 * @param uploadList: List<AppEntity>
 */
fun setEmitAppData(uploadList: List<AppEntity>) {
    mmkv.encode("app_emit", uploadList.toJsonStr())
}

fun setEmitAppData(uploadList: AppEntity) {
    val oldList = getEmitAppData()
    val collect = oldList.filter {
        it.packageName == uploadList.packageName || it.title == uploadList.title
    }
    if (collect.isEmpty()) {
        oldList.add(0, uploadList)
        mmkv.encode("app_emit", oldList.toJsonStr())
    }
}

fun getEmitAppData(): ArrayList<AppEntity> {
    val emitList = mmkv.decodeString("app_emit", "")
    if (emitList.isNullOrEmpty()) {
        return arrayListOf()
    }
    return gson.fromJson(emitList,object: TypeToken<ArrayList<AppEntity>>() {}.type)
}
