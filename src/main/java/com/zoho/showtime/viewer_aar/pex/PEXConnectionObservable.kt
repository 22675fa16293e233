/*
 * Turns chat-library callbacks into RxJava streams for the viewer. Three listener objects receive
 * connection, message and collaboration events. Each one copies the event's arguments into a fresh
 * data holder stored on a matching enum constant, then pushes that constant through a
 * PublishSubject. Subscribers receive only the constant and read its data field, so the constant
 * serves as both the event tag and the carrier of its payload. Each constant keeps only its latest
 * data, so that data must be read before the next event of the same kind replaces it.
 */
package com.zoho.showtime.viewer_aar.pex

import com.zoho.chat.api.listeners.ConnectionListener
import com.zoho.chat.api.listeners.EmptyChatListener
import com.zoho.chat.api.listeners.MessageListener
import com.zoho.chat.api.messages.Member
import com.zoho.chat.protocol.ServiceCode
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.ArrayList
import java.util.Hashtable

/**
 * A single-constant enum gives one process-wide object, so the listeners that emit and the code
 * that subscribes reach the same subjects through INSTANCE.
 */
enum class PEXConnectionObservable {

    INSTANCE;

    /**
     * Each connection constant carries its own connectionStatusData. After ON_DISCONNECT fires,
     * the details stored by the last ON_CONNECT are still readable, because ON_DISCONNECT writes
     * only to its own constant.
     */
    enum class ViewerConnectionStatus {
        ON_OPEN, ON_CONNECT, ON_DISCONNECT, ON_RECONNECT, ON_NETWORK_UP, ON_BEFORE_CONNECT;

        /**
         * Replaced on every event of this constant, not mutated. For ON_OPEN, ON_BEFORE_CONNECT,
         * ON_RECONNECT and ON_NETWORK_UP it is an instance whose fields are all null.
         */
        var connectionStatusData: ConnectionStatusData? = null

        class ConnectionStatusData {
            var wmsid: String? = null
            var orgid: String? = null
            var rsid: String? = null
            var sid: String? = null
            var xa: String? = null
            var addinfo: Hashtable<*, *>? = null
            /**
             * Only ON_DISCONNECT sets this; it stays null in every other constant's data.
             */
            var isforcedisconnect: Boolean? = null
        }

        /**
         * Creates and returns the new Instance of CallBackData
         */
        fun newConnectionStatusDataInstance(): ConnectionStatusData? {
            // The whole object is replaced rather than its fields cleared, so a subscriber still
            // holding the previous reference keeps the old values intact.
            connectionStatusData = ConnectionStatusData()
            return connectionStatusData
        }

    }

    /**
     * In this object, collaborationHandler emits only onMessage, onMemberIn and onMemberOut, so
     * the other constants receive no data here.
     */
    enum class ViewerCollaborationHandler {
        onJoin, onMessage, onMemberIn, onMemberOut, onMembersAdded, onMembersDeleted, onInvite, onRemove, onInfoMessage, onTyping, onIdle, onTextEntered, onAttachment, onTitleChange;

        /**
         * CallBackData Is an Object which Stores the CallBack data of The current method called.
         */
        var collaborationHandlerData: CollaborationHandlerData? = null

        class CollaborationHandlerData {

            var users: ArrayList<*>? = null
            var addedby: String? = null
            var deletedby: String? = null
            var addedby_dname: String? = null
            var deletedby_dname: String? = null
            var chid: String? = null
            var access: String? = null
            var dname: String? = null
            var title: String? = null
            var msg: Any? = null
            var extras: Hashtable<*, *>? = null
            var meta: Any? = null
            var addinfo: String? = null
            var wmsid: String? = null
            var msgid: String? = null
            var msguid: String? = null
            var mode: String? = null
            var sender: String? = null
            var time: String? = null
            /**
             * Unlike the nullable fields, this one is a primitive that defaults to false; no
             * callback here sets it, so it stays false.
             */
            var isnew = false
            /**
             * Holds the Member passed to onMemberIn or onMemberOut; it is null for onMessage.
             */
            var status: Member? = null
            var issecret: String? = null
            var pcount: String? = null
            var m: String? = null
            var newchat: Boolean? = null
            var history: String? = null
            var blockpnsinterval: String? = null
        }

