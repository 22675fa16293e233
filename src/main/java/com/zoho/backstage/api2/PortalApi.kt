/*
 * Retrofit endpoints for public portal data and one portal's events, each emitted once through an
 * RxJava Single.
 */
package com.zoho.backstage.api2

import com.zoho.backstage.model.PortalEventMeta
import com.zoho.backstage.model.eventDetails.Portal

import retrofit2.http.GET
import retrofit2.http.Path

import io.reactivex.Single

interface PortalApi {

    @GET("public/portals")
    fun getPortals():Single<Portal>

    @GET("public/portals/{portalId}/events")
    fun getPortalEvents(@Path("portalId") portalId:String): Single<Array<PortalEventMeta>>
}
