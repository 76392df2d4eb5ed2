/*
 * Suspends on a GET to COMPANYINFO, parses the body with CompanyDataParser and posts the result to
 * companyData.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun UserViewModel.fetchCompanyData() {
        val resp = RxHttp.get(NetUrl.COMPANYINFO)
            .toParser(CompanyDataParser())
            .await()
        companyData.postValue(resp)
    }
