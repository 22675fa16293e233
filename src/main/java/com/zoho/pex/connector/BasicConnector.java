/*
 * Opens a WebSocket client to the host, with the params appended as a URL-encoded query string,
 * and passes open, text-message, close and error events to one listener. Each connect first drops
 * the previous client, and callbacks from a replaced client are ignored by comparing it with the
 * current field. The connected flag is set on open and cleared on close or disconnect, and send
 * refuses to write until it is set.
 */
package com.zoho.pex.connector;

import com.zoho.chat.protocol.error.ValidationException;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * The RFC 6455 ("v13") WebSocket connector over a plain socket (ws://), through Java-WebSocket. The
 * params are sent as the query string of the connect URL; frames are text.
 */
public class BasicConnector extends Connector {

    protected final String host;
    private EventListener listener;
    private WebSocketClient client;

    public BasicConnector(String host) {
        this.host = host;
    }

    protected String scheme() {
        return "ws";
    }

    /** Hook for a secure connector to set the socket factory. */
    protected void prepare(WebSocketClient client) throws ValidationException {
    }

    @Override
    public void setListener(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateParam(String key, String value) {
        params.put(key, value);
    }

    URI buildUri() throws ValidationException {
        String base = host.contains("://") ? host : scheme() + "://" + host;
        StringBuilder url = new StringBuilder(base);
        // If the host already has a query, params continue it with '&' instead of starting a
        // second one.
        char separator = base.indexOf('?') >= 0 ? '&' : '?';
        try {
            for (Map.Entry<String, String> param : params.entrySet()) {
                url.append(separator).append(URLEncoder.encode(param.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
                separator = '&';
            }
            return new URI(url.toString());
        } catch (URISyntaxException | UnsupportedEncodingException e) {
            // Encoding and URI syntax errors both surface as a ValidationException naming the
            // host.
            throw new ValidationException("Invalid host " + host);
        }
    }

    @Override
    public void connect() throws ValidationException {
        // Dropping the old client first makes its later callbacks fail the identity check below.
        disconnect();
        client = new WebSocketClient(buildUri()) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                connected = true;
                if (listener != null) {
                    listener.onConnected();
                }
            }

            @Override
            public void onMessage(String message) {
                if (listener != null) {
                    listener.onMessage(message);
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                // Close events from a client replaced by disconnect or a newer connect are
                // dropped.
                if (BasicConnector.this.client != this) {
                    return;
                }
                boolean wasConnected = connected;
                connected = false;
                // A failure is reported only if the link was open or the server closed it, so a
                // local close before open stays silent.
                if (listener != null && (wasConnected || remote)) {
                    listener.onError(code);
                }
            }

            @Override
            public void onError(Exception ex) {
                if (BasicConnector.this.client != this) {
                    return;
                }
                // Errors before open are reported as -1; after open, the close callback reports
                // the failure instead.
                if (!connected && listener != null) {
                    listener.onError(-1);
                }
            }
        };
        // prepare runs before connect, so its settings apply to the handshake.
        prepare(client);
        client.connect();
    }

    @Override
    public boolean send(String data) throws ValidationException {
        // A false return means nothing was written.
        if (client == null || !connected) {
            return false;
        }
        client.send(data);
        return true;
    }

    @Override
    public void disconnect() {
        WebSocketClient old = client;
        // The field is cleared before close so that the old client's onClose sees it is no longer
        // current.
        client = null;
        connected = false;
        if (old != null) {
            old.close();
        }
    }

    @Override
    public boolean isConnected() {
        return connected;
    }
}
