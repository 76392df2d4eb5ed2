/*
 * Opens two MMKV stores lazily by ID, each created once, under a lock, on first access.
 */
package com.bravilin.shadowsocksr.newapp.data

import com.tencent.mmkv.MMKV

val mmkv: MMKV by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    MMKV.mmkvWithID("app_mmkv_key")
}
val imageMmkv: MMKV by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    MMKV.mmkvWithID("app_image_mmkv_key")
}
