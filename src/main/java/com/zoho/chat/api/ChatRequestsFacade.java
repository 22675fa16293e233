/*
 * Builds channel commands as a Hashtable of parameters, wraps it in a CommandRequest of type
 * JOINCHAT or QUITCHAT, attaches the caller's listener and hands the request to
 * PexConnectionManager.send. Both public methods reject a null or empty channel id before anything
 * is built, so no request leaves without "chid". The optional argument is put only when it is not
 * null, because a Hashtable throws on null values.
 */
package com.zoho.chat.api;

import com.zoho.chat.impl.PexConnectionManager;
import com.zoho.chat.protocol.error.ValidationException;
import com.zoho.chat.protocol.transport.CommandRequest;
import com.zoho.chat.protocol.transport.CommandType;
import com.zoho.chat.protocol.transport.RequestListener;
import com.zoho.chat.protocol.transport.TransportException;

import java.util.Hashtable;

/**
 * Channel commands over the push connection: join a channel as a user, and quit it.
 */
public class ChatRequestsFacade {

    /** Joins the channel as the given user (wmsid). */
    public static void sendUserRequest(String chid, String wmsid, RequestListener listener)
            throws ValidationException, TransportException {
        // This check throws before any listener is attached, so the listener hears nothing about a
        // missing id.
        if (chid == null || chid.isEmpty()) {
            throw new ValidationException("Channel id missing");
        }
        Hashtable params = new Hashtable();
        params.put("chid", chid);
        if (wmsid != null) {
            params.put("uname", wmsid);
        }
        send(new CommandRequest(CommandType.JOINCHAT, params), listener);
    }

    /** Quits the channel, with the optional detail sent along. */
    public static void sendDetailedRequest(String chid, String detail, RequestListener listener)
            throws ValidationException, TransportException {
        if (chid == null || chid.isEmpty()) {
            throw new ValidationException("Channel id missing");
        }
        Hashtable params = new Hashtable();
        params.put("chid", chid);
        if (detail != null) {
            params.put("detail", detail);
        }
        send(new CommandRequest(CommandType.QUITCHAT, params), listener);
    }

    private static void send(CommandRequest request, RequestListener listener) throws ValidationException, TransportException {
        // Set before the send call, so the request already carries its listener when the manager
        // takes it.
        request.setListener(listener);
        PexConnectionManager.send(request);
    }
}
