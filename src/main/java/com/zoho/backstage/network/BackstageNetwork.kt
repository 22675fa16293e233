package com.zoho.backstage.network

import com.zoho.backstage.api2.ApiClient
import com.zoho.backstage.model.PortalEventMeta
import com.zoho.backstage.model.eventDetails.Portal
import io.reactivex.Single

/**
 * The portal's own calls (ApiClient.portalApi on the app's host): its details and its events.
 */
object BackstageNetwork {

    fun get(): BackstageNetwork = this

    fun getPortalEvents(portalId: String): Single<Array<PortalEventMeta>> =
            ApiClient.portalApi.getPortalEvents(portalId)

    fun getPortalDetails(): Single<Portal> = ApiClient.portalApi.getPortals()
}
