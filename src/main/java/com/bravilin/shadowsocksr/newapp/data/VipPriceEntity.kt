/*
 * Carries one mutable selection flag, which is false unless set otherwise.
 */
package com.bravilin.shadowsocksr.newapp.data

data class VipPriceEntity(
    var checkState: Boolean = false
)