        /**
         * Creates and returns the new Instance of CallBackData
         */
        fun newCollaborationHandlerDataInstance(): CollaborationHandlerData? {
            // Each collaboration callback below calls this before filling the data.
            collaborationHandlerData = CollaborationHandlerData()
            return collaborationHandlerData
        }

    }

    /**
     * Each of the five constants matches one override in messageHandler, and each override fills a
     * different subset of fields. For example, onACSMessage sets only type and data and leaves msg
     * null.
     */
    enum class ViewerMessageHandler {
        onCustomMessage, onCrossProductMessage, onZohoMessage, onACSMessage, onMessage;

        var messageHandlerData: MessageHandlerData? = null

        class MessageHandlerData {
            var orgs: String? = null
            var groups: String? = null
            var msg: Any? = null
            var url: String? = null
            var urlstring: String? = null
            var category: String? = null
            var sender: String? = null
            var attachments: Any? = null
            var params: String? = null
            var id: String? = null
            var dname: String? = null
            var prd: ServiceCode? = null
            var mtype: Int? = null
            var type: String? = null
            var data: Any? = null
        }

        /**
         * Creates and returns the new Instance of CallBackData
         */
        fun newMessageHandlerDataInstance(): MessageHandlerData? {
            // As with the other holders, the new object replaces the old one, so earlier
            // references keep their values.
            messageHandlerData = MessageHandlerData()
            return messageHandlerData
        }

    }

    // Shares the same subject as viewerConnectionStatusSubject
    val connectionStatusSubject: Subject<ViewerConnectionStatus>?
        get() {
            // The subject is created on first access, so subscribers can call this before any
            // event arrives. Because it is a PublishSubject, events emitted before a subscription
            // are not replayed to that subscriber.
            if (viewerConnectionStatusSubject == null) {
                viewerConnectionStatusSubject = PublishSubject.create()
            }
            return viewerConnectionStatusSubject
        }

    /**
     * Created lazily through messageHandlerSubject. The listener emits through that getter, so the
     * first message creates the subject even if no one has subscribed yet.
     */
    private var viewerMessageHandlerSubject: Subject<ViewerMessageHandler>? = null

    val messageHandlerSubject: Subject<ViewerMessageHandler>?
        get() {
            if (viewerMessageHandlerSubject == null) {
                viewerMessageHandlerSubject = PublishSubject.create()
            }
            return viewerMessageHandlerSubject
        }

    /**
     * Created lazily through collaborationHandlerSubject, in the same way as the message subject.
     */
    private var viewerCollaborationHandlerSubject: Subject<ViewerCollaborationHandler>? = null

    val collaborationHandlerSubject: Subject<ViewerCollaborationHandler>?
        get() {
            if (viewerCollaborationHandlerSubject == null) {
                viewerCollaborationHandlerSubject = PublishSubject.create()
            }
            return viewerCollaborationHandlerSubject
        }

