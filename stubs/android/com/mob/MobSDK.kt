// Stand-in for MobSDK (com.mob, not served): records whether the user granted the privacy policy.
package com.mob

object MobSDK {
    var policyGranted = false
        private set

    @JvmStatic
    fun submitPolicyGrantResult(granted: Boolean) {
        policyGranted = granted
    }
}
