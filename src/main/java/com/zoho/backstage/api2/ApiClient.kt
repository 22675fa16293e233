package com.zoho.backstage.api2

import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.api.BackstageApi
import com.zoho.backstage.util.appContext
import com.zoho.backstage.util.retrofitBuilder

import d.t

object ApiClient {

    /**
     * Built once, on first use of ApiClient, so appContext must be ready by then.
     */
    private val baseUrl = t.a_2()
        .a("https")
        .d(appContext.getString(R.string.host_url))
        .c()


    /**
     * Both services share one base URL and host.
     */
    val portalApi: PortalApi = retrofitBuilder.a(baseUrl).a().a(PortalApi::class.java)

    val requestService: BackstageApi = retrofitBuilder.a(baseUrl).a().a(BackstageApi::class.java)
}
