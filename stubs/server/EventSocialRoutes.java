/*
 * Keeps the event's gallery, announcement, channel and profile data in memory, one set per server
 * object: each list is read from data/social/ the first time it is used, then changed in place,
 * and nothing is written back to the files. No route here reads a session header. New items are
 * stamped with the id of the first profile in data/social/userProfiles.json (empty when there is
 * none), and that profile also sends every chat message, whoever posts it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the event API server: the gallery (albums, album resources with their
 * multipart upload, likes, comments), announcements and their comments, the JSON channel calls of
 * the discussions (my channels, members, transcripts, messages, private channels), the user's
 * profile and profile image, and logout. Each list is read from data/social/ when it is first
 * asked for; what is posted is added to it and what is deleted leaves it, for as long as the
 * server runs. What others would see is pushed over the WebSocket in the push client's frames
 * ({"mtype": n, "msg": ...}): a message posted to a channel as a chat text (mtype 2, service chat),
 * an uploaded or deleted photo as a gallery notice (mtype 33) and a deleted channel as a custom
 * notice (mtype 30).
 */
public final class EventSocialRoutes {

    private final StubServer server;
    /** Lists by data file name (albumResources, announcements, ...), loaded on first use. */
    private final Map<String, List<JsonObject>> lists = new LinkedHashMap<>();
    /** Uploaded image bytes by album resource or profile id. */
    private final Map<String, byte[]> images = new LinkedHashMap<>();
    private int nextId = 1;

    private EventSocialRoutes(StubServer server) {
        this.server = server;
    }

    public static void register(StubServer server) {
        EventSocialRoutes r = new EventSocialRoutes(server);
        String p = "public/portals/{portal}/";
        // gallery
        server.route("GET", p + "eventAlbums/{album}", q -> r.album(q.pathParams.get("album")));
        server.route("POST", p + "albumResources", r::upload);
        server.route("GET", p + "albumResources/{id}", q -> r.image(q.pathParams.get("id")));
        server.route("DELETE", p + "albumResources/{id}", q -> r.deleteResource(q.pathParams.get("id")));
        server.route("POST", p + "albumResourceLikes", q -> r.create("albumResourceLikes", "albumResourceLike", q));
        server.route("DELETE", p + "albumResourceLikes/{id}", q -> r.delete("albumResourceLikes", q.pathParams.get("id")));
        server.route("POST", p + "albumResourceComments", q -> r.create("albumResourceComments", "albumResourceComment", q));
        server.route("DELETE", p + "albumResourceComments/{id}", q -> r.delete("albumResourceComments", q.pathParams.get("id")));
        // announcements
        server.route("GET", p + "announcements", q -> r.announcements(q.param("event")));
        server.route("POST", p + "announcementComments", q -> r.create("announcementComments", "announcementComment", q));
        server.route("DELETE", p + "announcementComments/{id}", q -> r.delete("announcementComments", q.pathParams.get("id")));
        // discussions (the protobuf channel calls are ProtoRoutes')
        server.route("GET", "public/myChannels", q -> r.wrap("myChannels", r.byEvent("myChannels", q.param("event"))));
        server.route("POST", "public/channel/joinChannel", r::joinChannel);
        // Joining a chat is not recorded anywhere, and the answer is always an empty object.
        server.route("POST", "public/channel/joinChat", q -> ok());
        server.route("GET", "public/channelMembers", q -> r.wrap("channelMembers", r.where("channelMembers", "channelId", q.param("channelId"))));
        server.route("POST", "public/channel/addMembers", r::addMembers);
        server.route("POST", "public/channel/removeMembers", r::removeMembers);
        // Leaving is handled as removing members: with no userProfiles in the body, the first
        // profile of userProfiles.json is the one removed from the channel.
        server.route("POST", "public/channel/leave", r::removeMembers);
        // The posted channel update is neither read nor kept, and the answer is always an empty
        // object.
        server.route("PUT", "public/channel", q -> ok());
        server.route("DELETE", "public/channel/{id}", q -> r.deleteChannel(q.pathParams.get("id")));
        server.route("POST", "public/channel/message", r::message);
        server.route("GET", "public/channel/{chat}/transcript", q -> r.transcript(q.pathParams.get("chat"), q.param("toTime")));
        server.route("GET", "public/fetchChannel/{chat}", q -> r.fetchChannel(q.pathParams.get("chat")));
        server.route("GET", "portals/{portal}/privateChannels", q -> r.wrap("privateChannels", r.byEvent("privateChannels", q.param("eventId"))));
        server.route("POST", "portals/{portal}/privateChannels", q -> r.create("privateChannels", "privateChannel", q));
        server.route("DELETE", "portals/{portal}/privateChannels/{id}", q -> r.delete("privateChannels", q.pathParams.get("id")));
        server.route("GET", "portals/{portal}/publicUserProfiles", q -> r.wrap("publicUserProfiles", r.list("userProfiles")));
        server.route("GET", p + "memberUserProfiles", q -> r.wrap("userProfiles", r.list("userProfiles")));
        // account and profile
        server.route("PUT", p + "userProfiles/{id}", q -> r.updateProfile(q.pathParams.get("id"), q));
        server.route("PUT", p + "profileImage/{id}", q -> r.profileImage(q.pathParams.get("id"), q));
        server.route("POST", p + "profileImage/{id}", q -> r.profileImage(q.pathParams.get("id"), q));
        server.route("DELETE", p + "profileImage/{id}", q -> r.deleteProfileImage(q.pathParams.get("id")));
        server.route("GET", p + "profileImage/{id}", q -> r.image(q.pathParams.get("id")));
    }

