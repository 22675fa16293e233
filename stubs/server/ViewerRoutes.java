package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;

import java.io.File;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the stand-in for the viewer's servers: its REST API under /api/v1/ and the push
 * WebSocket's protocol.
 * REST: a GET answers data/viewer/api/v1/<path>.json (or <path>.png: slide thumbnails, user photos); a POST, PUT or DELETE is kept (see
 * StubServer.posted()) and answers data/viewer/api/v1/<path>.<method>.json, or {} when there is none.
 * POST api/v1/sessions/{id}/members registers a guest for a talk (see member()); GET
 * api/v1/polls/{id}/results answers the poll's results with the answers given over the push; GET
 * api/v1/talks/{id}/conductedpolls answers an empty list for a talk with no conductedpolls.json; GET
 * api/v1/shortenedurl answers from the host (or domain) asked (see shortenedUrl()).
 * Push: each frame is a JSON object. {"o":"pconnect"} is answered with the handshake (mtype 0: sid,
 * xa, uname, orgid, rsid), or mtype -3 when the connection resumed a session with its sid and xa.
 * A request {"i":id,"o":endpoint,"d":data} is answered {"i":id,"c":"200","d":...}: joinchat also
 * pushes the join (mtype 1) to the connection, "req.<METHOD>@<svc>:<resource>" answers
 * data/viewer/pex/<resource>.json (or {}); audiencepresenterinfo/<id> answers the session's record
 * (by the session's or its talk's id, with the talk's running state as last pushed; see
 * presenterInfo()), or for an unknown id the server's error (c 400, "rm": INVALID_TALK); a
 * poll's first answer is answered with the result made
 * from what was posted; a mic request (accesssendaccessrequest) is answered with
 * the request made from what was posted, and so are a vote, an asked question, a chat message, a
 * rating and a like (see engagement(); a like or a vote is kept, and its update answered with it), a vote
 * also pushed to the talk's audience. Frames with
 * mtype (keep-alive) need no answer. Anything else the clients should hear is sent with
 * StubServer.push.
 */
public final class ViewerRoutes {
    /** Sessions handed out: sid -> xa. */
    private static final Map<String, String> SESSIONS = new ConcurrentHashMap<>();
    /** Poll answers given over the push: pollId -> results. */
    private static final Map<String, JsonArray> POLL_ANSWERS = new ConcurrentHashMap<>();
    /** The push connections that have shaken hands. */
    private static final Map<WebSocket, String> CONNECTIONS = new ConcurrentHashMap<>();
    /** The talk each connection asked for (audiencepresenterinfo): its talkId, collaborationId and audience record. */
    private static final Map<WebSocket, JsonObject> TALKS = new ConcurrentHashMap<>();
    /** The likes given over the push, as kept: audienceEmotionalId -> like. */
    private static final Map<String, JsonObject> LIKES = new ConcurrentHashMap<>();
    /** The votes given over the push, as kept: voteId -> vote. */
    private static final Map<String, JsonObject> VOTES = new ConcurrentHashMap<>();

    private ViewerRoutes() {
    }

    public static void register(StubServer server) {
        server.route("*", "api/v1/**", request -> rest(server, request));
        server.route("POST", "api/v1/sessions/{sessionId}/members", request -> member(server, request));
        server.route("GET", "api/v1/polls/{pollId}/results", request -> pollResults(server, request.param("pollId")));
        server.route("GET", "api/v1/talks/{talkId}/conductedpolls", request -> conductedPolls(server, request.param("talkId")));
        server.route("GET", "api/v1/shortenedurl", request -> shortenedUrl(server, request));
        Map<String, JsonObject> running = new ConcurrentHashMap<>(); // each talk's running state as last pushed: talkId -> runningTalk
        server.onPush(text -> pushed(running, text));
        server.onWsMessage((conn, text) -> push(server, running, conn, text));
    }

    /** Keeps a talk's running state (its start, its slide) pushed to its audience, as the server keeps it. */
    private static void pushed(Map<String, JsonObject> running, String text) {
        try {
            JsonObject talk = new JsonParser().parse(text).getAsJsonObject().getAsJsonObject("msg").getAsJsonObject("msg")
                    .getAsJsonObject("data").getAsJsonObject("runningTalk");
            running.put(talk.get("talkId").getAsString(), talk);
        } catch (RuntimeException e) { // not a talk's running state
        }
    }

