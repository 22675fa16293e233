/*
 * Drives the chat push client end to end against a stub server on a free port. Listener callbacks
 * from the connection, collaboration and message controllers each append a short string to one
 * queue, and the test reads them in order. The sequence runs as follows: connect, a user request
 * answered with success then complete, a join, a custom message pushed by the server, a
 * server-side drop, and the delayed reconnect. The main looper is idled by hand while waiting,
 * because some callbacks are posted there.
 */
package com.zoho.chat.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zoho.chat.api.ChatController;
import com.zoho.chat.api.ChatRequestsFacade;
import com.zoho.chat.api.MessageController;
import com.zoho.chat.api.flags.FlagSet;
import com.zoho.chat.api.listeners.ConnectionListener;
import com.zoho.chat.api.listeners.EmptyChatListener;
import com.zoho.chat.api.listeners.MessageListener;
import com.zoho.chat.protocol.ServiceCode;
import com.zoho.chat.protocol.transport.Request;
import com.zoho.chat.protocol.transport.RequestListener;
import com.zoho.chat.protocol.transport.Response;
import com.zoho.chat.protocol.transport.ValueList;
import com.zoho.pex.session.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import server.StubServer;
import server.ViewerRoutes;

/** The push client against the stub server: handshake, join, a pushed message, a dropped socket and the resume. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PexConnectionManagerTest {
    /**
     * Holds one line per callback, in arrival order. Callbacks may add to it from the socket's
     * thread while the test thread polls.
     */
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();
    /**
     * Set by the test, and read by tearDown, which stops it only if the test got far enough to
     * start it.
     */
    private StubServer server;

    /**
     * wmsserver is a JVM-wide system property, so it is cleared here so that it does not carry
     * over to other tests.
     */
    @After
    public void tearDown() {
        ChatController.disconnect();
        if (server != null) server.stop();
        System.clearProperty("wmsserver");
    }

    /**
     * Waits up to about 5 s, in 100 polls of 50 ms, and idles the main looper between polls so
     * that callbacks posted there get to run. It returns null on timeout, so the caller's
     * assertEquals fails and shows null as the actual value.
     */
    private String next() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            String event = events.poll(50, TimeUnit.MILLISECONDS);
            if (event != null) return event;
            shadowOf(Looper.getMainLooper()).idle();
        }
        return null;
    }

    @Test
    public void connectsJoinsDeliversAndResumesAfterDrop() throws Throwable {
        // Port 0 lets the OS pick a free port, which wsUrl then reports.
        server = new StubServer(false).start(0);
        // The trailing slash is stripped from the socket URL before it is handed to the client.
        System.setProperty("wmsserver", server.wsUrl().replaceAll("/$", ""));
        ChatController.setConnectionListener(new ConnectionListener() {
            @Override
            public void onConnect(String wmsid, String orgid, String rsid, String sid, String xa, Hashtable addinfo) {
                // Only whether sid and xa both arrived is recorded, not their values, so the
                // expected string stays fixed.
                events.add("connect " + wmsid + " " + (sid != null && xa != null));
            }

            @Override
            public void onReconnect() {
                events.add("reconnect");
            }

            @Override
            public void onDisconnect(boolean forced) {
                events.add("disconnect " + forced);
            }
        });
        ChatController.setCollaborationListener(new EmptyChatListener() {
            @Override
            public void onJoin(String chid, String title, String history, ArrayList users, String blockpnsinterval,
                               String addinfo, String pcount, Hashtable extras) {
                events.add("join " + chid + " " + users);
            }
        });
        MessageController.setMessageListener(new MessageListener() {
            @Override
            public void onCustomMessage(Object msg) {
                events.add("custom " + ((Hashtable) msg).get("slideId"));
            }
        });

        // This call starts the connect; the result arrives only through the listener, which is
        // read by next().
        ChatController.connect(new UserSession("viewer", "guest-1"), new ServiceCode("XS"), new FlagSet(111));
        assertEquals("connect guest-1 true", next());
        assertTrue(PexConnectionManager.isConnected());

        // Request callbacks get their own queue, so their order, success before complete, is
        // checked apart from the controller events.
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        ChatRequestsFacade.sendUserRequest("talk-1", "guest-1", new RequestListener() {
            public void onBeforeSend(Request request) { }
            public void onComplete(ValueList payload, boolean isError) { answers.add("complete " + isError); }
            public void onProgress(ValueList payload) { }
            public void onSuccess(ValueList payload) { answers.add("success"); }
            public void onFailure(Response response) { answers.add("failure " + response.getCode()); }
            public void onTimeOut(Request request) { answers.add("timeout"); }
        });
        assertEquals("success", answers.poll(5, TimeUnit.SECONDS));
        assertEquals("complete false", answers.poll(5, TimeUnit.SECONDS));
        assertEquals("join talk-1 [guest-1]", next());

        // With one client connected, the server's return value is expected to be 1.
        assertEquals(1, server.push("{\"mtype\":\"30\",\"msg\":{\"slideId\":\"s7\"}}"));
        assertEquals("custom s7", next());

        // The server drops the socket: the client reports it (not forced), retries after 5 s and resumes with sid/xa.
        assertEquals(1, ViewerRoutes.dropConnections());
        // false shows the drop was reported as not forced.
        assertEquals("disconnect false", next());
        // the retry is scheduled from the socket's thread right after the callback
        for (int i = 0; i < 100 && (!PexConnectionManager.reconnectScheduled
                || shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero()); i++) {
            Thread.sleep(20);
        }
        assertTrue(PexConnectionManager.reconnectScheduled);
        // idleFor advances the paused looper's clock by 5 s, so the delayed retry runs without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("reconnect", next());
        assertTrue(PexConnectionManager.isConnected());
    }
}
