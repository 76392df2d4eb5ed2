// Stand-in for SecVerify (com.mob.secverify, not served): the base of a custom one-tap sign-in page
// (SecVerify.setAdapterClass). The stand-in never opens that page, since verification always fails.
package com.mob.secverify

import android.app.Activity
import android.view.ViewGroup

abstract class LoginAdapter {
    private var activity: Activity? = null
    private var containerView: ViewGroup? = null

    /** the sign-in page was created: the adapter may change its views */
    open fun onCreate() {}

    fun getActivity(): Activity? = activity

    fun getContainerView(): ViewGroup? = containerView
}
