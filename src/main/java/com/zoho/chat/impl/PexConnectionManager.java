/*
 * Keeps one process-wide push socket for chat: connect() builds the server address from the
 * connection listener's prefix and domain extension, then opens the socket through a shared
 * PexConnection whose transport events arrive in the nested ConnectionEvents. ConnectionEvents
 * turns those events into a four-value state, stored session credentials and calls on the
 * registered connection, message, contact and per-chat-type listeners, routing each incoming frame
 * by its mtype. When the socket closes without a stop request, a Handler-posted task retries with
 * growing delays until an open, reconnect or network-up event resets the schedule. All state is
 * static, and setConnectionListener must be called before connect(), which uses that listener
 * without a null check.
 */
package com.zoho.chat.impl;

import android.os.Handler;

import com.zoho.chat.api.ChatType;
import com.zoho.chat.api.flags.FlagSet;
import com.zoho.chat.api.listeners.ChatEventListener;
import com.zoho.chat.api.listeners.ChatListener;
import com.zoho.chat.api.listeners.ConnectionListener;
import com.zoho.chat.api.listeners.EmptyChatListener;
import com.zoho.chat.api.listeners.MessageListener;
import com.zoho.chat.api.listeners.NoOpChatListener;
import com.zoho.chat.api.messages.MessageType;
import com.zoho.chat.api.messages.Member;
import com.zoho.chat.protocol.AppLogger;
import com.zoho.chat.protocol.ServiceCode;
import com.zoho.chat.protocol.error.ValidationException;
import com.zoho.chat.protocol.transport.PexConnection;
import com.zoho.chat.protocol.transport.Request;
import com.zoho.chat.protocol.transport.TransportException;
import com.zoho.pex.session.BaseSession;
import com.zoho.pex.session.TokenRefresher;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

public class PexConnectionManager {
    /**
     * Each run asks the transport to resume the stored session, then reposts itself whether or not
     * that worked. The index stops growing at 4, so from a reset index onClose posts the first run
     * after 5000 ms and the task's own reposts follow after 15000, 30000, 60000 and then 900000 ms
     * on every later run.
     */
    static Runnable reconnectTask=new Runnable() {
        @Override
        public void run() {
            reconnect();
            if(retryIndex<4) {
                retryIndex++;
            }
            // The delay is read after the increment, so the first delay the task itself chooses is
            // the second list entry.
            handler.postDelayed(reconnectTask,retryDelaysMs.get(retryIndex));
        }
    };
    /**
     * Set once onClose has posted the task, so later close events do not post a second chain;
     * cleared by a successful open, an mtype -3 or -4 frame, or a fresh connect().
     */
    public static boolean reconnectScheduled;
    /**
     * Delays in milliseconds, indexed by retryIndex; the last entry is 15 minutes. Arrays.asList
     * gives a fixed-size list, so entries can be replaced but not added.
     */
    public static List<Integer> retryDelaysMs=Arrays.asList(5000,15000,30000,60000,15 * 60000);
    /**
     * Position in retryDelaysMs; reconnectTask keeps it between 0 and 4, and it returns to 0
     * whenever retries are stopped or a connection comes up.
     */
    public static int retryIndex;
    /**
     * RECONNECTED marks a close that will be retried; connect() treats it as a signal to drop the
     * pending retry chain and start over from DISCONNECTED.
     */
    enum ConnectionState {
        CONNECTING,DISCONNECTED,RECONNECTED,CONNECTED
	}
	/**
	 * Base address; connect() may rewrite its host prefix and domain suffix, and the wmsserver
	 * system property can replace the result.
	 */
	private static String serverUrl = "wss://mms.zoho.com";
    private static ConnectionState state=ConnectionState.DISCONNECTED;
    private static PexConnection pexConnection;
    /**
     * Guards only the lazy creation of pexConnection in connect(); the other fields are read and
     * written without it.
     */
    private static Object lock = new Object();
    /**
     * Session id and token from the last mtype 0 handshake, sent back by connect() and reconnect()
     * so the transport can resume that session.
     */
    private static String sessionId;
    private static String xaToken;
    private static ConnectionListener connectionListener;
    private static MessageListener messageListener;
    /**
     * Created at class load, so reconnectTask runs on the Looper of the thread that first touches
     * this class.
     */
    private static Handler handler=new Handler();
    /**
     * Start time of the current connect or reconnect; the next handshake logs the elapsed time and
     * sets it back to 0, so each attempt is logged once.
     */
    private static Long connectStartMs=0L;
    /**
     * Set by an mtype -11 frame; the next onClose then sends no onDisconnect and clears it again.
     */
    private static boolean serverClosing;
    /**
     * Set by disconnect(), stopReconnecting() or an mtype -5 frame; while set, onClose reports a
     * final disconnect and posts no retry. connect() clears it when starting an attempt or while
     * one is already running.
     */
    private static boolean stopRequested;
    /**
     * Both overloads store into the same map keyed by the chat type's integer value, so a second
     * registration for a type replaces the first; a null type or listener is ignored.
     */
    public static void registerChannelListener(ChatType chatType, NoOpChatListener chatListener) {
        if(chatType!=null && chatListener!=null){
            channelListeners.put(chatType.getValue(),chatListener);
        }
    }
    public static void registerChannelListener(ChatType chatType, EmptyChatListener chatListener){
        if(chatType!=null && chatListener!=null){
            channelListeners.put(chatType.getValue(),chatListener);
        }
    }
    /**
     * Looked up by the integer ctype carried in each chat frame; a frame whose type has no entry
     * is dropped without notice.
     */
    private static HashMap<Integer,ChatListener> channelListeners=new HashMap<>();
    private static ChatEventListener contactsListener;
    /** Prepares the manager at application start: no connection, no retry pending. */
    public static void initialize() {
        // A task already posted on the handler and the stopRequested flag are left as they are;
        // those are handled by stopReconnecting() and connect().
        state = ConnectionState.DISCONNECTED;
        reconnectScheduled = false;
        retryIndex = 0;
    }
	public static void setConnectionListener(ConnectionListener listener){
    	connectionListener = listener;
    }
    public static void setMessageListener(MessageListener listener){
        messageListener=listener;
    }

