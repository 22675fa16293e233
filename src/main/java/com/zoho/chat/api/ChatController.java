/*
 * Each method is a static forward to the matching call on PexConnectionManager, so this class
 * keeps no state and is never instantiated by its callers. Connect, disconnect and send report
 * failure by the exceptions they declare. Events reach the app only through the listeners set here
 * and in the other controllers.
 */
package com.zoho.chat.api;

import com.zoho.chat.api.flags.FlagSet;
import com.zoho.chat.api.listeners.ConnectionListener;
import com.zoho.chat.api.listeners.EmptyChatListener;
import com.zoho.chat.impl.PexConnectionManager;
import com.zoho.chat.protocol.ServiceCode;
import com.zoho.chat.protocol.error.ValidationException;
import com.zoho.chat.protocol.transport.Request;
import com.zoho.chat.protocol.transport.TransportException;
import com.zoho.pex.session.BaseSession;

/**
 * The viewer's entry to the push connection: listeners, connect, disconnect and requests.
 */
public class ChatController {

    public static void setConnectionListener(ConnectionListener listener) {
        PexConnectionManager.setConnectionListener(listener);
    }

    /** Listens to the collaboration channels (the talks joined). */
    public static void setCollaborationListener(EmptyChatListener listener) {
        // The listener is registered under the COLLABORATION kind, whose value is 3.
        PexConnectionManager.registerChannelListener(ChatRequests.ChatType.COLLABORATION, listener);
    }

    public static void connect(BaseSession session, ServiceCode service, FlagSet config) throws TransportException {
        PexConnectionManager.connect(session, service, config);
    }

    public static void disconnect() {
        PexConnectionManager.disconnect();
    }

    public static boolean isConnected() {
        return PexConnectionManager.isConnected();
    }

    /**
     * ValidationException and TransportException from the manager pass straight to the caller.
     */
    public static void sendMessage(Request request) throws TransportException, ValidationException {
        PexConnectionManager.send(request);
    }
}
