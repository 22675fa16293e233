/*
 * Manages the app's push connection and exposes its progress as streams. connect first decides
 * whether to act, then tears down any previous connection. It registers the listeners that feed
 * the connection-state and republish subjects, picks the server from the visited event's tld and
 * connects as a guest with the anonymous user id. disconnect(true) marks a reconnect as pending,
 * after which connect ignores calls until one passes acceptReconnect = true.
 */
package com.zoho.backstage.util.chat

import com.zoho.backstage.login.isLoggedIn
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.util.AppConfig
import com.zoho.backstage.util.AppPreferences
import com.zoho.backstage.util.GsonProvider
import com.zoho.backstage.util.flavor.FlavorCommunicator
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.visited.VisitedEvent
import com.zoho.chat.api.ChatRequests
import com.zoho.chat.api.CollaborationController
import com.zoho.chat.api.MessageController
import com.zoho.messenger.api.config.WmsConfig
import com.zoho.chat.impl.PexConnectionManager
import com.zoho.wms.common.WmsService
import com.zoho.pex.session.UserSession
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.realm.Realm

/** The event's push connection under the name the viewer-join helper (joinShowtime) uses. */
typealias PexConnection = WmsConnectionManager

object WmsConnectionManager {
    /**
     * BehaviorSubject replays the latest state to each new subscriber. onTerminateDetach drops
     * upstream references once a subscriber disposes or the stream ends.
     */
    private val connectionHandlerSubject = BehaviorSubject.create<ConnectionState>()
    val connectionHandlerStream: Observable<ConnectionState>
        get() = connectionHandlerSubject.onTerminateDetach()

    private val eventRepublishedSubject = BehaviorSubject.create<Unit>()
    val eventRepublishedStream: Observable<Unit>
        get() = eventRepublishedSubject.onTerminateDetach()

    private var reconnectPending = false

    /**
     * Built on first use and reused by every later connect.
     */
    private val wmsConfig by lazy {
        WmsConfig(111).apply {
            setFlagTwo()
            setFlagSixtyFour()
            setFlagEight()
            setFlagFour()
        }
    }
    private val wmsService by lazy { WmsService("BS") }

    fun connect(acceptReconnect: Boolean? = null) {
        // While a reconnect is pending, only acceptReconnect = true proceeds, and it clears the
        // flag. Otherwise, a call without true stops whenever hasActiveConnection returns true.
        if (reconnectPending) {
            if (acceptReconnect != true) {
                return
            }
            reconnectPending = false
        } else if (acceptReconnect != true && hasActiveConnection()) {
            return
        }

        // Called with no argument, so the pending flag stays as set above.
        disconnect()

        try {
            // A logged-out user gets no listeners and no connection, even though the previous
            // connection was already torn down.
            if (!isLoggedIn()) return

            CollaborationController.setCollaborationListener(ConnectionStateListener(connectionHandlerSubject))
            MessageController.setMessageListener(EventMessageListener(eventRepublishedSubject))
            PexConnectionManager.registerChannelListener(ChatRequests.ChatType.SERVICECHAT, ChatEventListener())

            val eventId = EventDetails.getInstanceOrNull()?.event?.id
            val portalId = EventDetails.getInstanceOrNull()?.portal?.id

            // Falls back to "eu" when event details are absent, no VisitedEvent matches, or its
            // tld is null.
            val tld = if (eventId != null && portalId != null) {
                Realm.getDefaultInstance().use { realm ->
                    realm.where(VisitedEvent::class.java)
                        .equalTo("primaryKey", eventId + portalId)
                        .findFirst()?.tld
                } ?: "eu"
            } else {
                "eu"
            }

            // The "eventwmsserver" setting (a system property) points the push at another server.
            val wmsUrl = System.getProperty("eventwmsserver") ?: if (AppConfig.company == "localzoho") {
                "wss://wms-local.$tld.example"
            } else {
                "wss://wms.$tld.example"
            }
            // Set as a process-wide property, which disconnect clears again.
            System.setProperty("wmsserver", wmsUrl)

            // If the stored anonymous id is null or empty, no connection is attempted and the
            // state stream keeps its last value.
            val sessionUserId = AppPreferences.getAnonUserId().takeIf { !it.isNullOrEmpty() }

            sessionUserId?.let { userId ->
                val session = UserSession(userId, "guest").apply {
                    userAgent = (GsonProvider.appContext as FlavorCommunicator).apiKey
                }
                CollaborationController.connect(session, wmsService, wmsConfig)
            }

        } catch (e: Exception) {
            // Any failure, including the cast of the app context, is logged as non-fatal and not
            // rethrown.
            logNonFatal(e)
        }
    }

    private fun hasActiveConnection(): Boolean {
        return when (connectionHandlerSubject.value) {
            null, ConnectionState.Connected -> false
            else -> true
        }
    }

    /**
     * Asks the library directly instead of reading the cached state stream.
     */
    fun isConnected(): Boolean {
        return CollaborationController.isConnected()
    }

    fun disconnect(beforeReconnect: Boolean? = null) {
        try {
            // Null keeps the pending flag, true sets it and false clears it.
            beforeReconnect?.let { reconnectPending = it }
            CollaborationController.disconnect()
            PexConnectionManager.clearSession()
            System.clearProperty("wmsserver")
        } catch (e: Exception) {
            logNonFatal(e)
        }
    }
}