    // Collaboration callbacks fill a fresh data instance held by the constant
    val collaborationHandler: EmptyChatListener = object:EmptyChatListener() {
            override fun onMessage(chid: String?, sender: String?, dname: String?, issecret: String?, msg: Any?, msgid: String?, msguid: String?, time: String?, newchat: Boolean?, addinfo: String?, meta: Any?, m: String?, xa: Hashtable<*, *>?) {
                super.onMessage(chid, sender, dname, issecret, msg, msgid, msguid, time, newchat, addinfo, meta, m, xa)
                // A fresh data object is created per onMessage event, so fields this callback
                // does not set, such as wmsid and status, are null.
                ViewerCollaborationHandler.onMessage.newCollaborationHandlerDataInstance()
                ViewerCollaborationHandler.onMessage.collaborationHandlerData?.chid = chid
                ViewerCollaborationHandler.onMessage.collaborationHandlerData?.sender = sender
                ViewerCollaborationHandler.onMessage.collaborationHandlerData?.dname = dname
                ViewerCollaborationHandler.onMessage.collaborationHandlerData?.issecret = issecret
                ViewerCollaborationHandler.onMessage.collaborationHandlerData?.msg = msg
                ViewerCollaborationHandler.onMessage.collaborationHandlerData?.msgid = msgid
                ViewerCollaborationHandler.onMessage.collaborationHandlerData?.msguid = msguid
                ViewerCollaborationHandler.onMessage.collaborationHandlerData?.time = time
                ViewerCollaborationHandler.onMessage.collaborationHandlerData?.newchat = newchat
                ViewerCollaborationHandler.onMessage.collaborationHandlerData?.addinfo = addinfo
                ViewerCollaborationHandler.onMessage.collaborationHandlerData?.meta = meta
                ViewerCollaborationHandler.onMessage.collaborationHandlerData?.m = m
                ViewerCollaborationHandler.onMessage.collaborationHandlerData?.extras = xa

                // The data is filled before emitting, so subscribers read it from the constant.
                collaborationHandlerSubject?.onNext(ViewerCollaborationHandler.onMessage)
            }

            // Unlike onMessage, this override does not call super. Its four arguments are non-null
            // types, so chid, wmsid, dname and status are always set and every other field is
            // null.
            override fun onMemberIn(chid: String, wmsid: String, dname: String, status: Member) {
                ViewerCollaborationHandler.onMemberIn.newCollaborationHandlerDataInstance()
                ViewerCollaborationHandler.onMemberIn.collaborationHandlerData?.chid = chid
                ViewerCollaborationHandler.onMemberIn.collaborationHandlerData?.wmsid = wmsid
                ViewerCollaborationHandler.onMemberIn.collaborationHandlerData?.dname = dname
                ViewerCollaborationHandler.onMemberIn.collaborationHandlerData?.status = status
                collaborationHandlerSubject?.onNext(ViewerCollaborationHandler.onMemberIn)
            }

            // Same shape as onMemberIn, but it writes to the onMemberOut constant's own slot. A
            // member leaving therefore does not overwrite the last onMemberIn details.
            override fun onMemberOut(chid: String, wmsid: String, dname: String, status: Member) {
                ViewerCollaborationHandler.onMemberOut.newCollaborationHandlerDataInstance()
                ViewerCollaborationHandler.onMemberOut.collaborationHandlerData?.chid = chid
                ViewerCollaborationHandler.onMemberOut.collaborationHandlerData?.wmsid = wmsid
                ViewerCollaborationHandler.onMemberOut.collaborationHandlerData?.dname = dname
                ViewerCollaborationHandler.onMemberOut.collaborationHandlerData?.status = status
                collaborationHandlerSubject?.onNext(ViewerCollaborationHandler.onMemberOut)
            }
        }

    /**
     * Every override creates the data first, then fills it, then emits, so a subscriber never sees
     * fields left over from the previous event of that constant.
     */
    val messageHandler: MessageListener = object: MessageListener() {

            override fun onCustomMessage(msg: Any) {
                // The returned reference is the same object now stored on the constant, so writing
                // through it fills what subscribers read.
                val messageHandlerData = ViewerMessageHandler.onCustomMessage.newMessageHandlerDataInstance()
                messageHandlerData?.msg = msg
                messageHandlerSubject?.onNext(ViewerMessageHandler.onCustomMessage)
            }

            override fun onCrossProductMessage(prd: ServiceCode, msg: Any) {
                val messageHandlerData = ViewerMessageHandler.onCrossProductMessage.newMessageHandlerDataInstance()
                messageHandlerData?.prd = prd
                messageHandlerData?.msg = msg
                messageHandlerSubject?.onNext(ViewerMessageHandler.onCrossProductMessage)
            }

            // All twelve arguments are nullable and copied as given. A null argument leaves its
            // field null, which subscribers cannot tell apart from a field that was never set;
            // mtype, type and data stay null.
            override fun onZohoMessage(
                prd: ServiceCode?,
                msg: Any?, url: String?, urlstring: String?, category: String?, sender: String?, attachments: Any?, params: String?, id: String?, dname: String?, orgs: String?, groups: String?
            ) {
                val messageHandlerData = ViewerMessageHandler.onZohoMessage.newMessageHandlerDataInstance()
                messageHandlerData?.prd = prd
                messageHandlerData?.msg = msg
                messageHandlerData?.url = url
                messageHandlerData?.urlstring = urlstring
                messageHandlerData?.category = category
                messageHandlerData?.sender = sender
                messageHandlerData?.attachments = attachments
                messageHandlerData?.params = params
                messageHandlerData?.id = id
                messageHandlerData?.dname = dname
                messageHandlerData?.orgs = orgs
                messageHandlerData?.groups = groups
                messageHandlerSubject?.onNext(ViewerMessageHandler.onZohoMessage)
            }

            // Only type and data are filled, so subscribers must read those rather than msg.
            override fun onACSMessage(type: String, data: Any) {
                val messageData = ViewerMessageHandler.onACSMessage.newMessageHandlerDataInstance()
                messageData?.type = type
                messageData?.data = data
                messageHandlerSubject?.onNext(ViewerMessageHandler.onACSMessage)
            }

            // mtype is a nullable Int. A null value here looks the same to subscribers as an unset
            // field.
            override fun onMessage(mtype: Int?, msg: Any) {
                val messageHandlerData = ViewerMessageHandler.onMessage.newMessageHandlerDataInstance()
                messageHandlerData?.mtype = mtype
                messageHandlerData?.msg = msg
                messageHandlerSubject?.onNext(ViewerMessageHandler.onMessage)
            }
        }

