/*
 * One shared instance, whose connector field also marks which socket is live. Each open builds a
 * fresh Connector, and its callbacks act only while that object is still the current one. Events
 * from a socket replaced by reconnect or dropped by close are therefore ignored. connect must run
 * before reconnect, because it stores the url, session and headers that every later open reuses.
 * Requests that have a listener wait in pending until an answer, a timeout or a failed send
 * removes them.
 */
package com.zoho.chat.protocol.transport;

import com.zoho.chat.protocol.AppLogger;
import com.zoho.chat.protocol.JsonConverter;
import com.zoho.chat.protocol.error.ValidationException;
import com.zoho.pex.connector.Connector;
import com.zoho.pex.connector.ConnectorFactory;
import com.zoho.pex.connector.EventListener;
import com.zoho.pex.protocol.transport.ConnectionListener;
import com.zoho.pex.session.BaseSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The push transport: one WebSocket (through ConnectorFactory, "v13") to the server's /pconnect.
 * The session's credentials, the service code and config (system properties pex.prd, pex.config),
 * the resume tokens sid/xa and the headers go as connect parameters. Once the socket is open the
 * client sends {"o":"pconnect"} and the server answers with the handshake (mtype 0: sid, xa, uname,
 * orgid, rsid), or with mtype -3 when the sid/xa resumed a session. Each frame is a JSON object:
 * a pushed message carries "mtype" and goes to the listener; an answer to a request carries its id
 * "i" and a code "c" (200 is success) and goes to that request's RequestListener. Requests get no
 * answer after getTimeout() are timed out by TimeOutListener. A keep-alive frame is sent at the set
 * interval.
 */
public class PexConnection {
    private static PexConnection instance;

    /**
     * Keyed by the request id as a string, because dispatch converts the frame's "i" with
     * toString. It is concurrent because socket callbacks and senders use it without a shared
     * lock.
     */
    private final Map<String, Request> pending = new ConcurrentHashMap<>();
    private final TimeOutListener timeOutListener = new TimeOutListener(this);
    private ConnectionListener listener;
    private Connector connector;
    private String url;
    private BaseSession session;
    private HashMap<String, String> headers = new HashMap<>();
    /**
     * Seconds between keep-alive frames; zero or less turns them off. It is read only when a
     * socket opens, so a change takes effect from the next open.
     */
    private int keepAliveSeconds = 60;
    /**
     * Milliseconds a request may wait for its answer, read through getTimeout. Nothing in this
     * class changes it from 30 seconds.
     */
    private long timeout = 30000L;
    private Timer keepAlive;

    /**
     * Created lazily under the class lock, so concurrent first calls share one instance.
     */
    public static synchronized PexConnection getInstance() {
        if (instance == null) {
            instance = new PexConnection();
        }
        return instance;
    }

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    public void setKeepAliveInterval(int seconds) {
        this.keepAliveSeconds = seconds;
    }

    public long getTimeout() {
        return timeout;
    }

    public BaseSession getSession() {
        return session;
    }

    public synchronized void connect(String url, BaseSession session, HashMap<String, String> headers, String sid, String xa)
            throws ValidationException {
        this.url = url;
        this.session = session;
        // A null header map becomes an empty one, so open can call headers.get without a null
        // check.
        this.headers = headers != null ? headers : new HashMap<String, String>();
        open(sid, xa);
    }

    /**
     * Reuses the url, session and headers stored by connect, and throws ValidationException if
     * connect never ran. Only the sid and xa are new.
     */
    public synchronized void reconnect(String sid, String xa) throws ValidationException {
        if (url == null) {
            throw new ValidationException("Not connected before");
        }
        open(sid, xa);
    }

    private void open(String sid, String xa) throws ValidationException {
        // Drops any current socket first, so at most one connector is current; the old connector's
        // callbacks then fail the identity checks below.
        drop();
        int proto = url.startsWith("wss://") ? 2 : 1;
        Connector next = ConnectorFactory.create(url, proto);
        // putParam skips null values, so an unset system property or a null sid simply leaves that
        // key out.
        putParam(next, "prd", System.getProperty("pex.prd"));
        putParam(next, "config", System.getProperty("pex.config"));
        putParam(next, "sid", sid);
        putParam(next, "xa", xa);
        if (session != null) {
            putParam(next, "token", session.getToken());
            putParam(next, "uname", session.getUserName());
            putParam(next, "scope", session.getScope());
            putParam(next, "pr", String.valueOf(session.getPriority()));
            Object userAgent = session.getAttribute("useragent");
            // The session's useragent attribute takes precedence over the User-Agent header.
            putParam(next, "ua", userAgent != null ? userAgent.toString() : headers.get("User-Agent"));
        }
        putParam(next, "lang", headers.get("Accept-Language"));
        // current is the connector these callbacks belong to; comparing it with the field tells a
        // live socket from a replaced one.
        final Connector current = next;
        next.setListener(new EventListener() {
            @Override
            public void onConnected() {
                if (connector != current) {
                    return;
                }
                startKeepAlive();
                if (listener != null) {
                    listener.onOpen();
                }
                // The handshake frame goes out after onOpen. If sending fails, the error is only
                // logged and the socket stays open without a handshake.
                try {
                    current.send("{\"o\":\"pconnect\"}");
                } catch (ValidationException e) {
                    AppLogger.log("pex handshake not sent: " + e.getMessage());
                }
            }

            @Override
            public void onError(int errorCode) {
                if (connector != current) {
                    return;
                }
                // Any error code is treated as the socket closing. Requests still in pending are
                // not failed here; they are left to the timeout watcher.
                AppLogger.log("pex socket closed: " + errorCode);
                stopKeepAlive();
                if (listener != null) {
                    listener.onClose();
                }
            }

            @Override
            public void onMessage(String data) {
                if (connector == current) {
                    receive(data);
                }
            }
        });
        // Made current before connect is called, so callbacks fired during connect already pass
        // the identity check.
        connector = next;
        if (listener != null) {
            listener.onConnecting();
        }
        next.connect();
    }

