package com.zoho.chat.api.listeners;

import java.util.Hashtable;

/**
 * The push connection's life: before connecting, socket open, handshake done (onConnect with the
 * session ids), reconnected, network up, and disconnected (forced when the client asked for it).
 * The data-centre prefix and base domain rewrite the server host when not null.
 */
public abstract class ConnectionListener {

    public void onBeforeconnect() {
    }

    public void onOpen() {
    }

    public void onConnect(String wmsid, String orgid, String rsid, String sid, String xa, Hashtable addinfo) {
    }

    public void onReconnect() {
    }

    public void onNetworkUp() {
    }

    public void onDisconnect(boolean isForceDisconnect) {
    }

    public String getDCLPFX() {
        return null;
    }

    public String getDCLBD() {
        return null;
    }
}
