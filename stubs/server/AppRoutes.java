package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Part of the stand-in for the event API server: the portal (its details, events and logo) and the
 * attendee sign-in by e-mail or ticket id with a one-time code (send, resend, verify, claim a ticket
 * under a new e-mail, log out), the
 * signed-in user's session check, anonymous user id and claim of a ticket id. Portals and attendees are read from data/app/ at request time;
 * codes and sessions live as long as the server.
 */
public final class AppRoutes {

    static final String SESSION_HEADER = "X-ZE-SITE-SESSIONID";
    private static final long OTP_LIFETIME = TimeUnit.MINUTES.toMillis(5);

    /** A code sent to one attendee. */
    static final class Otp {
        final String code;
        final long expiry;
        final JsonObject attendee;

        Otp(String code, long expiry, JsonObject attendee) {
            this.code = code;
            this.expiry = expiry;
            this.attendee = attendee;
        }
    }

    /** Codes by portal/event/ticket id, the last one sent. */
    private final Map<String, Otp> otps = new ConcurrentHashMap<>();
    /** Signed-in sessions: session id to the attendee. */
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final StubServer server;

    private AppRoutes(StubServer server) {
        this.server = server;
    }

    public static AppRoutes register(StubServer server) {
        AppRoutes routes = new AppRoutes(server);
        server.route("GET", "public/portals", request -> server.dataJson("app/portals.json"));
        server.route("GET", "public/portals/{portalId}/events",
                request -> server.dataJson("app/portals/" + safe(request.param("portalId")) + "/events.json"));
        server.route("GET", "portals/{portalId}/portalResource", request -> {
            byte[] logo = server.data("app/portals/" + safe(request.param("portalId")) + "/"
                    + safe(request.query.getOrDefault("resourceType", "logo")) + ".png");
            return logo == null ? StubServer.Response.notFound(request.path) : StubServer.Response.bytes("image/png", logo);
        });
        server.route("POST", "public/portals/{portalId}/siteUserSession/{eventId}", routes::sendOtp);
        server.route("DELETE", "public/portals/{portalId}/siteUserSession/{eventId}", routes::logout);
        server.route("POST", "public/portals/{portalId}/validateTicketOtp/{eventId}", routes::validateOtp);
        server.route("POST", "public/portals/{portalId}/ticketSelfReassign/{eventId}", routes::claimTicket);
        server.route("GET", "public/self", routes::self);
        server.route("GET", "public/annonUser", routes::anonUser);
        server.route("POST", "portals/{portalId}/events/{eventId}/generateTicketReassignOtp", routes::resendSignedIn);
        server.route("POST", "portals/{portalId}/events/{eventId}/validateTicketOtp", routes::verifySignedIn);
        return routes;
    }

    /** The code last sent to the attendee with this e-mail or ticket id, or null. */
    public String lastOtp(String portalId, String eventId, String emailOrTicketId) {
        JsonObject attendee = attendee(portalId, eventId, emailOrTicketId.contains("@") ? emailOrTicketId : null,
                emailOrTicketId.contains("@") ? null : emailOrTicketId);
        Otp otp = attendee == null ? null : otps.get(key(portalId, eventId, attendee));
        return otp == null ? null : otp.code;
    }

    // ---- handlers