    // ---- the lists

    private synchronized List<JsonObject> list(String name) {
        return lists.computeIfAbsent(name, key -> {
            List<JsonObject> items = new ArrayList<>();
            String text = server.dataText("social/" + key + ".json");
            if (text != null) {
                for (JsonElement item : new JsonParser().parse(text).getAsJsonArray()) items.add(item.getAsJsonObject());
            }
            return items;
        });
    }

    private synchronized List<JsonObject> where(String name, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : list(name)) {
            if (value == null || item.has(field) && item.get(field).getAsString().equals(value)) found.add(item);
        }
        return found;
    }

    private List<JsonObject> byEvent(String name, String event) {
        return where(name, "event", event);
    }

    private synchronized JsonObject find(String name, String field, String value) {
        List<JsonObject> found = where(name, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private StubServer.Response wrap(String key, List<JsonObject> items) {
        JsonObject body = new JsonObject();
        body.add(key, array(items));
        return StubServer.Response.json(body.toString());
    }

    private static StubServer.Response wrapOne(String key, JsonObject item) {
        JsonObject body = new JsonObject();
        body.add(key, item);
        return StubServer.Response.json(body.toString());
    }

    private static StubServer.Response ok() {
        return StubServer.Response.json("{}");
    }

    /** The signed-in user's profile: the first of data/social/userProfiles.json. */
    private JsonObject me() {
        List<JsonObject> profiles = list("userProfiles");
        return profiles.isEmpty() ? new JsonObject() : profiles.get(0);
    }

    /** Fills the id, owner and times of a new item and keeps it. */
    private synchronized JsonObject keep(String name, JsonObject item) {
        String now = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .withZone(java.time.ZoneOffset.UTC).format(Instant.now()); // as the site writes them
        String id = name + "-" + (nextId++);
        if (!item.has("id") || item.get("id").getAsString().isEmpty()) item.addProperty("id", id);
        if (!item.has("feedEntity")) item.addProperty("feedEntity", "fe-" + id);
        String owner = me().has("id") ? me().get("id").getAsString() : "";
        item.addProperty("createdBy", owner);
        item.addProperty("lastModifiedBy", owner);
        item.addProperty("createdTime", now);
        item.addProperty("lastModifiedTime", now);
        list(name).add(item);
        return item;
    }

    /** A posted {"key": {...}} (or a bare object) kept and answered the same way. */
    private StubServer.Response create(String name, String key, StubServer.Request request) {
        JsonElement posted = new JsonParser().parse(request.text());
        JsonObject item = posted.getAsJsonObject().has(key) ? posted.getAsJsonObject().getAsJsonObject(key) : posted.getAsJsonObject();
        return wrapOne(key, keep(name, item.deepCopy()));
    }

    private synchronized StubServer.Response delete(String name, String id) {
        boolean removed = list(name).removeIf(item -> item.get("id").getAsString().equals(id));
        return removed ? ok() : StubServer.Response.notFound(name + "/" + id);
    }

    // ---- gallery

    private StubServer.Response album(String album) {
        JsonObject body = new JsonObject();
        List<JsonObject> resources = where("albumResources", "album", album);
        body.add("albumResources", array(resources));
        List<String> entities = new ArrayList<>();
        resources.forEach(resource -> entities.add(resource.get("feedEntity").getAsString()));
        List<JsonObject> comments = new ArrayList<>();
        for (JsonObject comment : list("albumResourceComments")) {
            if (entities.contains(comment.get("parentFeedEntity").getAsString())) comments.add(comment);
        }
        List<JsonObject> likes = new ArrayList<>();
        for (JsonObject like : list("albumResourceLikes")) {
            String entity = like.get("feedEntity").getAsString();
            if (entities.contains(entity) || comments.stream().anyMatch(c -> c.get("feedEntity").getAsString().equals(entity))) likes.add(like);
        }
        body.add("albumResourceComments", array(comments));
        body.add("albumResourceLikes", array(likes));
        return StubServer.Response.json(body.toString());
    }

    /** The multipart part "albumResource" becomes a new resource of the album. */
    private StubServer.Response upload(StubServer.Request request) {
        StubServer.Part part = request.part("albumResource");
        if (part == null || part.data.length == 0) return StubServer.Response.status(400);
        JsonObject resource = new JsonObject();
        resource.addProperty("album", request.param("albumId"));
        resource.addProperty("fileName", part.filename == null ? "upload" : part.filename);
        resource.addProperty("fileSize", part.data.length);
        // Width and height are read only from a PNG header; any other image format is kept with 0
        // and 0.
        int[] size = pngSize(part.data);
        resource.addProperty("width", size[0]);
        resource.addProperty("height", size[1]);
        keep("albumResources", resource);
        resource.addProperty("uniqueKeyId", resource.get("id").getAsString());
        resource.addProperty("fdk", "fdk-" + resource.get("id").getAsString());
        images.put(resource.get("id").getAsString(), part.data);
        JsonObject activity = new JsonObject();
        activity.addProperty("type", "AlbumResource");
        for (String field : new String[]{"id", "album", "feedEntity", "fileName", "prominentColor", "createdBy",
                "lastModifiedBy", "createdTime", "lastModifiedTime", "width", "height"}) {
            if (resource.has(field)) activity.addProperty("ap_" + field, resource.get(field).getAsString());
        }
        activity.addProperty("ap_uniqueKey", resource.get("uniqueKeyId").getAsString());
        // The prominent color is always sent empty; no color is taken from the uploaded image.
        activity.addProperty("ap_prominentColor", "");
        activity.addProperty("fdk", resource.get("fdk").getAsString());
        JsonObject data = new JsonObject();
        data.add("activity", activity);
        pushGallery(data);
        return wrapOne("albumResource", resource);
    }

    /** An uploaded image, else data/social/images/<id>.png, else data/social/images/default.png. */
    private StubServer.Response image(String id) {
        byte[] bytes = images.get(id);
        if (bytes == null) bytes = server.data("social/images/" + id + ".png");
        if (bytes == null) bytes = server.data("social/images/default.png");
        return bytes == null ? StubServer.Response.notFound(id) : StubServer.Response.bytes("image/png", bytes);
    }

    /** Deletes the photo and tells the clients (the photo's fdk). */
    private StubServer.Response deleteResource(String id) {
        JsonObject resource = find("albumResources", "id", id);
        StubServer.Response answer = delete("albumResources", id);
        if (resource != null && resource.has("fdk")) {
            JsonObject details = new JsonObject();
            details.addProperty("type", "AlbumResource");
            details.addProperty("deltype", "activity");
            details.addProperty("fdk", resource.get("fdk").getAsString());
            JsonObject data = new JsonObject();
            data.add("deldetails", details);
            pushGallery(data);
        }
        return answer;
    }

    private void pushGallery(JsonObject data) {
        JsonObject msg = new JsonObject();
        msg.addProperty("type", "gallery");
        msg.add("data", data);
        push(33, msg);
    }

    /** One frame of the push client: {"mtype": mtype, "msg": msg}. */
    private void push(int mtype, JsonObject msg) {
        JsonObject frame = new JsonObject();
        frame.addProperty("mtype", mtype);
        frame.add("msg", msg);
        server.push(frame.toString());
    }

    /** Width and height of a PNG (0, 0 for other images). */
    private static int[] pngSize(byte[] data) {
        if (data.length < 24 || data[1] != 'P' || data[2] != 'N' || data[3] != 'G') return new int[]{0, 0};
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.wrap(data, 16, 8);
        return new int[]{buffer.getInt(), buffer.getInt()};
    }

    // ---- announcements

    private StubServer.Response announcements(String event) {
        JsonObject body = new JsonObject();
        body.add("announcements", array(byEvent("announcements", event)));
        body.add("announcementComments", array(byEvent("announcementComments", event)));
        return StubServer.Response.json(body.toString());
    }

    // ---- discussions

    /** Joins the user to the posted channels: each becomes one of "my channels", keyed by its chat id. */
    private StubServer.Response joinChannel(StubServer.Request request) {
        JsonObject posted = new JsonParser().parse(request.text()).getAsJsonObject();
        JsonArray channels = posted.has("channels") ? posted.getAsJsonArray("channels") : new JsonArray();
        for (JsonElement channel : channels) {
            JsonObject mine = new JsonObject();
            mine.addProperty("id", channel.getAsString());
            mine.addProperty("channelId", chatId(channel.getAsString()));
            mine.addProperty("event", posted.has("event") ? posted.get("event").getAsString() : "");
            keep("myChannels", mine);
        }
        return wrap("myChannels", list("myChannels"));
    }

    /** The chat id of a public channel of data/proto/channels.json (the channel id when it is not there). */
    private String chatId(String channelId) {
        String text = server.dataText("proto/channels.json");
        if (text != null) {
            for (JsonElement channel : new JsonParser().parse(text).getAsJsonObject().getAsJsonArray("channels")) {
                JsonObject c = channel.getAsJsonObject();
                if (c.get("id").getAsString().equals(channelId) && c.has("wmsChatId")) return c.get("wmsChatId").getAsString();
            }
        }
        return channelId;
    }

    private StubServer.Response addMembers(StubServer.Request request) {
        JsonObject posted = new JsonParser().parse(request.text()).getAsJsonObject();
        List<JsonObject> added = new ArrayList<>();
        for (JsonElement profile : posted.getAsJsonArray("userProfiles")) {
            JsonObject member = new JsonObject();
            member.addProperty("channelId", posted.get("channelId").getAsString());
            member.addProperty("event", posted.has("event") ? posted.get("event").getAsString() : "");
            member.addProperty("userProfileId", profile.getAsString());
            added.add(keep("channelMembers", member));
        }
        return wrap("channelMembers", added);
    }

    private synchronized StubServer.Response removeMembers(StubServer.Request request) {
        JsonObject posted = new JsonParser().parse(request.text()).getAsJsonObject();
        String channel = posted.get("channelId").getAsString();
        List<String> profiles = new ArrayList<>();
        if (posted.has("userProfiles")) posted.getAsJsonArray("userProfiles").forEach(e -> profiles.add(e.getAsString()));
        else profiles.add(me().get("id").getAsString());
        list("channelMembers").removeIf(member -> member.get("channelId").getAsString().equals(channel)
                && profiles.contains(member.get("userProfileId").getAsString()));
        return ok();
    }

    /** Keeps the message in the channel's transcript and pushes it to the connected clients. */
    private StubServer.Response message(StubServer.Request request) {
        JsonObject posted = new JsonParser().parse(request.text()).getAsJsonObject();
        JsonObject me = me();
        JsonObject text = new JsonObject();
        text.addProperty("msg", posted.get("msg").getAsString());
        text.addProperty("profileId", me.get("id").getAsString());
        JsonObject transcript = new JsonObject();
        synchronized (this) {
            transcript.addProperty("msgid", "msg-" + (nextId++));
        }
        transcript.addProperty("chid", posted.get("chid").getAsString());
        transcript.addProperty("sender", me.has("zuid") ? me.get("zuid").getAsString() : me.get("id").getAsString());
        transcript.addProperty("dname", me.get("name").getAsString());
        transcript.addProperty("time", String.valueOf(System.currentTimeMillis()));
        transcript.addProperty("msg", text.toString());
        synchronized (this) {
            list("transcripts").add(transcript);
        }
        JsonObject chat = transcript.deepCopy();
        chat.addProperty("ctype", "4");
        JsonObject info = new JsonObject();
        info.addProperty("eventId", posted.has("event") ? posted.get("event").getAsString() : "");
        chat.addProperty("addinfo", info.toString());
        // The pushed chat always carries ctype 4, and its sender is the first profile, whatever
        // user posted it.
        push(2, chat);
        return StubServer.Response.json(transcript.toString());
    }

    /** Deletes the channel and tells the clients (its chat id). */
    private StubServer.Response deleteChannel(String id) {
        String chat = chatId(id);
        JsonObject channel = find("privateChannels", "id", id);
        if (channel != null) {
            chat = channel.get("wmsChatId").getAsString();
            delete("privateChannels", id);
        }
        JsonObject notice = new JsonObject();
        notice.addProperty("module", "channel");
        notice.addProperty("operation", "delete");
        notice.addProperty("status", "success");
        notice.addProperty("wmsChatId", chat);
        // The delete notice is pushed and an empty object is answered whether or not a private
        // channel with this id was found.
        push(30, notice);
        return ok();
    }

    /** The chat's messages, only those older than toTime when it is given (the next page back). */
    private StubServer.Response transcript(String chat, String toTime) {
        JsonArray array = new JsonArray();
        for (JsonObject message : where("transcripts", "chid", chat)) {
            if (toTime == null || Long.parseLong(message.get("time").getAsString()) < Long.parseLong(toTime)) array.add(message);
        }
        return StubServer.Response.json(array.toString());
    }

    private StubServer.Response fetchChannel(String chat) {
        JsonObject channel = find("privateChannels", "wmsChatId", chat);
        return channel == null ? StubServer.Response.notFound(chat) : wrapOne("privateChannel", channel);
    }

    // ---- profile

    private synchronized StubServer.Response updateProfile(String id, StubServer.Request request) {
        JsonObject profile = find("userProfiles", "id", id);
        if (profile == null) return StubServer.Response.notFound("userProfiles/" + id);
        JsonObject posted = new JsonParser().parse(request.text()).getAsJsonObject();
        if (posted.has("userProfile")) posted = posted.getAsJsonObject("userProfile");
        for (Map.Entry<String, JsonElement> field : posted.entrySet()) {
            if (!field.getKey().equals("id")) profile.add(field.getKey(), field.getValue());
        }
        return wrapOne("userProfile", profile);
    }

    private synchronized StubServer.Response profileImage(String id, StubServer.Request request) {
        JsonObject profile = find("userProfiles", "id", id);
        // Only the first multipart part is used, whatever its name or content type, and its bytes
        // are later served back as image/png.
        StubServer.Part part = request.parts.isEmpty() ? null : request.parts.get(0);
        if (profile == null || part == null) return StubServer.Response.status(400);
        images.put(id, part.data);
        profile.addProperty("avatar", "/public/portals/" + request.pathParams.get("portal") + "/profileImage/" + id);
        return ok();
    }

    private synchronized StubServer.Response deleteProfileImage(String id) {
        JsonObject profile = find("userProfiles", "id", id);
        if (profile == null) return StubServer.Response.notFound("userProfiles/" + id);
        images.remove(id);
        profile.addProperty("avatar", "NO_IMAGE");
        return ok();
    }
}
