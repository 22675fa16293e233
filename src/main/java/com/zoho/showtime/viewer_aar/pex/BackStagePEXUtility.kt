package com.zoho.showtime.viewer_aar.pex

import com.zoho.chat.impl.PexConnectionManager
import com.zoho.showtime.viewer_aar.util.common.VmLog

/**
 * The push connection when the viewer runs inside the event app (client SDK login): the event
 * app owns the connection (its WmsConnectionManager connects PexConnectionManager), so the viewer
 * neither opens nor closes it; init reports whether it is up, destroy leaves it to its owner.
 */
object BackStagePEXUtility {
    private const val TAG = "BackStagePEXUtility"

    fun init(): Boolean {
        val connected = PexConnectionManager.isConnected()
        VmLog.i(TAG, "init :: event app connection up = $connected")
        return connected
    }

    fun destroy() {
        VmLog.i(TAG, "destroy :: the event app keeps its connection")
    }
}