    /**
     * A send that fails in the transport reaches the caller as a TransportException, as a send on
     * no connection does.
     */
    public static void send(Request request) throws TransportException, ValidationException {
        // Only the CONNECTED state allows a send; CONNECTING and RECONNECTED are refused in the
        // same way as DISCONNECTED.
        if(state != ConnectionState.CONNECTED){
            throw new TransportException(101,"No connection available");
        }
        try {
            pexConnection.send(request);
        } catch (Exception e) {
            // The type of the transport's exception is lost; only its message travels on, always
            // with code 101.
            throw new TransportException(101, e.getMessage());
        }
    }
    public static boolean isConnected(){
        // Reflects the tracked state, which ConnectionEvents updates; isSocketOpen() asks the
        // transport itself instead.
        return state == ConnectionState.CONNECTED;
    }
    public static boolean isSocketOpen(){
        try {
            // Before the first connect() pexConnection is still null, the call throws and false is
            // returned, as for any other failure of the check.
            return pexConnection.isOpen();
        } catch (Exception e) {
            return false;
        }
    }
    public static void clearSession(){
        // Clears the JVM-wide sid, xa and insid properties along with the fields, so the next
        // connect() or reconnect passes null session values.
        sessionId=null;
        xaToken=null;
        System.clearProperty("sid");
        System.clearProperty("xa");
        System.clearProperty("insid");
    }
    public static void disconnect(){
        // Retries are stopped first so the resulting onClose sees stopRequested, destroys the
        // token refresher and reports onDisconnect(true) instead of scheduling a retry.
        stopReconnecting();
        try {
            state=ConnectionState.DISCONNECTED;
            pexConnection.close();
        } catch (Exception e) {
            // A failing close, including a call before any connection was created, is only
            // printed; the state has already been set to DISCONNECTED.
            e.printStackTrace();
        }
    }
    public static void stopReconnecting(){
        // Also cancels a task already posted on the handler and sets the next delay back to its
        // first step.
        stopRequested=true;
        handler.removeCallbacks(reconnectTask);
        retryIndex=0;
    }
    public static void connect(BaseSession baseSession, ServiceCode service, FlagSet config) throws TransportException {
        // Creates the shared transport once and attaches the event adapter, so events of every
        // later connection reach ConnectionEvents.
        synchronized (lock) {
            if(pexConnection==null){
                pexConnection = PexConnection.getInstance();
                pexConnection.setListener(new ConnectionEvents());
            }
        }
        // An open socket needs no new connection, whatever the recorded state says.
        if(PexConnectionManager.isSocketOpen()){
            return;
        }

        // An attempt is already running and no second one is started; only retries are re-enabled
        // for it.
        if(state==ConnectionState.CONNECTING){
            stopRequested=false;
        }
        // A close left a retry pending: cancel it and its delay growth, then fall through to a
        // fresh attempt in the DISCONNECTED branch below.
        if(state==ConnectionState.RECONNECTED){
            reconnectScheduled=false;
            handler.removeCallbacks(reconnectTask);
            retryIndex=0;
            state=ConnectionState.DISCONNECTED;
        }

        // Only this branch opens a socket; a call in CONNECTING or CONNECTED state returns without
        // starting anything.
        if(state==ConnectionState.DISCONNECTED) {
            state=ConnectionState.CONNECTING;
            String server = serverUrl;
            reconnectScheduled=false;
            handler.removeCallbacks(reconnectTask);
            stopRequested=false;

            try {
                URI uri = new URI(serverUrl);
                String scheme = uri.getScheme();
                String host = uri.getHost();
                // Both values come from the application's connection listener, which must already
                // be set; it is called here without a null check.
                String hostPrefix = connectionListener.getDCLPFX();
                String domainExtension = connectionListener.getDCLBD();
                // Prefix the host
                if (hostPrefix != null) {
                    // The prefix is joined directly to the host with no dot added, and any port or
                    // path in serverUrl is not carried into the rebuilt address.
                    server = scheme + "://" + hostPrefix + host;
                }
                //Change Domain Extn
                if (domainExtension != null) {
                    // The suffix from the letter after the first match to the end of the string is
                    // swapped for domainExtension; with no match the address stays unchanged.
                    int de = server.indexOf(".zoho");
                    if (de >= 0) {
                        de++;
                        String dlDe = server.substring(de);
                        server = server.replace(dlDe, domainExtension);
                    }
                }
            }catch (URISyntaxException e){
                e.printStackTrace();
            }
            // The service code and flag bits reach the transport through JVM-wide system
            // properties; they are not arguments of the connect call below.
            System.setProperty("pex.prd", service.getCode());
            System.setProperty("pex.config", String.valueOf(config.getBits()));

            HashMap<String, String> headers = new HashMap<String, String>();
            Locale current = Locale.getDefault();
            headers.put("Accept-Language", current.getLanguage());
            // The useragent property falls back to "AND" when it is unset.
            headers.put("User-Agent", System.getProperty("useragent","AND"));
            // A wmsserver system property, when set, replaces the address built above.
            String wms = System.getProperty("wmsserver", server);
            pexConnection.setKeepAliveInterval(60);

            try {
                // Timing starts before the listener callback, so the logged duration includes it
                // and the whole handshake.
                connectStartMs =System.currentTimeMillis();
                PexConnectionManager.connectionListener.onBeforeconnect();
                AppLogger.log("pex connect");
                // sessionId and xaToken come from the last mtype 0 handshake. They are null on
                // first use and after clearSession(). A thrown exception is printed and state
                // returns to DISCONNECTED, so a later connect() call can start a new attempt.
                pexConnection.connect(wms + "/pconnect", baseSession, headers, sessionId, xaToken);
            } catch (Exception e) {
                e.printStackTrace();
                // Transport failures never reach the caller; they are printed and state returns to
                // DISCONNECTED.
                state=ConnectionState.DISCONNECTED;
            }
        }
    }
    private static void reconnect(){
        // Resumes with the stored session id and token; a failure is printed and the posted task
        // keeps its schedule, so the next try comes after the next delay.
        try {
            connectStartMs =System.currentTimeMillis();
            AppLogger.log("pex reconnect");
            pexConnection.reconnect(sessionId, xaToken);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendPing(String ping, long cts) {
        // Needs a prior connect(), which creates pexConnection.
        pexConnection.sendPing(ping, cts);
    }

    /**
     * Transport callbacks update the shared static state and forward to the application listeners;
     * onMessage routes each frame by its mtype.
     */
    private static class ConnectionEvents implements com.zoho.pex.protocol.transport.ConnectionListener{
        @Override
        public void onConnecting() {
            // Forwards without a null check, so connectionListener must be set before the
            // transport starts.
            connectionListener.onBeforeconnect();
        }

        @Override
        public void onOpen() {
            // A successful open ends any retry chain and restarts the delays at 5000 ms for the
            // next failure.
            state=ConnectionState.CONNECTED;
            reconnectScheduled = false;
            handler.removeCallbacks(reconnectTask);
            retryIndex = 0;
            connectionListener.onOpen();
        }

        @Override
        public void onClose() {
            state = ConnectionState.DISCONNECTED;
            // The token refresher of the closing session is stopped on every close; it is
            // destroyed only when the close was requested.
            BaseSession baseSession = pexConnection.getSession();
            if (baseSession != null && baseSession instanceof TokenRefresher) {
                ((TokenRefresher) baseSession).stop();
            }
            // After an mtype -11 frame the close is expected, no onDisconnect is sent and state
            // stays DISCONNECTED.
            if (connectionListener != null && !serverClosing) {
                if (stopRequested) {
                    if (baseSession != null && baseSession instanceof TokenRefresher) {
                        ((TokenRefresher) baseSession).destroy();
                    }
                    connectionListener.onDisconnect(true);
                } else {
                    connectionListener.onDisconnect(false);
                    // RECONNECTED tells a later connect() that a retry chain may be pending and
                    // must be reset before a new attempt.
                    state = ConnectionState.RECONNECTED;
                }
            }
            serverClosing = false;
            try {
                // Only the first close of a chain posts the task, which then reposts itself, so
                // repeated closes cannot start parallel chains. No retry is posted after a
                // requested stop or when the socket is open again.
                if (!reconnectScheduled && !stopRequested && !pexConnection.isOpen()) {
                    reconnectScheduled = true;
                    AppLogger.log("reconnect pex timer start");
                    handler.postDelayed(reconnectTask, retryDelaysMs.get(retryIndex));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onMessage(Hashtable dmap) {
            try {
                // mtype is read through toString and parsed as an integer; a missing or
                // non-numeric mtype throws and the frame is dropped by the outer catch.
                int mtype = Integer.valueOf(dmap.get("mtype").toString());
                if (mtype == 0) {
                    // A handshake with no pending start time, such as a second one on the same
                    // attempt, logs no duration.
                    if (connectStartMs != 0) {
                        long connectedTime = System.currentTimeMillis() - connectStartMs;
                        AppLogger.log("pex connection duration:"+connectedTime);
                        connectStartMs =0L;
                    }
                    // Optional fields go into extras only when present in the frame.
                    Hashtable extras = new Hashtable();
                    if (connectionListener != null) {
                        Hashtable msgTbl = (Hashtable) dmap.get("msg");
                        String zoid = (String) msgTbl.get("uname");
                        String orgid = (String) msgTbl.get("orgid");
                        String rsid = (String) msgTbl.get("rsid");

                        String deprecated = (String) msgTbl.get("deprecated");
                        if(deprecated != null){
                            extras.put("deprecated", deprecated);
                        }
                        String nname = (String)msgTbl.get("nname");
                        if(nname != null){
                            extras.put("nname", nname);
                        }
                        // Token and session id are stored only when a connection listener exists;
                        // later connect() and reconnect() calls send these values back.
                        xaToken = (String) msgTbl.get("xa");
                        String email = (String) msgTbl.get("emailid");
                        if (email != null) {
                            extras.put("emailid", email);
                        }
                        sessionId = (String) msgTbl.get("sid");
                        String isnew = (String) msgTbl.get("t");
                        if (isnew != null) {
                            extras.put("t", isnew);
                        }
                        String ttl = (String) msgTbl.get("ttl");
                        if (ttl != null) {
                            extras.put("ttl", ttl);
                        }
                        connectionListener.onConnect(zoid, orgid, rsid, sessionId, xaToken, extras);
                    }
                } else {
                    // mtype -3 and -4 both report the session as usable again, resetting the retry
                    // chain as onOpen does but calling their own callbacks.
                    if(mtype == -3){
                        state = ConnectionState.CONNECTED;
                        reconnectScheduled = false;
                        handler.removeCallbacks(reconnectTask);
                        retryIndex = 0;
                        connectionListener.onReconnect();
                    }else if(mtype == -4){//networkUp
                        state = ConnectionState.CONNECTED;
                        reconnectScheduled = false;
                        handler.removeCallbacks(reconnectTask);
                        retryIndex = 0;
                        connectionListener.onNetworkUp();
                    } else if (mtype == -11) {
                        // Marks the next onClose as expected so it sends no onDisconnect.
                        serverClosing = true;
                    } else if (mtype == MessageType.WM_JOIN.getValue()) {
                        Hashtable membrtbl = (Hashtable) dmap.get("msg");
                        String ctype = (String) membrtbl.get("ctype");
                        String chid = (String) membrtbl.get("chid");
                        String title = (String) membrtbl.get("title");
                        String history = (String) membrtbl.get("history");
                        String pcount = (String) membrtbl.get("pcount");
                        String blockpnsinterval = (String) membrtbl.get("blockpnsinterval");
                        ArrayList<String> users = (ArrayList<String>) membrtbl.get("users");
                        String addInfo = (String) membrtbl.get("addinfo");
                        Hashtable extras = new Hashtable();
                        Object context = membrtbl.get("context");
                        if(context!=null){
                            extras.put("context",context);
                        }
                        // Integer.valueOf throws on a missing or non-numeric ctype, and the whole
                        // frame is then dropped by the outer catch.
                        Object listener = channelListeners.get(Integer.valueOf(ctype));
                        if(null != listener){
                            ((ChatListener)listener).onJoin(chid, title, history, users,blockpnsinterval, addInfo,pcount, extras);
                        }
                    } else if (mtype == MessageType.WM_TXT_MSG.getValue()) {
                        Hashtable extras = new Hashtable();
                        Hashtable txtTbl = (Hashtable) dmap.get("msg");
                        String chid = (String) txtTbl.get("chid");
                        String uname = (String) txtTbl.get("sender");
                        String nname = (String) txtTbl.get("dname");
                        Object mcontent = txtTbl.get("msg");
                        Object meta = txtTbl.get("meta");
                        String msgId = (String) txtTbl.get("msgid");
                        String msg2id = (String) txtTbl.get("msguid");
                        String m = (String) txtTbl.get("m");
                        String h = (String) txtTbl.get("h");
                        String hist = (String) txtTbl.get("history");
                        // String.valueOf keeps a numeric time readable and turns a missing one
                        // into the text "null".
                        String ctime = String.valueOf(txtTbl.get("time"));
                        Object lmsgtime = txtTbl.get("lmsgtime");
                        if(lmsgtime != null){
                            extras.put("lmsgtime", lmsgtime);
                        }
                        if(h != null){
                            extras.put("h", h);
                        }
                        if(txtTbl.containsKey("temp_info")){
                            extras.put("temp_info", txtTbl.get("temp_info"));
                        }
                        boolean newConv = false;
                        String ctype = (String) txtTbl.get("ctype");
                        String addInfo = (String) txtTbl.get("addinfo");
                        if (txtTbl.containsKey("nc")) {
                            // Boolean.parseBoolean gives true only for "true" in any letter case;
                            // any other value, or no nc key, leaves false.
                            newConv = Boolean.parseBoolean((String) txtTbl.get("nc"));
                        }
                        Object listener = channelListeners.get(Integer.valueOf(ctype));
                        if(listener != null){
                            ((ChatListener)listener).onMessage(chid, uname,nname,hist, mcontent, msgId,msg2id, ctime, newConv,addInfo,meta,m,extras);
                        }
                    } else if (mtype == MessageType.WM_NFY_ATTACH.getValue()) {
                        // Attachment frames have their own catch, so a malformed one is printed
                        // here and never reaches the outer handler.
                        try {
                            Hashtable extras = new Hashtable();
                            Hashtable attamap = (Hashtable) dmap.get("msg");
                            String chid = (String) attamap.get("chid");
                            String sender = (String) attamap.get("sender");
                            String ctime = String.valueOf(attamap.get("time"));
                            String mod = (String) attamap.get("mod");
                            String m = (String) attamap.get("m");
                            String h = (String) attamap.get("h");
                            String hist = (String) attamap.get("history");
                            String msgId = (String) attamap.get("msgid");
                            String msg2id = (String) attamap.get("msguid");
                            Object lmsgtime = attamap.get("lmsgtime");
                            if (lmsgtime != null) {
                                extras.put("lmsgtime", lmsgtime);
                            }
                            if (h != null) {
                                extras.put("h", h);
                            }
                            String isnew = (String) attamap.get("isnew");
                            boolean newConv = false;
                            // Presence alone marks a new conversation; the value of isnew, even
                            // "false", is not read.
                            if (isnew != null) {
                                newConv = true;
                            }
                            String addInfo = (String) attamap.get("addinfo");
                            String nname = (String) attamap.get("dname");
                            Object object = attamap.get("msg");
                            String ctype = (String) attamap.get("ctype");
                            Object listener = channelListeners.get(Integer.valueOf(ctype));
                            if(listener != null){
                                ((ChatListener) listener).onAttachment(chid, sender,nname, object, msgId,msg2id, hist, mod, newConv, ctime, addInfo,m,extras);
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                    else if (mtype == MessageType.WM_NFY_USERSTATUS.getValue()) {
                        Hashtable txtTbl = (Hashtable) dmap.get("msg");
                        String chid = (String) txtTbl.get("chid");
                        String uname = (String) txtTbl.get("uname");
                        String nname = (String) txtTbl.get("dname");
                        String scode = (String) txtTbl.get("scode");
                        String smsg = (String) txtTbl.get("smsg");
                        String status = (String) txtTbl.get("status");
                        String ctype = (String) txtTbl.get("ctype");
                        Object listener = channelListeners.get(Integer.valueOf(ctype));
                        if(listener != null){
                            // Status "1" calls onMemberIn and "0" onMemberOut; any other status is
                            // ignored, and a missing status throws into the outer catch.
                            if (status.equals("1")) {
                                ((ChatListener)listener).onMemberIn(chid, uname,nname,new Member(scode,smsg));
                            }else if (status.equals("0")) {
                                ((ChatListener)listener).onMemberOut(chid, uname,nname,new Member(scode,smsg));
                            }
                        }
                    }else if (mtype == MessageType.WM_NFY_MEMBERADD.getValue()) {
                        Hashtable txtTbl = (Hashtable) dmap.get("msg");
                        String chid = (String) txtTbl.get("chid");
                        String ctime = (String) txtTbl.get("time");
                        Hashtable opruser = (Hashtable)txtTbl.get("opruser");
                        String pcount = (String)txtTbl.get("pcount");
                        String uname = (String) opruser.get("uname");
                        // A zuid on the acting user takes precedence over uname as the identifier
                        // passed to the listener.
                        if(opruser.containsKey("zuid")){
                            uname = (String) opruser.get("zuid");
                        }
                        String nname = (String) opruser.get("nname");
                        ArrayList<String> users = (ArrayList<String>) txtTbl.get("users");
                        String ctype = (String) txtTbl.get("ctype");
                        Object listener = channelListeners.get(Integer.valueOf(ctype));
                        if(listener != null){
                            ((ChatListener)listener).onMembersAdded(chid, uname,nname, users,pcount, ctime);
                        }
                    }else if (mtype == MessageType.WM_NFY_MEMBERDELETE.getValue()) {
                        // Parsed exactly like a member-add frame, differing only in the callback
                        // used.
                        Hashtable txtTbl = (Hashtable) dmap.get("msg");
                        String chid = (String) txtTbl.get("chid");
                        String ctime = (String) txtTbl.get("time");
                        Hashtable opruser = (Hashtable)txtTbl.get("opruser");
                        String pcount = (String)txtTbl.get("pcount");
                        String uname = (String) opruser.get("uname");
                        if(opruser.containsKey("zuid")){
                            uname = (String) opruser.get("zuid");
                        }
                        String nname = (String) opruser.get("nname");
                        ArrayList<String> users = (ArrayList<String>) txtTbl.get("users");
                        String ctype = (String) txtTbl.get("ctype");
                        Object listener = channelListeners.get(Integer.valueOf(ctype));
                        if(listener != null){
                            ((ChatListener)listener).onMembersDeleted(chid, uname,nname, users,pcount, ctime);
                        }
                    }else if (mtype == MessageType.WM_NFY_INVITE.getValue()) {
                        Hashtable txtTbl = (Hashtable) dmap.get("msg");
                        String chid = (String) txtTbl.get("chid");
                        String uname = (String) txtTbl.get("zuid");
                        String nname = (String) txtTbl.get("nname");
                        String ctype = (String) txtTbl.get("ctype");
                        Object listener = channelListeners.get(Integer.valueOf(ctype));
                        if(listener != null){
                            ((ChatListener) listener).onInvite(chid, uname, nname);
                        }
                    }else if (mtype == MessageType.WM_NFY_REMOVE.getValue()) {
                        Hashtable txtTbl = (Hashtable) dmap.get("msg");
                        String chid = (String) txtTbl.get("chid");
                        String uname = (String) txtTbl.get("zuid");
                        String nname = (String) txtTbl.get("nname");
                        String ctype = (String) txtTbl.get("ctype");
                        Object listener = channelListeners.get(Integer.valueOf(ctype));
                        if(listener != null){
                            ((ChatListener)listener).onRemove(chid, uname, nname);
                        }
                    }else if (mtype == MessageType.WM_NFY_INFOMSG.getValue()) {
                        Hashtable infomsgtable = (Hashtable) dmap.get("msg");
                        String chid = (String) infomsgtable.get("chid");
                        Hashtable innerMsg = (Hashtable) infomsgtable.get("msg");
                        String mode = (String) innerMsg.get("mode");
                        String title = (String) innerMsg.get("title");
                        String access = (String) innerMsg.get("access");
                        Hashtable opruser = (Hashtable) innerMsg.get("opruser");
                        String uname = (String) opruser.get("zuid");
                        String nname = (String) opruser.get("nname");
                        String ctype = (String) infomsgtable.get("ctype");
                        String addInfo = (String) infomsgtable.get("addinfo");
                        String ctime = (String) infomsgtable.get("time");
                        Object warhammerUserName = innerMsg.get("userslist");
                        Object listener = channelListeners.get(Integer.valueOf(ctype));
                        if(listener!= null){
                            // For call notifications the inner msg object is passed in the
                            // argument that otherwise carries the userslist value.
                            if (mode != null && mode.contains("CALLNOTIFICATION")) {
                                Object addInfoMsg = innerMsg.get("msg");
                                ((ChatListener) listener).onInfoMessage(chid, mode, access, title, uname,nname, addInfoMsg, ctime, addInfo);
                            } else {
                                ((ChatListener) listener).onInfoMessage(chid, mode, access, title, uname,nname,warhammerUserName, ctime, addInfo);
                            }
                        }
                    }else if (mtype == MessageType.WM_NFY_TYPING.getValue()) {
                        Hashtable txtTbl = (Hashtable) dmap.get("msg");
                        String eventinfo = (String) txtTbl.get("oc");
                        String chid = null, uname = null,ctype=null;
                        // The oc field is colon-separated: for "c1:2:u9:x" chid is c1, ctype 2 and
                        // uname u9. The limit of 4 keeps further colons inside the unused fourth
                        // part, and fewer than three parts throws into the outer catch.
                        String info[] = eventinfo.split(":", 4);
                        chid = info[0];
                        ctype = info[1];
                        uname = info[2];
                        Object listener = channelListeners.get(Integer.valueOf(ctype));
                        if(listener != null){
                            ((ChatListener) listener).onTyping(chid, uname);
                        }
                    }else if (mtype == MessageType.WM_NFY_IDLE.getValue()) {
                        Hashtable txtTbl = (Hashtable) dmap.get("msg");
                        String eventinfo = (String) txtTbl.get("oc");
                        String chid = null, uname = null,ctype=null;
                        // Same oc layout as typing frames: chat id, chat type and user in the
                        // first three parts.
                        String info[] = eventinfo.split(":", 4);
                        chid = info[0];
                        ctype = info[1];
                        uname = info[2];
                        Object listener = channelListeners.get(Integer.valueOf(ctype));
                        if(listener != null){
                            ((ChatListener) listener).onIdle(chid, uname);
                        }
                    }else if (mtype == MessageType.WM_NFY_TXTENTRD.getValue()) {
                        Hashtable txtTbl = (Hashtable) dmap.get("msg");
                        String eventinfo = (String) txtTbl.get("oc");
                        String chid = null, uname = null,ctype=null;
                        // Same oc layout as typing frames: chat id, chat type and user in the
                        // first three parts.
                        String info[] = eventinfo.split(":", 4);
                        chid = info[0];
                        ctype = info[1];
                        uname = info[2];
                        Object listener = channelListeners.get(Integer.valueOf(ctype));
                        if(listener != null){
                            ((ChatListener) listener).onTextEntered(chid, uname);
                        }
                    }else if (mtype == MessageType.WM_NFY_TITLECHANGE.getValue()) {
                        Hashtable txtTbl = (Hashtable) dmap.get("msg");
                        String eventinfo = (String) txtTbl.get("oc");
                        String chid = null, uname = null,ctype=null;
                        // Same oc layout as typing frames; the title then comes from the nested
                        // msg table and the time from the outer one.
                        String info[] = eventinfo.split(":", 4);
                        chid = info[0];
                        ctype = info[1];
                        uname = info[2];
                        Hashtable msgTbl = (Hashtable) txtTbl.get("msg");
                        String title = (String) msgTbl.get("title");
                        String ctime = (String) txtTbl.get("time");
                        Object listener = channelListeners.get(Integer.valueOf(ctype));
                        if(listener != null){
                            ((ChatListener) listener).onTitleChange(chid, uname, title, ctime);
                        }
                    }else if (mtype == MessageType.WM_CONTACTS_MSG.getValue()) {
                        // Routed to contactsListener by status code; other codes go to
                        // messageListener, but only while a contactsListener is set, and with none
                        // set the frame is dropped.
                        Hashtable msg = (Hashtable) dmap.get("msg");
                        String status = (String)msg.get("status");
                        String zuid = (String)msg.get("zuid");
                        String uname = (String)msg.get("uname");
                        String email = (String)msg.get("email");
                        String nname = (String)msg.get("dname");
                        String st = (String)msg.get("st");
                        String scode = (String)msg.get("scode");
                        String smsg = (String)msg.get("smsg");
                        if (contactsListener != null) {
                            if(status.equals("-1")){
                                contactsListener.onCustomEvent(zuid,uname, nname, email, st, scode, smsg);
                            }else if(status.equals("10")){
                                contactsListener.onSystemEvent(zuid,uname, nname, email, st, scode, smsg);
                            }else if(status.equals("-4")){
                                contactsListener.onChannelEvent(zuid,uname, nname, email, st, scode, smsg);
                            }else if(status.equals("-3")){
                                contactsListener.onUserEventDetailed(zuid, uname, nname, email, st, scode, smsg);
                            }else if(status.equals("-5")){
                                contactsListener.onServiceEvent(zuid,uname, nname, email, st, scode, smsg);
                            }else{
                                if(messageListener!=null){
                                    messageListener.onMessage(mtype,msg);
                                }
                            }
                        }
                    } else if (mtype == MessageType.WM_STATUS_CHANGE.getValue()) {
                        Hashtable txtTbl = (Hashtable) dmap.get("msg");
                        String eventinfo = (String) txtTbl.get("s");
                        String chid = null, nname = null,st=null;
                        // The s field splits into up to five parts: for "u1:2:x:5:away" chid is
                        // u1, st 2, scode 5 and smsg "away". Part 2 is not read, smsg stays null
                        // with four parts, and the limit keeps colons inside the message, so
                        // "u1:2:x:5:a:b" gives "a:b".
                        String info[] = eventinfo.split(":", 5);
                        chid = info[0];
                        nname = (String) txtTbl.get("dname");
                        String scode = info[3];
                        st = info[1];
                        String smsg = null;
                        if(info.length == 5) {
                            smsg = info[4];
                        }
                        if (contactsListener != null) {
                            // The first part of s is passed as both of the first two arguments.
                            contactsListener.onUserEvent(chid, chid, nname, scode, st, smsg);
                        }
                    }else if (mtype == MessageType.WM_CUSTOM_MSG.getValue()) {
                        Object customMsgObject = dmap.get("msg");
                        if (messageListener != null) {
                            messageListener.onCustomMessage(customMsgObject);
                        }
                    }else if (mtype == MessageType.WM_CROSSPRD_MSG.getValue()) {
                        // The service comes from the frame's own prd field, not from inside msg.
                        String service = (String) dmap.get("prd");
                        Object messageObj = dmap.get("msg");
                        if (messageListener != null) {
                            messageListener.onCrossProductMessage(new ServiceCode(service), messageObj);
                        }
                    }else if (mtype == MessageType.ZOHO_MSG.getValue()) {
                        // Fields come from upper-case keys of the msg table, while the service
                        // code comes from the outer prd field.
                        Hashtable msgTable = (Hashtable) dmap.get("msg");
                        String prd = (String) dmap.get("prd");
                        Object msg = msgTable.get("MSG");
                        String url = (String)msgTable.get("URL");
                        String urlString = (String)msgTable.get("URLSTRING");
                        String category = (String)msgTable.get("CATEGORY");
                        String sender = (String)msgTable.get("SENDER");
                        Object attachments = msgTable.get("ATTACHMENTS");
                        String params = (String)msgTable.get("PARAMS");
                        String id = (String)msgTable.get("ID");
                        String dname = (String)msgTable.get("DNAME");
                        String orgs = (String)msgTable.get("ORGS");
                        String groups = (String)msgTable.get("GROUPS");
                        if (messageListener != null) {
                            messageListener.onZohoMessage(new ServiceCode(prd), msg, url, urlString,category,sender,attachments,params,id,dname,orgs,groups);
                        }
                    }else if (mtype == MessageType.WM_ACS_MSG.getValue()) {
                        Hashtable msgTable = (Hashtable) dmap.get("msg");
                        String dtype = (String)msgTable.get("type");
                        Object dmsg = msgTable.get("data");
                        if (messageListener != null) {
                            messageListener.onACSMessage(dtype,dmsg);
                        }
                    }else if (mtype == MessageType.WM_CONTACTS_UPDATE.getValue() || mtype == MessageType.WM_CONTACTS_DETAILS.getValue() ) {
                        // Both types hand over the raw table; the update type goes to
                        // onUserDetails and the details type to onChannelDetails.
                        Hashtable msg = (Hashtable) dmap.get("msg");
                        if (contactsListener != null) {
                            if(mtype ==  MessageType.WM_CONTACTS_UPDATE.getValue()){
                                contactsListener.onUserDetails(msg);
                            }else{
                                contactsListener.onChannelDetails(msg);
                            }

                        }
                    }
                    else {
                        if (mtype == -1) {
                            // mtype -1 starts a reconnect with null session values, only when the
                            // socket is not already open; nothing is forwarded to listeners.
                            if(!pexConnection.isOpen()){
                                try {
                                    AppLogger.log("try pex reconnect from mtype ------> -1 ");
                                    pexConnection.reconnect(null, null);
                                } catch (ValidationException e) {
                                    e.printStackTrace();
                                }
                            }
                        }else {
                            // mtype -5 stops retries the way stopReconnecting() does and is still
                            // forwarded below.
                            if(mtype == -5){
                                stopRequested=true;
                                handler.removeCallbacks(reconnectTask);
                                retryIndex=0;
                            }
                            // Any other mtype reaches messageListener with its raw msg value.
                            Object object = dmap.get("msg");
                            if(messageListener!=null) {
                                messageListener.onMessage(mtype, object);
                            }
                        }
                    }
                }
            }catch (Exception e){
                // Any parsing failure, such as a missing key or a wrong cast, drops only this
                // frame after printing it; later frames are still handled.
                e.printStackTrace();
            }
        }
    }
}
