package com.zoho.backstage.api2

import com.zoho.backstage.model.PortalEventMeta
import com.zoho.backstage.model.eventDetails.Portal

import f.c.f_2
import f.c.s

import io.a.u

/**
 * Both paths are relative with no leading slash, so they sit under the base URL.
 */
interface PortalApi {

    @f_2(a = "public/portals")
    fun getPortals():u<Portal>

    @f_2(a = "public/portals/{portalId}/events")
    fun getPortalEvents(@s(a = "portalId") portalId:String): u<Array<PortalEventMeta>>
}