    /**
     * A talk's presenter info (api/v1/audiencepresenterinfo/<session or talk id>): the record of
     * data/viewer/pex/api/v1/audiencepresenterinfo/ named by the id or holding the talk, its talk's
     * status and running talk as last pushed; null when there is none.
     */
    private static JsonObject presenterInfo(StubServer server, Map<String, JsonObject> running, String id) {
        String[] names = new File(server.dataDir(), "viewer/pex/api/v1/audiencepresenterinfo").list();
        for (String name : names != null ? names : new String[0]) {
            JsonObject record = new JsonParser().parse(server.dataText("viewer/pex/api/v1/audiencepresenterinfo/" + name)).getAsJsonObject();
            JsonObject d = record.getAsJsonObject("d");
            JsonObject talk = d.has("talk") ? d.getAsJsonArray("talk").get(0).getAsJsonObject() : null;
            if (!name.equals(id + ".json") && (talk == null || !talk.get("talkId").getAsString().equals(id))) continue;
            JsonObject pushed = talk != null ? running.get(talk.get("talkId").getAsString()) : null;
            if (pushed != null) {
                talk.add("status", pushed.get("status"));
                JsonObject runningTalk = d.has("runningTalk") ? d.getAsJsonObject("runningTalk") : new JsonObject();
                for (Map.Entry<String, JsonElement> field : pushed.entrySet()) runningTalk.add(field.getKey(), field.getValue());
                d.add("runningTalk", runningTalk);
            }
            return record;
        }
        return null;
    }

    private static StubServer.Response rest(StubServer server, StubServer.Request request) {
        String path = "viewer/api/v1/" + request.pathParams.get("**");
        if (path.contains("..")) return StubServer.Response.status(400);
        if (request.method.equals("GET")) {
            String text = server.dataText(path + ".json");
            byte[] image = text == null ? server.data(path + ".png") : null; // slide thumbnails, user photos
            if (image != null) return StubServer.Response.bytes("image/png", image);
            return text != null ? StubServer.Response.json(text) : StubServer.Response.notFound(path);
        }
        String text = server.dataText(path + "." + request.method.toLowerCase() + ".json");
        return StubServer.Response.json(text != null ? text : "{}");
    }

    /**
     * A talk registration (name, email, timeZone posted), kept and answered as the member it made:
     * under "sessionMember" (its status) and "registration" (its id), the two names the app reads.
     */
    private static StubServer.Response member(StubServer server, StubServer.Request request) {
        Map<String, String> form = request.form();
        JsonObject member = new JsonObject();
        member.addProperty("sessionMemberId", "m-" + server.posted().size());
        member.addProperty("sessionId", request.param("sessionId"));
        member.addProperty("name", form.get("name"));
        member.addProperty("emailId", form.get("email"));
        member.addProperty("timezone", form.get("timeZone"));
        member.addProperty("status", 1);
        JsonObject answer = new JsonObject();
        answer.add("sessionMember", member);
        answer.add("registration", member);
        return StubServer.Response.json(answer.toString());
    }

    /** A poll's results: data/viewer/api/v1/polls/<id>/results.json (others' votes) with the answers given since. */
    private static StubServer.Response pollResults(StubServer server, String pollId) {
        if (pollId.contains("..")) return StubServer.Response.status(400);
        String text = server.dataText("viewer/api/v1/polls/" + pollId + "/results.json");
        JsonObject answer = text != null ? new JsonParser().parse(text).getAsJsonObject() : new JsonObject();
        if (!answer.has("pollResults")) answer.add("pollResults", new JsonArray());
        JsonArray given = POLL_ANSWERS.get(pollId);
        if (given != null) {
            synchronized (given) {
                answer.getAsJsonArray("pollResults").addAll(given);
            }
        }
        return StubServer.Response.json(answer.toString());
    }

    /** A talk's conducted polls: data/viewer/api/v1/talks/<id>/conductedpolls.json, or an empty list when none were conducted. */
    private static StubServer.Response conductedPolls(StubServer server, String talkId) {
        if (talkId.contains("..")) return StubServer.Response.status(400);
        String text = server.dataText("viewer/api/v1/talks/" + talkId + "/conductedpolls.json");
        return StubServer.Response.json(text != null ? text : "{\"pollRuntimeDetails\": []}");
    }

    /**
     * A shortened-link check (api/v1/shortenedurl?host=<a link's host>, or ?domain=<.com, ...> for a domain's base):
     * the base of data/viewer/api/v1/shortenedurl.json (the short-link hosts served) with that host, or ending with that
     * domain (its url, domain, isValid true); any other host is not valid.
     */
    private static StubServer.Response shortenedUrl(StubServer server, StubServer.Request request) {
        String host = request.query.get("host"), domain = request.query.get("domain");
        for (JsonElement base : new JsonParser().parse(server.dataText("viewer/api/v1/shortenedurl.json")).getAsJsonArray()) {
            String baseHost = java.net.URI.create(base.getAsJsonObject().get("url").getAsString()).getHost();
            if (baseHost.equals(host) || domain != null && baseHost.endsWith(domain)) return StubServer.Response.json(base.toString());
        }
        return StubServer.Response.json("{\"isValid\": false}");
    }

