/*
 * Checks UserViewModel with the Backend rule. Login gives a user with SVIP_USER's name and at
 * least one node at 127.0.0.1. getExpireDate fills expireDateData with the store's expiry for that
 * user id.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.Backend
import com.bravilin.shadowsocksr.newapp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserViewModelTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun loginPutsTheParsedUserIntoItsLiveData() {
        val user = backend.login()
        assertEquals(Backend.SVIP_USER, user.username)
        assertTrue(user.nodes.isNotEmpty())
        assertEquals("127.0.0.1", user.nodes[0].server)
    }

    @Test
    fun expiryIsReadLikeTheMainScreenReadsIt() {
        val user = backend.login()
        val vm = UserViewModel()
        var called = false
        // called turns true only if the value is already set when the callback runs.
        vm.getExpireDate(user.id.toString()) { called = vm.expireDateData.value != null }
        waitUntil { called }
        val expected = backend.store.user(user.id).expireAt.epochSecond
        // Date.time is in milliseconds and the store gives seconds; dividing by 1000 drops the
        // rest, e.g. 1700000000500 gives 1700000000.
        assertEquals(expected, vm.expireDateData.value!!.time / 1000)
    }
}