    private static void putParam(Connector connector, String key, String value) {
        if (value != null) {
            connector.setParam(key, value);
        }
    }

    /**
     * A frame may be one object or an array of objects. Array items that are not objects, and any
     * other parsed value, are skipped.
     */
    void receive(String data) {
        Object parsed = JsonConverter.parseJson(data);
        if (parsed instanceof ArrayList) {
            for (Object item : (ArrayList) parsed) {
                if (item instanceof Hashtable) {
                    dispatch((Hashtable) item);
                }
            }
        } else if (parsed instanceof Hashtable) {
            dispatch((Hashtable) parsed);
        }
    }

    private void dispatch(Hashtable message) {
        Object id = message.get("i");
        // A matched request leaves pending even when the frame has no "c". It then stays with the
        // timeout watcher, and the frame falls through to the mtype check.
        Request request = id != null ? pending.remove(id.toString()) : null;
        if (request != null && message.containsKey("c")) {
            timeOutListener.remove(request);
            RequestListener requestListener = request.getListener();
            if (requestListener == null) {
                return;
            }
            // Any code other than "200" counts as failure. For example, "400" calls onFailure with
            // the whole frame, then onComplete with the payload stored earlier and true.
            String code = message.get("c").toString();
            if ("200".equals(code)) {
                // A missing "d" becomes an empty string, so the payload is never built from null.
                ValueList payload = new ValueList(message.get("d") != null ? message.get("d") : "", true);
                request.setPayload(payload);
                requestListener.onSuccess(payload);
                requestListener.onComplete(payload, false);
            } else {
                requestListener.onFailure(new Response(message));
                requestListener.onComplete(request.getPayload(), true);
            }
        } else if (message.containsKey("mtype") && listener != null) {
            listener.onMessage(message);
        }
    }

    /**
     * Only requests with a listener are tracked. One without is sent and forgotten, so an answer
     * to it falls through to the mtype check in dispatch.
     */
    public void send(Request request) throws TransportException {
        Connector current = connector;
        if (current == null || !current.isConnected()) {
            throw new TransportException(101, "No connection available");
        }
        RequestListener requestListener = request.getListener();
        if (requestListener != null) {
            requestListener.onBeforeSend(request);
            // Registered before the frame goes out, so an answer that arrives quickly still finds
            // the request.
            pending.put(request.getRequestId(), request);
            timeOutListener.add(request);
        }
        try {
            // A false return from the connector is handled like having no connection: tracking is
            // undone and code 101 is thrown. A ValidationException from building or sending the
            // frame becomes code 102.
            if (!current.send(JsonConverter.toJsonString(request.buildParams()))) {
                pending.remove(request.getRequestId());
                timeOutListener.remove(request);
                throw new TransportException(101, "No connection available");
            }
        } catch (ValidationException e) {
            pending.remove(request.getRequestId());
            timeOutListener.remove(request);
            throw new TransportException(102, e.getMessage());
        }
    }

    /** Sends the refreshed token (and the time it was issued) to the server. */
    public void sendPing(String token, long cts) {
        // A TransportException is logged rather than thrown, so a refresh on a closed socket is
        // skipped without notice. cts is always sent, and token only when it is not null.
        Hashtable data = new Hashtable();
        if (token != null) {
            data.put("token", token);
        }
        data.put("cts", cts);
        try {
            send(new ReauthRequest(data));
        } catch (TransportException e) {
            AppLogger.log("pex reauth not sent: " + e.getMessage());
        }
    }

    /**
     * Once the request is out of pending, a late answer to it no longer matches and is dropped
     * unless it carries mtype.
     */
    void onRequestTimeout(Request request) {
        pending.remove(request.getRequestId());
        RequestListener requestListener = request.getListener();
        if (requestListener != null) {
            requestListener.onTimeOut(request);
        }
    }

    public boolean isOpen() {
        Connector current = connector;
        return current != null && current.isConnected();
    }

    /**
     * Closes the socket at the app's request and tells the listener, as a closed socket does (the
     * dropped connector's own callbacks no longer reach it), so the connection manager hears of it.
     */
    public synchronized void close() {
        // had records whether a socket existed before drop clears the field, so a second close
        // does not tell the listener again.
        boolean had = connector != null;
        drop();
        if (had && listener != null) {
            listener.onClose();
        }
    }

    /**
     * The field is cleared before disconnect, so callbacks the old connector fires while
     * disconnecting fail the identity check.
     */
    private synchronized void drop() {
        stopKeepAlive();
        Connector old = connector;
        connector = null;
        if (old != null) {
            old.disconnect();
        }
    }

    private synchronized void startKeepAlive() {
        stopKeepAlive();
        if (keepAliveSeconds <= 0) {
            return;
        }
        keepAlive = new Timer("PEXKeepAlive", true);
        // Widened to long before multiplying; 60 seconds gives a period of 60000 ms.
        long period = keepAliveSeconds * 1000L;
        keepAlive.schedule(new TimerTask() {
            @Override
            public void run() {
                // Reads the current connector on each tick and skips the tick while none is
                // connected. A failed send is ignored and the next tick tries again.
                Connector current = connector;
                if (current != null && current.isConnected()) {
                    try {
                        current.send("{\"mtype\":\"-1\"}");
                    } catch (ValidationException ignored) {
                    }
                }
            }
        }, period, period);
    }

    private synchronized void stopKeepAlive() {
        if (keepAlive != null) {
            keepAlive.cancel();
            keepAlive = null;
        }
    }
}
