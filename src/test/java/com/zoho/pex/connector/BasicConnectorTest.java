/*
 * Starts a real WebSocket server on a free loopback port and drives the connector from
 * ConnectorFactory against it. When a client opens, the server records the request path and sends
 * one frame; on the first frame it receives, it records the text and closes with code 1001. The
 * test checks the connect callback, the greeting frame, the encoded query parameter, the sent
 * frame, and that the close is reported as error 1001 with isConnected then false.
 */
package com.zoho.pex.connector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.After;
import org.junit.Test;

import java.net.InetSocketAddress;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The v13 connector from ConnectorFactory: connect with params, deliver frames both ways, report a drop. */
public class BasicConnectorTest {
    /**
     * Frames the server got from the client. Its capacity of 10 means add would throw if more
     * arrived unread.
     */
    private final BlockingQueue<String> serverReceived = new ArrayBlockingQueue<>(10);
    /**
     * Holds the single handshake path. A second connect within one test would overflow this
     * one-slot queue.
     */
    private final BlockingQueue<String> query = new ArrayBlockingQueue<>(1);
    /**
     * Released by onStart, once the listening socket is bound and getPort is valid.
     */
    private final CountDownLatch serverStarted = new CountDownLatch(1);
    /**
     * Port 0 on loopback makes the OS choose the port.
     */
    private final WebSocketServer server = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            // The resource descriptor is the request path with its query string.
            query.add(handshake.getResourceDescriptor());
            // A frame is sent right on open, so the client's first message follows its connected
            // event.
            conn.send("{\"mtype\":\"0\"}");
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            serverReceived.add(message);
            // Closing after the first frame gives the test a server-side drop with a known code.
            conn.close(1001);
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
        }

        @Override
        public void onStart() {
            serverStarted.countDown();
        }
    };

    @After
    public void stop() throws Exception {
        // Waits up to 1000 ms for the server's threads to stop.
        server.stop(1000);
    }

    @Test
    public void connectsSendsReceivesAndReportsDrop() throws Exception {
        server.start();
        // getPort, used on the next line, is only known after the server has started.
        assertTrue(serverStarted.await(5, TimeUnit.SECONDS));
        BlockingQueue<String> events = new ArrayBlockingQueue<>(10);
        Connector connector = ConnectorFactory.create("127.0.0.1:" + server.getPort() + "/pconnect", 1);
        connector.setParam("sid", "s 1");
        connector.setListener(new EventListener() {
            @Override
            public void onConnected() {
                events.add("connected");
            }

            @Override
            public void onError(int errorCode) {
                events.add("error " + errorCode);
            }

            @Override
            public void onMessage(String data) {
                events.add(data);
            }
        });
        connector.connect();

        assertEquals("connected", events.poll(5, TimeUnit.SECONDS));
        assertEquals("{\"mtype\":\"0\"}", events.poll(5, TimeUnit.SECONDS));
        // The space in "s 1" arrives form-encoded as "+".
        assertEquals("/pconnect?sid=s+1", query.poll(5, TimeUnit.SECONDS));
        assertTrue(connector.isConnected());
        assertTrue(connector.send("hello"));
        assertEquals("hello", serverReceived.poll(5, TimeUnit.SECONDS));
        // The server's close code 1001 arrives as the error code.
        assertEquals("error 1001", events.poll(5, TimeUnit.SECONDS));
        assertTrue(!connector.isConnected());
    }
}
