/*
 * Builds the Retrofit service interfaces for the api2 package, both pointed at an https base URL
 * whose host comes from a string resource.
 */
package com.zoho.backstage.api2

import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.api.BackstageApi
import com.zoho.backstage.util.GsonProvider.appContext
import com.zoho.backstage.util.retrofitBuilder

import okhttp3.HttpUrl

object ApiClient {

    private val baseUrl = HttpUrl.Builder()
        .scheme("https")
        .host(appContext.getString(R.string.host_url))
        .build()


    /**
     * Locked because baseUrl mutates the shared builder before build.
     */
    val portalApi: PortalApi = synchronized(retrofitBuilder) { retrofitBuilder.baseUrl(baseUrl).build() }.create(PortalApi::class.java)

    val requestService: BackstageApi = synchronized(retrofitBuilder) { retrofitBuilder.baseUrl(baseUrl).build() }.create(BackstageApi::class.java)
}
