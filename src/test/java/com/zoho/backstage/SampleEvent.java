package com.zoho.backstage;

import android.content.Intent;

import com.zoho.backstage.eventdata.EventRepository;
import com.zoho.backstage.login.SessionIdModel;
import com.zoho.backstage.model.EventData;
import com.zoho.backstage.model.eventDetails.Event;
import com.zoho.backstage.model.eventDetails.EventDetails;
import com.zoho.backstage.model.eventDetails.EventLanguage;
import com.zoho.backstage.model.eventDetails.LiveEvent;
import com.zoho.backstage.model.eventDetails.PortalLanguage;
import com.zoho.backstage.model.eventDetails.Portal;
import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.model.userDetails.User;
import com.zoho.backstage.model.userDetails.UserDetails;
import com.zoho.backstage.util.AppPreferences;
import com.zoho.backstage.util.UrlConfig;
import com.zoho.backstage.visited.VisitedEvent;
import com.zoho.eventz.proto.community.CommunitySiteProto.CommunitySite;
import com.zoho.eventz.proto.community.ThemeProto.Themes;

import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Paths;

import server.ProtoJson;
import server.StubServer;

/**
 * The stub server's sample event (1001 of YOUR_PORTAL_ID) made the current event as the event
 * screen leaves it once loaded (EventRepository.loadEventDetails), while opening an event from the
 * list is not walked yet; and Ada (up-1) signed in as an event member.
 */
public final class SampleEvent {

    public static final String EVENT = "1001";
    public static final String PORTAL = "YOUR_PORTAL_ID";
    public static final String ME = "up-1";

    private SampleEvent() {
    }

    public static void open() throws IOException {
        // what BaseEventActivity2.setupEventConfig does with the event's link from the list
        new EventData.Builder().setKey("open-source-summit").setScheme("https").setHost("127.0.0.1")
                .setEventId(EVENT).setPortalId(PORTAL).build();
        UrlConfig.protocol = "https";
        UrlConfig.domain = "127.0.0.1";
        Event event = new Event();
        event.setId(EVENT);
        event.setPortal(PORTAL);
        event.setTimezone("Europe/Berlin");
        Portal portal = new Portal();
        portal.setId(PORTAL);
        EventLanguage english = new EventLanguage();
        english.setId("en");
        english.setEvent(EVENT);
        english.setLanguage("en");
        PortalLanguage portalEnglish = new PortalLanguage();
        portalEnglish.setId("pl-en");
        portalEnglish.setLanguage("en");
        portalEnglish.setPortal(PORTAL);
        LiveEvent live = new LiveEvent();
        live.setId("live-1001");
        live.setEventId(EVENT);
        live.setPortalId(PORTAL);
        VisitedEvent visited = new VisitedEvent();
        visited.setPrimaryKey(EVENT + PORTAL);
        visited.setLiveEventId(live.getId());
        visited.setDefLanguageId("en");
        visited.setSelectedLanguageId("en");
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                r.copyToRealmOrUpdate(live);
                r.copyToRealm(visited);
                r.copyToRealmOrUpdate(english);
                r.copyToRealmOrUpdate(portalEnglish);
            });
        }
        EventDetails details = new EventDetails();
        details.setEvent(event);
        details.setPortal(portal);
        EventRepository.EventActions.loadEventDetails(details,
                ProtoJson.read(CommunitySite.class, Paths.get("stubs/server/data/proto/siteTemplate.json")),
                ProtoJson.read(Themes.class, Paths.get("stubs/server/data/proto/themes.json")));
    }

    /** Ada signs in with her ticket id and the code the server sent (AppRoutes), as the sign-in screen does. */
    public static void signIn(StubServer server) throws IOException {
        String path = "public/portals/" + PORTAL + "/";
        post(server, path + "siteUserSession/" + EVENT + "?ticketId=OSS-0001");
        String session = post(server, path + "validateTicketOtp/" + EVENT + "?ticketId=OSS-0001&otp="
                + server.app.lastOtp(PORTAL, EVENT, "OSS-0001"));
        new SessionIdModel(PORTAL, EVENT, session, "5001", "0").save();
        AppPreferences.INSTANCE.saveUserSession(session, "ada@example.com", "OSS-0001");
        AppPreferences.INSTANCE.setAnonUserId("5001");
        UserProfile profile = new UserProfile();
        profile.setId(ME);
        profile.setName("Ada");
        profile.setLastName("Lovelace");
        User user = new User();
        user.setId("user-1");
        user.setEventMember(true);
        user.setUserProfile(profile);
        UserDetails details = new UserDetails();
        details.setUser(user);
        details.save(EVENT, PORTAL, true);
    }

    /** Posts to the stub server; answers the session header it gives. */
    private static String post(StubServer server, String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.getResponseCode();
        return connection.getHeaderField("X-ZE-SITE-SESSIONID");
    }

    /** The intent an event screen builds for its pages (BaseEventActivity.createIntent). */
    public static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("state_event_id", EVENT).putExtra("state_portal_id", PORTAL);
    }
}
