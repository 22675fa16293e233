package com.zoho.pex.connector;

import com.zoho.chat.protocol.error.ValidationException;

import org.java_websocket.client.WebSocketClient;

import javax.net.ssl.SSLSocketFactory;

/**
 * The RFC 6455 ("v13") WebSocket connector over TLS (wss://), with the platform's trust store.
 */
public class SecureConnector extends BasicConnector {

    public SecureConnector(String host) {
        super(host);
    }

    @Override
    protected String scheme() {
        return "wss";
    }

    @Override
    protected void prepare(WebSocketClient client) throws ValidationException {
        client.setSocketFactory(SSLSocketFactory.getDefault());
    }
}
