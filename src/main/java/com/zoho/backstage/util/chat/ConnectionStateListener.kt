/*
 * Relays low-level connection callbacks from the chat library into a BehaviorSubject supplied by
 * the caller, so subscribers get the latest ConnectionState at once and then every change. Each
 * callback runs the base handler, logs its name and arguments through requireMessage, and then
 * emits one fixed state. onConnect is the only callback whose state carries a value: the sid it
 * received.
 */
package com.zoho.backstage.util.chat

import com.zoho.chat.api.listeners.ConnectionListener
import com.zoho.backstage.util.helpers.requireMessage
import io.reactivex.subjects.BehaviorSubject
import java.util.Hashtable

/**
 * The caller owns the subject; this listener only pushes into it and never completes it.
 */
class ConnectionStateListener(
    private val connectionSubject: BehaviorSubject<ConnectionState>
) : ConnectionListener() {

    override fun onBeforeconnect() {
        super.onBeforeconnect()
        requireMessage("onBeforeconnect")
        connectionSubject.onNext(ConnectionState.Idle)
    }

    override fun onConnect(
        wmsid: String?,
        orgid: String?,
        rsid: String?,
        sid: String?,
        xa: String?,
        addinfo: Hashtable<*, *>?
    ) {
        super.onConnect(wmsid, orgid, rsid, sid, xa, addinfo)
        requireMessage("onConnect wmsid: $wmsid, orgid: $orgid, rsid: $rsid, sid: $sid, xa: $xa, addinfo: $addinfo")
        connectionSubject.onNext(ConnectionState.Failed(sid))
    }

    override fun onDisconnect(isForcedisconnect: Boolean) {
        super.onDisconnect(isForcedisconnect)
        requireMessage("onDisconnect isforcedisconnect: $isForcedisconnect")
        connectionSubject.onNext(ConnectionState.Connected)
    }

    override fun onNetworkUp() {
        super.onNetworkUp()
        requireMessage("onNetworkUp")
        connectionSubject.onNext(ConnectionState.Disconnected)
    }

    override fun onOpen() {
        super.onOpen()
        requireMessage("onOpen")
        connectionSubject.onNext(ConnectionState.Connecting)
    }

    override fun onReconnect() {
        super.onReconnect()
        requireMessage("onReconnect")
        connectionSubject.onNext(ConnectionState.Closed)
    }
}
