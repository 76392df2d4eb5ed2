// Stand-in for SecVerify one-tap sign-in (com.mob.secverify, not served): there is no carrier sign-in
// service here, so pre-verification and verification both fail (on the main thread, as the service
// answers) with a VerifyException, and the app falls back to its own login screen.
package com.mob.secverify

import android.os.Handler
import android.os.Looper
import com.mob.secverify.common.exception.VerifyException

object SecVerify {
    /** the code of the failure: one-tap sign-in is not available */
    const val UNAVAILABLE = -1

    var adapterClass: Class<out LoginAdapter>? = null
        private set

    @JvmStatic
    fun setAdapterClass(adapterClass: Class<out LoginAdapter>) {
        this.adapterClass = adapterClass
    }

    @JvmStatic
    fun preVerify(callback: PreVerifyCallback) = fail { callback.onFailure(it) }

    @JvmStatic
    fun verify(callback: VerifyCallback) = fail { callback.onFailure(it) }

    private fun fail(onFailure: (VerifyException) -> Unit) {
        Handler(Looper.getMainLooper()).post { onFailure(VerifyException(UNAVAILABLE, "one-tap sign-in is not available")) }
    }
}

/** the answer of SecVerify.preVerify */
abstract class PreVerifyCallback {
    abstract fun onComplete(data: Void?)

    abstract fun onFailure(e: VerifyException)
}

/** the answer of SecVerify.verify */
abstract class VerifyCallback {
    abstract fun onComplete(data: com.mob.secverify.datatype.VerifyResult)

    abstract fun onFailure(e: VerifyException)

    abstract fun onUserCanceled()

    abstract fun onOtherLogin()
}
