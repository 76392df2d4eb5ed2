/*
 * Refreshes the user's data by asking the view model to fetch user info for the captured user's
 * id.
 */
package com.bravilin.shadowsocksr.newapp.activity

import com.bravilin.shadowsocksr.newapp.data.UserInfo

internal class UserInfoRefreshAction(
        private val activity: LoginMainActivity,
        private val info: UserInfo
) : () -> Unit {
    override fun invoke() {
        activity.userViewModel.getUserInfo(info.id.toString())
    }

}