    private StubServer.Response sendOtp(StubServer.Request request) {
        String portalId = request.param("portalId");
        String eventId = request.param("eventId");
        String email = blankToNull(request.query.get("email"));
        String ticketId = blankToNull(request.query.get("ticketId"));
        JsonObject attendee = attendee(portalId, eventId, email, ticketId);
        if (attendee == null) {
            return email != null
                    ? errors("email", "No attendee with this e-mail address")
                    : errors("ticketId", "You have entered an invalid ticket ID");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        Otp otp = new Otp(code, System.currentTimeMillis() + OTP_LIFETIME, attendee);
        otps.put(key(portalId, eventId, attendee), otp);
        System.out.println("Stub server: one-time code for " + string(attendee, "ticketId") + " is " + code);
        JsonObject answer = new JsonObject();
        answer.addProperty("email", string(attendee, "email"));
        answer.addProperty("otpExpiryTime", String.valueOf(otp.expiry));
        return StubServer.Response.json(answer.toString());
    }

    private StubServer.Response validateOtp(StubServer.Request request) {
        String portalId = request.param("portalId");
        String eventId = request.param("eventId");
        JsonObject attendee = attendee(portalId, eventId, blankToNull(request.query.get("email")),
                blankToNull(request.query.get("ticketId")));
        Otp otp = attendee == null ? null : otps.get(key(portalId, eventId, attendee));
        String given = request.query.get("otp");
        if (otp == null || given == null || !otp.code.equals(given.trim())) {
            return errors("otp", "Invalid OTP");
        }
        if (System.currentTimeMillis() > otp.expiry) {
            return errors("otp", "OTP expired");
        }
        if (attendee.has("updateEmail") && attendee.get("updateEmail").getAsBoolean()) {
            // A ticket marked for an e-mail update is claimed first (ticketSelfReassign, under the
            // e-mail the attendee gives); the code stays for that claim
            JsonObject answer = new JsonObject();
            JsonObject pending = new JsonObject();
            pending.addProperty("ticketId", string(attendee, "ticketId"));
            pending.addProperty("emailId", string(attendee, "email"));
            answer.add("attendee", pending);
            return StubServer.Response.json(answer.toString());
        }
        otps.remove(key(portalId, eventId, attendee));
        String sessionId = UUID.randomUUID().toString();
        sessions.put(sessionId, attendee);
        return StubServer.Response.json("{}").withHeader(SESSION_HEADER, sessionId);
    }

    /** The ticket claimed with the code it was sent: the attendee signs in under the posted e-mail. */
    private StubServer.Response claimTicket(StubServer.Request request) {
        String portalId = request.param("portalId");
        String eventId = request.param("eventId");
        JsonObject attendee = attendee(portalId, eventId, null, blankToNull(request.query.get("ticketId")));
        Otp otp = attendee == null ? null : otps.get(key(portalId, eventId, attendee));
        String given = request.query.get("otp");
        String email = blankToNull(request.query.get("emailId"));
        if (otp == null || given == null || !otp.code.equals(given.trim()) || System.currentTimeMillis() > otp.expiry) {
            return errors("otp", "Invalid OTP");
        }
        if (email == null || !email.contains("@")) return errors("email", "Enter a valid e-mail address");
        otps.remove(key(portalId, eventId, attendee));
        attendee.addProperty("email", email);
        String sessionId = UUID.randomUUID().toString();
        sessions.put(sessionId, attendee);
        return StubServer.Response.json("{}").withHeader(SESSION_HEADER, sessionId);
    }

    /** A signed-in attendee claims a ticket id (the session names the attendee): a known id (data/event/attendees.json)
     *  gets a code sent to its holder's mobile, kept for the check; answered as the code screen reads it: the number masked, the expiry. */
    private StubServer.Response resendSignedIn(StubServer.Request request) {
        JsonObject attendee = signedIn(request);
        if (attendee == null) return sessionExpired();
        String holders = server.dataText("event/attendees.json");
        String ticketId = request.query.get("ticketId") == null ? "" : request.query.get("ticketId").trim();
        JsonElement holder = holders == null ? null : new JsonParser().parse(holders).getAsJsonObject().get(ticketId);
        if (holder == null) return errors("ticketId", "This ticket ID is not valid");
        String code = String.format("%06d", random.nextInt(1_000_000));
        Otp otp = new Otp(code, System.currentTimeMillis() + OTP_LIFETIME, attendee);
        otps.put(key(request.param("portalId"), request.param("eventId"), attendee), otp);
        System.out.println("Stub server: one-time code for " + ticketId + " is " + code);
        String mobile = string(holder.getAsJsonObject(), "mobile");
        JsonObject answer = new JsonObject();
        answer.addProperty("email", mobile.length() <= 4 ? mobile
                : mobile.substring(0, mobile.length() - 4).replaceAll("[0-9]", "*") + mobile.substring(mobile.length() - 4));
        answer.addProperty("otpExpiryTime", String.valueOf(otp.expiry));
        return StubServer.Response.json(answer.toString());
    }

    private StubServer.Response verifySignedIn(StubServer.Request request) {
        JsonObject attendee = signedIn(request);
        if (attendee == null) return sessionExpired();
        String key = key(request.param("portalId"), request.param("eventId"), attendee);
        Otp otp = otps.get(key);
        String given = request.query.get("otp");
        if (otp == null || given == null || !otp.code.equals(given.trim()) || System.currentTimeMillis() > otp.expiry) {
            return errors("otp", "Invalid OTP");
        }
        otps.remove(key);
        return StubServer.Response.status(204);
    }

    private JsonObject signedIn(StubServer.Request request) {
        String sessionId = request.header(SESSION_HEADER);
        return sessionId == null ? null : sessions.get(sessionId);
    }

    private StubServer.Response logout(StubServer.Request request) {
        String sessionId = request.header(SESSION_HEADER);
        return sessionId != null && sessions.remove(sessionId) != null
                ? StubServer.Response.status(204) : sessionExpired();
    }

    /** The signed-in attendee's anonymous user id (its anonUserId in data/app/attendees.json), the one the event's push connects with. */
    private StubServer.Response anonUser(StubServer.Request request) {
        JsonObject attendee = signedIn(request);
        if (attendee == null) return sessionExpired();
        JsonObject answer = new JsonObject();
        answer.addProperty("id", string(attendee, "anonUserId"));
        return StubServer.Response.json(answer.toString());
    }

    private StubServer.Response self(StubServer.Request request) {
        String sessionId = request.header(SESSION_HEADER);
        JsonObject attendee = sessionId == null ? null : sessions.get(sessionId);
        if (attendee == null) return sessionExpired();
        JsonObject self = new JsonObject();
        self.addProperty("email", string(attendee, "email"));
        self.addProperty("ticketId", string(attendee, "ticketId"));
        // The user and profile as UserDetailsDeserializer reads them; a ticket holder attends its event
        if (attendee.has("user")) {
            JsonObject held = new JsonObject();
            held.addProperty("id", string(attendee, "ticketId"));
            held.addProperty("ticketId", string(attendee, "ticketId"));
            held.addProperty("emailId", string(attendee, "email"));
            held.addProperty("event", string(attendee, "eventId"));
            JsonArray users = new JsonArray(), profiles = new JsonArray(), attendees = new JsonArray();
            users.add(attendee.get("user"));
            // A holder with no profile on the server holds no attendee record, as UserDetailsDeserializer needs its profile id
            if (attendee.has("userProfile")) {
                held.addProperty("userProfile", string(attendee.getAsJsonObject("userProfile"), "id"));
                profiles.add(attendee.get("userProfile"));
                attendees.add(held);
            }
            self.add("Users", users);
            self.add("UserProfiles", profiles);
            self.add("Attendees", attendees);
        }
        return StubServer.Response.json(self.toString());
    }

    // ---- data

    private JsonObject attendee(String portalId, String eventId, String email, String ticketId) {
        String text = server.dataText("app/attendees.json");
        if (text == null) return null;
        for (JsonElement element : new JsonParser().parse(text).getAsJsonArray()) {
            JsonObject attendee = element.getAsJsonObject();
            if (!string(attendee, "portalId").equals(portalId) || !string(attendee, "eventId").equals(eventId)) continue;
            if (email != null && email.equalsIgnoreCase(string(attendee, "email"))) return attendee;
            if (ticketId != null && ticketId.equalsIgnoreCase(string(attendee, "ticketId"))) return attendee;
        }
        return null;
    }

    private static String key(String portalId, String eventId, JsonObject attendee) {
        return portalId + "/" + eventId + "/" + string(attendee, "ticketId");
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String blankToNull(String value) {
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    /** A path segment as a file name: no way out of the data folder. */
    private static String safe(String segment) {
        return segment == null ? "" : segment.replaceAll("[^A-Za-z0-9_.-]", "_").replace("..", "_");
    }

    private static StubServer.Response errors(String field, String message) {
        JsonObject errors = new JsonObject();
        JsonArray messages = new JsonArray();
        messages.add(message);
        errors.add(field, messages);
        JsonObject answer = new JsonObject();
        answer.add("errors", errors);
        return StubServer.Response.json(400, answer.toString());
    }

    /** What the server answers for an unknown or ended session (SessionInterceptor logs out on it). */
    static StubServer.Response sessionExpired() {
        JsonObject errors = new JsonObject();
        JsonArray codes = new JsonArray();
        codes.add("ZE_101");
        errors.add("errorCode", codes);
        JsonObject answer = new JsonObject();
        answer.add("errors", errors);
        return StubServer.Response.json(401, answer.toString());
    }
}
