/*
 * Stand-in for the event API's endpoints behind the event pages: get in touch, the
 * attendee's schedule (user sessions), the live state of its sessions, tickets and the
 * document images of sections and sponsors. Answered from stubs/server/data/event/.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

public final class EventPagesRoutes {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern PHONE = Pattern.compile("\\+?[0-9 ()-]{4,20}");

    private EventPagesRoutes() {
    }

    static void register(StubServer server) {
        server.route("POST", "/public/portals/{portalId}/events/{eventId}/getInTouch", request -> getInTouch(request));
        server.route("GET", "/public/portals/{portalId}/userSessions", request -> userSessions(server, request));
        server.route("POST", "/public/portals/{portalId}/userSessions", request -> createUserSession(server, request));
        server.route("DELETE", "/public/portals/{portalId}/userSessions/{userSessionId}", request -> deleteUserSession(server, request));
        server.route("GET", "/public/tickets/{eventId}", request -> server.dataJson("event/tickets/" + request.param("eventId") + ".json"));
        server.route("GET", "/docs/orig/{documentId}", request -> image(server, "event/docs/" + request.param("documentId") + ".png"));
        // Every image path under the portal answers the same data/event/image.png, whatever the
        // rest of the path.
        server.route("GET", "/public/portals/{portalId}/images/**", request -> image(server, "event/image.png"));
        server.route("GET", "/public/site/{key}", request -> site(server, request.param("key")));
        server.route("GET", "/public/sessionsStatus", request -> sessionsStatus(server, request));
    }

    /** The event of this key: data/event/site.json with the top-level arrays of each data/event/site_*.json added. */
    public static StubServer.Response site(StubServer server, String key) {
        String text = server.dataText("event/site.json");
        if (text == null) return StubServer.Response.notFound("event/site.json");
        JsonObject site = new JsonParser().parse(text).getAsJsonObject();
        // Only the first live event in site.json is compared with the key, so any other event's
        // key answers 404.
        JsonObject liveEvent = site.getAsJsonArray("liveEvents").get(0).getAsJsonObject();
        if (!text(liveEvent, "eventKey").equals(key)) return error(404, "key", "No event has this key");
        java.io.File[] parts = new java.io.File(server.dataDir(), "event").listFiles((dir, name) -> name.matches("site_.+\\.json"));
        if (parts == null) parts = new java.io.File[0];
        java.util.Arrays.sort(parts);
        for (java.io.File part : parts) {
            JsonObject extra = new JsonParser().parse(server.dataText("event/" + part.getName())).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : extra.entrySet()) {
                if (site.has(entry.getKey()) && site.get(entry.getKey()).isJsonArray()) site.getAsJsonArray(entry.getKey()).addAll(entry.getValue().getAsJsonArray());
                else site.add(entry.getKey(), entry.getValue());
            }
        }
        return StubServer.Response.json(site.toString());
    }

    /** Checks the form as the site does and answers each bad field as {"errors":{field:[message]}}. */
    private static StubServer.Response getInTouch(StubServer.Request request) {
        JsonObject form = body(request).getAsJsonObject("getInTouch");
        if (form == null) return error(400, "getInTouch", "The form is missing");
        if (text(form, "name").isEmpty()) return error(400, "name", "Enter your name");
        if (!EMAIL.matcher(text(form, "email")).matches()) return error(400, "email", "Enter a valid e-mail address");
        String phone = text(form, "phoneNumber");
        if (!phone.isEmpty() && !PHONE.matcher(phone).matches()) return error(400, "phoneNumber", "Enter a valid phone number");
        if (text(form, "message").isEmpty()) return error(400, "message", "Enter a message");
        form.addProperty("id", UUID.randomUUID().toString());
        JsonObject answer = new JsonObject();
        answer.add("getInTouch", form);
        return StubServer.Response.json(answer.toString());
    }

    /** The signed-in attendee's schedule for one event. */
    private static StubServer.Response userSessions(StubServer server, StubServer.Request request) {
        // Only the presence of the session header is checked; its value is not looked up among
        // AppRoutes' sessions, so every caller sees the same schedule for the event.
        if (request.header(AppRoutes.SESSION_HEADER) == null) return error(401, "session", "Sign in first");
        String eventId = request.param("eventId");
        JsonArray answer = new JsonArray();
        for (JsonElement element : schedule(server)) {
            if (eventId == null || eventId.equals(text(element.getAsJsonObject(), "event"))) answer.add(element);
        }
        return StubServer.Response.json(answer.toString());
    }

    private static StubServer.Response createUserSession(StubServer server, StubServer.Request request) {
        if (request.header(AppRoutes.SESSION_HEADER) == null) return error(401, "session", "Sign in first");
        JsonObject userSession = body(request).getAsJsonObject("userSession");
        if (userSession == null || text(userSession, "session").isEmpty()) return error(400, "userSession", "The session is missing");
        synchronized (EventPagesRoutes.class) {
            JsonArray schedule = schedule(server);
            for (JsonElement element : schedule) {
                JsonObject kept = element.getAsJsonObject();
                if (text(kept, "session").equals(text(userSession, "session"))
                        && text(kept, "userProfile").equals(text(userSession, "userProfile"))) {
                    return error(400, "userSession", "This session is already on your schedule");
                }
            }
            userSession.addProperty("id", UUID.randomUUID().toString());
            schedule.add(userSession);
        }
        JsonObject answer = new JsonObject();
        answer.add("userSession", userSession);
        return StubServer.Response.json(answer.toString());
    }

    private static StubServer.Response deleteUserSession(StubServer server, StubServer.Request request) {
        if (request.header(AppRoutes.SESSION_HEADER) == null) return error(401, "session", "Sign in first");
        synchronized (EventPagesRoutes.class) {
            JsonArray schedule = schedule(server);
            for (int i = 0; i < schedule.size(); i++) {
                if (request.param("userSessionId").equals(text(schedule.get(i).getAsJsonObject(), "id"))) {
                    schedule.remove(i);
                    return StubServer.Response.status(204);
                }
            }
        }
        return StubServer.Response.notFound("userSession " + request.param("userSessionId"));
    }

    /** The live state of the event's sessions (data/event/sessionsStatus.json by event id) for a signed-in user. */
    private static StubServer.Response sessionsStatus(StubServer server, StubServer.Request request) {
        // Which statuses come back depends only on the eventId parameter, not on which user is
        // signed in.
        if (request.header(AppRoutes.SESSION_HEADER) == null) return error(401, "session", "Sign in first");
        String text = server.dataText("event/sessionsStatus.json");
        JsonElement statuses = text == null ? null : new JsonParser().parse(text).getAsJsonObject().get(request.param("eventId"));
        return StubServer.Response.json(statuses == null ? "[]" : statuses.toString());
    }

    private static StubServer.Response image(StubServer server, String path) {
        byte[] image = server.data(path);
        return image == null ? StubServer.Response.notFound(path) : StubServer.Response.bytes("image/png", image);
    }

    /**
     * Posted and deleted schedule entries live only in memory, one list per server object;
     * data/event/userSessions.json is read once and never written.
     */
    private static final Map<StubServer, JsonArray> SCHEDULES = new WeakHashMap<>();

    /** Each server's schedule starts from data/event/userSessions.json and keeps what is posted. */
    private static synchronized JsonArray schedule(StubServer server) {
        JsonArray schedule = SCHEDULES.get(server);
        if (schedule == null) {
            String text = server.dataText("event/userSessions.json");
            schedule = text == null ? new JsonArray() : new JsonParser().parse(text).getAsJsonArray();
            SCHEDULES.put(server, schedule);
        }
        return schedule;
    }

    private static JsonObject body(StubServer.Request request) {
        try {
            JsonElement element = new JsonParser().parse(request.text());
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static StubServer.Response error(int status, String field, String message) {
        JsonObject errors = new JsonObject();
        JsonArray messages = new JsonArray();
        messages.add(message);
        errors.add(field, messages);
        JsonObject answer = new JsonObject();
        answer.add("errors", errors);
        return StubServer.Response.json(status, answer.toString());
    }

}
