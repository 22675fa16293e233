package com.zoho.showtime.viewer_aar;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.util.Properties;

import server.StubServer;

/**
 * The viewer's server on this machine: the stub server at the viewer's REST setting (vm_server_urls,
 * http on port 8089), its WebSocket as the viewer's push server. The viewer's push client has no
 * setting of its own yet (PEXUtility.initZohoService writes fixed hosts into "wmsserver"; see
 * /work/team/needs3.txt), so while the rule runs "wmsserver" stays pinned to the stub's socket.
 */
public class ViewerServer extends ExternalResource {
    private static final String PUSH = "wmsserver";
    public StubServer server;
    private Properties saved;

    @Override
    protected void before() throws IOException {
        server = new StubServer(false).start(8089);
        final String push = server.wsUrl().replaceAll("/$", "");
        saved = System.getProperties();
        Properties pinned = new Properties() {
            @Override
            public synchronized Object setProperty(String key, String value) {
                return PUSH.equals(key) ? push : super.setProperty(key, value);
            }

            @Override
            public synchronized Object remove(Object key) {
                return PUSH.equals(key) ? push : super.remove(key);
            }
        };
        pinned.putAll(saved);
        pinned.put(PUSH, push);
        System.setProperties(pinned);
    }

    @Override
    protected void after() {
        System.setProperties(saved);
        server.stop();
    }
}
