// Stand-in for the video SDK's connection (com.opentok.android): a plain stand-in, no media.
package com.opentok.android;

import java.util.UUID;

public class Connection {
    private final String connectionId;
    private final String data;

    public Connection(String data) {
        this.connectionId = UUID.randomUUID().toString();
        this.data = data;
    }

    public String getConnectionId() {
        return connectionId;
    }

    public String getData() {
        return data;
    }
}