    private static void push(StubServer server, Map<String, JsonObject> running, WebSocket conn, String text) {
        JsonObject frame;
        try {
            JsonElement parsed = new JsonParser().parse(text);
            if (!parsed.isJsonObject()) return;
            frame = parsed.getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String endpoint = frame.has("o") ? frame.get("o").getAsString() : null;
        if (endpoint == null) return;
        if (endpoint.equals("pconnect")) {
            CONNECTIONS.put(conn, endpoint);
            conn.send(handshake(conn));
            return;
        }
        if (!frame.has("i")) return;
        String id = frame.get("i").getAsString();
        JsonElement data = frame.get("d");
        JsonObject answer = new JsonObject();
        answer.addProperty("i", id);
        answer.addProperty("c", "200");
        if (endpoint.endsWith(":joinchat") && data != null && data.isJsonObject()) {
            String chid = data.getAsJsonObject().get("chid").getAsString();
            JsonObject result = new JsonObject();
            result.addProperty("chid", chid);
            answer.add("d", result);
            conn.send(answer.toString());
            conn.send(joined(chid, data.getAsJsonObject().has("uname") ? data.getAsJsonObject().get("uname").getAsString() : ""));
            return;
        }
        if (endpoint.startsWith("req.")) {
            String resource = endpoint.substring(endpoint.indexOf(':') + 1).replaceAll("\\?.*", "").replaceAll("^/+", "");
            String resourceText = resource.contains("..") ? null : server.dataText("viewer/pex/" + resource + ".json");
            if (resource.contains("audiencepresenterinfo/") && !resource.contains("..")) {
                JsonObject info = presenterInfo(server, running, resource.substring(resource.lastIndexOf('/') + 1));
                if (info == null) { // no such talk: the server's error, under "rm"
                    answer.addProperty("c", "400");
                    answer.addProperty("rm", "{\"error\":{\"code\":\"ST_105\",\"message\":\"Invalid talk\"}}");
                    conn.send(answer.toString());
                    return;
                }
                resourceText = info.toString();
            }
            if (resource.endsWith("accesssendaccessrequest") && data != null && data.isJsonPrimitive()) {
                answer.add("d", accessRequest(data.getAsString()));
            } else if (resource.endsWith("pollfirstanswer") && data != null && data.isJsonPrimitive()) {
                answer.add("d", pollAnswer(conn, data.getAsString()));
            } else if (posted(resource) != null && data != null && data.isJsonPrimitive()) {
                answer.add("d", engagement(conn, resource, data.getAsString(), frame.has("h") ? frame.getAsJsonObject("h") : new JsonObject()));
            } else {
                answer.add("d", new JsonParser().parse(resourceText != null ? resourceText : "{}"));
                if (resource.contains("audiencepresenterinfo/") && resourceText != null) talkAsked(conn, answer.getAsJsonObject("d"));
            }
        } else {
            answer.add("d", new JsonObject());
        }
        conn.send(answer.toString());
    }

    /** A poll answer as posted (pollId, talkId, answer) by one connection's audience member, kept as a new result. */
    private static JsonObject pollAnswer(WebSocket conn, String params) {
        Map<String, String> posted = form(params);
        JsonObject result = new JsonObject();
        result.addProperty("pollResultId", UUID.randomUUID().toString());
        result.addProperty("pollId", posted.get("pollId"));
        result.addProperty("talkId", posted.get("talkId"));
        result.addProperty("audienceInfoId", "a-" + Integer.toHexString(System.identityHashCode(conn)));
        result.addProperty("response", posted.get("answer"));
        result.addProperty("time", System.currentTimeMillis());
        JsonArray given = POLL_ANSWERS.computeIfAbsent(String.valueOf(posted.get("pollId")), id -> new JsonArray());
        synchronized (given) {
            given.add(result);
        }
        JsonObject answer = new JsonObject();
        answer.add("pollResults", result);
        JsonObject wrapped = new JsonObject();
        wrapped.add("d", answer);
        return wrapped;
    }

    /** Keeps the talk a connection asked for, as the server knows its audience. */
    private static void talkAsked(WebSocket conn, JsonObject info) {
        JsonObject d = info.getAsJsonObject("d");
        if (d == null || !d.has("talk") || d.getAsJsonArray("talk").size() == 0) return;
        JsonObject talk = d.getAsJsonArray("talk").get(0).getAsJsonObject().deepCopy();
        if (d.has("audience") && d.getAsJsonArray("audience").size() > 0) talk.add("audience", d.getAsJsonArray("audience").get(0));
        TALKS.put(conn, talk);
    }

    /** What an engagement request posts, by its resource: the record it makes, or null for other requests. */
    private static String posted(String resource) {
        for (String kind : new String[]{"sendvote", "updatevote", "askquestion", "sendchatmsg", "audiencerating", "sendlike", "updatelike"}) {
            if (resource.matches("api/v1/" + kind + "(/.*)?")) return kind;
        }
        return null;
    }

    /**
     * A vote, an asked question, a chat message, a rating or a like as posted by one connection's
     * audience member, answered with the record made from it (talk from the talk the connection
     * asked for; audience from the request's audienceId header, as the app sends it on every
     * request, so a reconnected connection keeps its audience, else from that talk); a vote is
     * also pushed to the talk's audience.
     */
    private static JsonObject engagement(WebSocket conn, String resource, String params, JsonObject headers) {
        Map<String, String> posted = form(params);
        String[] path = resource.split("/");
        JsonObject talk = TALKS.getOrDefault(conn, new JsonObject());
        String talkId = talk.has("talkId") ? talk.get("talkId").getAsString() : null;
        String audienceId = headers.has("audienceId") ? headers.get("audienceId").getAsString()
                : talk.has("audience") && talk.getAsJsonObject("audience").has("audienceTalkMappingId")
                ? talk.getAsJsonObject("audience").get("audienceTalkMappingId").getAsString()
                : "a-" + Integer.toHexString(System.identityHashCode(conn));
        String id = UUID.randomUUID().toString();
        long time = System.currentTimeMillis();
        JsonObject record = new JsonObject();
        JsonObject answer = new JsonObject();
        switch (posted(resource)) {
            case "sendvote":
            case "updatevote": // updatevote/<voteId> posts only the vote: the vote as kept, updated
                if (resource.contains("updatevote") && VOTES.containsKey(path[path.length - 1])) record = VOTES.get(path[path.length - 1]);
                record.addProperty("voteId", resource.contains("updatevote") ? path[path.length - 1] : id);
                record.addProperty("audienceTalkMappingId", audienceId);
                record.addProperty("talkId", talkId);
                if (posted.containsKey("questionId")) record.addProperty("resourceId", posted.get("questionId"));
                record.addProperty("resourceType", "question");
                record.addProperty("time", time);
                record.addProperty("vote", Integer.parseInt(posted.getOrDefault("vote", "1")));
                VOTES.put(record.get("voteId").getAsString(), record);
                answer.add("vote", record);
                if (talk.has("collaborationId")) pushToTalk(talk.get("collaborationId").getAsString(), "vote", answer);
                break;
            case "askquestion":
                record.addProperty("id", id);
                record.addProperty("audienceQaSessionId", id);
                record.addProperty("talkId", talkId);
                record.addProperty("audienceInfoId", audienceId);
                record.addProperty("question", posted.get("escapedQuestion"));
                record.addProperty("time", time);
                answer.add("question", record);
                break;
            case "sendchatmsg":
                record.addProperty("id", id);
                record.addProperty("chatId", id);
                record.addProperty("participantId", posted.get("respondentId"));
                record.addProperty("participantType", "audience");
                record.addProperty("message", posted.get("chatMessage"));
                record.addProperty("talkId", talkId);
                record.addProperty("time", time);
                answer.add("chat", record);
                break;
            case "audiencerating":
                record.addProperty("id", id);
                record.addProperty("ratingId", id);
                record.addProperty("talkId", talkId);
                record.addProperty("audienceInfoId", audienceId);
                record.addProperty("rating", Float.parseFloat(posted.getOrDefault("userRating", "0")));
                record.addProperty("feedback", posted.get("userFeedback"));
                record.addProperty("time", time);
                answer.add("audienceRating", record);
                break;
            default: // sendlike, updatelike/<likeId> (the like as kept, updated)
                boolean update = resource.contains("updatelike");
                if (update && LIKES.containsKey(path[path.length - 1])) record = LIKES.get(path[path.length - 1]);
                record.addProperty("id", update ? path[path.length - 1] : id);
                record.addProperty("audienceEmotionalId", update ? path[path.length - 1] : id);
                record.addProperty("response", posted.get("likeValue"));
                record.addProperty("talkId", posted.getOrDefault("talkId", talkId));
                if (!update) record.addProperty("slideId", posted.get("slideId"));
                record.addProperty("audienceInfoId", audienceId);
                record.addProperty("time", time);
                LIKES.put(record.get("id").getAsString(), record);
                answer.add("like", record);
                break;
        }
        JsonObject wrapped = new JsonObject();
        wrapped.add("d", answer);
        return wrapped;
    }

    /** A change pushed to the talk's audience (the connections that asked for the talk) on its collaboration, as the server sends it. */
    private static void pushToTalk(String chid, String model, JsonObject data) {
        JsonObject change = data.deepCopy();
        change.addProperty("model", model);
        JsonObject message = new JsonObject();
        message.addProperty("action", "update");
        message.add("data", change);
        JsonObject msg = new JsonObject();
        msg.addProperty("chid", chid);
        msg.addProperty("ctype", "3");
        msg.addProperty("sender", "server");
        msg.addProperty("time", String.valueOf(System.currentTimeMillis()));
        msg.add("msg", message);
        JsonObject frame = new JsonObject();
        frame.addProperty("mtype", "2");
        frame.add("msg", msg);
        for (Map.Entry<WebSocket, JsonObject> asked : TALKS.entrySet()) {
            JsonElement collaboration = asked.getValue().get("collaborationId");
            if (collaboration != null && collaboration.getAsString().equals(chid) && asked.getKey().isOpen()) asked.getKey().send(frame.toString());
        }
    }

    private static Map<String, String> form(String params) {
        Map<String, String> posted = new java.util.HashMap<>();
        for (String pair : params.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) posted.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return posted;
    }

    /** An audience member's mic request, as posted (talkId, sessionId, sessionMemberId, value, accessRequestState), kept as a new request. */
    private static JsonObject accessRequest(String params) {
        Map<String, String> posted = form(params);
        JsonObject request = new JsonObject();
        request.addProperty("accessRequestId", UUID.randomUUID().toString());
        request.addProperty("talkId", posted.get("talkId"));
        request.addProperty("sessionId", posted.get("sessionId"));
        request.addProperty("requestedBy", posted.get("sessionMemberId"));
        request.addProperty("requestType", Integer.parseInt(posted.getOrDefault("value", "1")));
        request.addProperty("accessType", 1);
        request.addProperty("state", Integer.parseInt(posted.getOrDefault("accessRequestState", "0")));
        request.addProperty("time", System.currentTimeMillis());
        JsonObject answer = new JsonObject();
        answer.add("accessRequest", request);
        JsonObject wrapped = new JsonObject();
        wrapped.add("d", answer);
        return wrapped;
    }

    /** Drops every push connection from the server's side (the clients then reconnect); answers how many. */
    public static int dropConnections() {
        int count = 0;
        for (WebSocket conn : CONNECTIONS.keySet()) {
            CONNECTIONS.remove(conn);
            if (conn.isOpen()) {
                conn.close(1001, "dropped");
                count++;
            }
        }
        return count;
    }

    private static String handshake(WebSocket conn) {
        String query = conn.getResourceDescriptor();
        String sid = param(query, "sid");
        String xa = param(query, "xa");
        if (sid != null && xa != null && xa.equals(SESSIONS.get(sid))) {
            return "{\"mtype\":\"-3\"}";
        }
        sid = UUID.randomUUID().toString();
        xa = UUID.randomUUID().toString();
        SESSIONS.put(sid, xa);
        String uname = param(query, "uname");
        JsonObject msg = new JsonObject();
        msg.addProperty("uname", uname != null ? uname : "guest-" + sid.substring(0, 8));
        msg.addProperty("orgid", "1");
        msg.addProperty("rsid", "1");
        msg.addProperty("sid", sid);
        msg.addProperty("xa", xa);
        JsonObject frame = new JsonObject();
        frame.addProperty("mtype", "0");
        frame.add("msg", msg);
        return frame.toString();
    }

    private static String joined(String chid, String uname) {
        JsonObject msg = new JsonObject();
        msg.addProperty("ctype", "3");
        msg.addProperty("chid", chid);
        msg.addProperty("title", chid);
        msg.addProperty("pcount", "1");
        JsonArray users = new JsonArray();
        users.add(uname);
        msg.add("users", users);
        JsonObject frame = new JsonObject();
        frame.addProperty("mtype", "1");
        frame.add("msg", msg);
        return frame.toString();
    }

    private static String param(String query, String name) {
        int start = query.indexOf('?');
        if (start < 0) return null;
        for (String pair : query.substring(start + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                try {
                    return java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
