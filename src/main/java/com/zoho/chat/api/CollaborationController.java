/*
 * Static forwards to PexConnectionManager for connecting, checking and disconnecting, with no
 * channel listener or sending. setCollaborationListener takes a ConnectionListener and passes it
 * to PexConnectionManager.setConnectionListener, the same call
 * ChatController.setConnectionListener makes.
 */
package com.zoho.chat.api;

import com.zoho.chat.api.flags.FlagSet;
import com.zoho.chat.api.listeners.ConnectionListener;
import com.zoho.chat.impl.PexConnectionManager;
import com.zoho.chat.protocol.ServiceCode;
import com.zoho.chat.protocol.transport.TransportException;
import com.zoho.pex.session.BaseSession;

/**
 * The event app's entry to the push connection.
 */
public class CollaborationController {

    public static void setCollaborationListener(ConnectionListener listener) {
        PexConnectionManager.setConnectionListener(listener);
    }

    public static void connect(BaseSession session, ServiceCode service, FlagSet config) throws TransportException {
        PexConnectionManager.connect(session, service, config);
    }

    public static boolean isConnected() {
        return PexConnectionManager.isConnected();
    }

    public static void disconnect() {
        PexConnectionManager.disconnect();
    }
}