    /**
     * Emits through viewerConnectionStatusSubject, whose getter creates the subject when needed,
     * so the safe call always finds one.
     */
    val connectionHandler: ConnectionListener = object: ConnectionListener() {


            override fun onOpen() {
                ViewerConnectionStatus.ON_OPEN.newConnectionStatusDataInstance()
                viewerConnectionStatusSubject?.onNext(ViewerConnectionStatus.ON_OPEN)
            }

            override fun onBeforeconnect() {
                ViewerConnectionStatus.ON_BEFORE_CONNECT.newConnectionStatusDataInstance()
                viewerConnectionStatusSubject?.onNext(ViewerConnectionStatus.ON_BEFORE_CONNECT)
            }

            // The only connection callback that fills detail fields. For example, if onConnect is
            // followed by onReconnect, ON_RECONNECT's data is empty while ON_CONNECT still holds
            // the session values.
            override fun onConnect(wmsid: String, orgid: String, rsid: String, sid: String, xa: String, addinfo: Hashtable<*, *>) {
                val connectionStatusData = ViewerConnectionStatus.ON_CONNECT.newConnectionStatusDataInstance()
                connectionStatusData?.wmsid = wmsid
                connectionStatusData?.orgid = orgid
                connectionStatusData?.rsid = rsid
                connectionStatusData?.sid = sid
                connectionStatusData?.xa = xa
                connectionStatusData?.addinfo = addinfo
                viewerConnectionStatusSubject?.onNext(ViewerConnectionStatus.ON_CONNECT)
            }

            override fun onReconnect() {
                ViewerConnectionStatus.ON_RECONNECT.newConnectionStatusDataInstance()
                viewerConnectionStatusSubject?.onNext(ViewerConnectionStatus.ON_RECONNECT)
            }

            override fun onNetworkUp() {
                ViewerConnectionStatus.ON_NETWORK_UP.newConnectionStatusDataInstance()
                viewerConnectionStatusSubject?.onNext(ViewerConnectionStatus.ON_NETWORK_UP)
            }

            // Records whether the disconnect was forced. Subscribers must read
            // ON_DISCONNECT.connectionStatusData, not ON_CONNECT's.
            override fun onDisconnect(isForceDisconnect: Boolean) {
                val connectionStatusData = ViewerConnectionStatus.ON_DISCONNECT.newConnectionStatusDataInstance()
                connectionStatusData?.isforcedisconnect = isForceDisconnect
                viewerConnectionStatusSubject?.onNext(ViewerConnectionStatus.ON_DISCONNECT)
            }
        }

    /**
     * Backing subject for connection events. The custom getter creates it on first read, so after
     * that read the nullable type always holds a value.
     */
    var viewerConnectionStatusSubject: Subject<ViewerConnectionStatus>? = null
        get() {
            if (field == null) {
                field = PublishSubject.create()
            }
            return field
        }
        /**
         * Outside code can read the subject but not replace it, so subscriptions made earlier stay
         * attached to the subject the listener emits on.
         */
        private set
}
