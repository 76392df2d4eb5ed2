/*
 * Creates a new recommendation adapter with a null argument on each invocation.
 */
package com.bravilin.shadowsocksr.newapp.activity

import com.bravilin.shadowsocksr.newapp.adapter.ApplicationTjAdapter

object TjAdapterProvider : Function0<ApplicationTjAdapter> {
    override fun invoke(): ApplicationTjAdapter {
        return ApplicationTjAdapter(null)
    }
}
