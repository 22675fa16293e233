/*
 * Opens the sample event with the push connection on, then acts as another client of the stub
 * server. upload posts a photo and returns its id, a DELETE removes it, and server.push sends a
 * session status message. After each step the test settles and reads the default Realm to see
 * whether the app stored or removed the row. The eventwmsserver system property is cleared after
 * each test so it does not carry into later ones.
 */
package com.zoho.backstage.util.chat;

import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.model.gallery.Gallery;
import com.zoho.backstage.model.sessionStatus.SessionStatus;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h3000dp") // tall enough for every row of the drawer
public class EventPushTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @After
    public void forgetPushServer() {
        System.clearProperty("eventwmsserver");
    }

    /** Another attendee's photo (added, then deleted) and a session going live reach the app over the push. */
    @Test
    public void galleryChangesAndSessionStatusArriveOverThePush() throws Exception {
        SampleEvent.openWithPush(app, "Venue", "Home");

        // The upload goes straight to the stub server over HTTP, not through the app, so the photo
        // can only reach the app through the push.
        String id = upload("public/portals/" + SampleEvent.PORTAL + "/albumResources?eventId=1001&albumId=album-1");
        AppUnderTest.settle(1500);
        // Each check opens and closes its own Realm instance, so it reads the state as it stands
        // after the settle.
        try (Realm realm = Realm.getDefaultInstance()) {
            Gallery photo = realm.where(Gallery.class).equalTo("id", id).findFirst();
            assertNotNull("the pushed photo was not kept", photo);
            assertEquals("album-1", photo.getAlbum());
        }
        HttpURLConnection delete = (HttpURLConnection) new URL(app.server.baseUrl() + "public/portals/" + SampleEvent.PORTAL
                + "/albumResources/" + id).openConnection();
        delete.setRequestMethod("DELETE");
        // The 200 only shows the server removed the photo; the Realm check that follows shows
        // whether the app removed it too.
        assertEquals(200, delete.getResponseCode());
        AppUnderTest.settle(1500);
        try (Realm realm = Realm.getDefaultInstance()) {
            assertNull("the deleted photo stayed", realm.where(Gallery.class).equalTo("id", id).findFirst());
        }

        // The session payload is a JSON string nested inside msg, hence the doubly escaped quotes;
        // it names session ses-1 with showtime session talk-1.
        app.server.push("{\"mtype\":30,\"msg\":{\"module\":\"sessionStatus\","
                + "\"data\":\"{\\\"session\\\":{\\\"id\\\":\\\"ses-1\\\",\\\"showtimeSessionId\\\":\\\"talk-1\\\",\\\"status\\\":\\\"2\\\"}}\"}}");
        AppUnderTest.settle(1500);
        try (Realm realm = Realm.getDefaultInstance()) {
            SessionStatus status = realm.where(SessionStatus.class).equalTo("sessionId", "ses-1").findFirst();
            assertNotNull("the session status was not kept", status);
            // The pushed status is expected to be stored as SessionStatus.RUNNING on the row found
            // by sessionId ses-1.
            assertEquals(SessionStatus.RUNNING, status.getStatus());
            assertEquals("talk-1", status.getShowtimeSessionId());
        }
    }

    /** Someone else's upload: a multipart post of a small image; answers the new photo's id. */
    private String upload(String path) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(app.server.baseUrl() + path).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        // The boundary xyz declared here must match the delimiters written in the body below.
        post.setRequestProperty("Content-Type", "multipart/form-data; boundary=xyz");
        try (OutputStream out = post.getOutputStream()) {
            // One part named albumResource with a file name and image/png type; the bytes are not
            // an image, and the 200 check below shows the server accepts them anyway.
            out.write(("--xyz\r\nContent-Disposition: form-data; name=\"albumResource\"; filename=\"kim.png\"\r\n"
                    + "Content-Type: image/png\r\n\r\nnot really a png\r\n--xyz--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
        String body = new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The new id is read from albumResource.id in the JSON reply; a reply without that object
        // throws here.
        return new com.google.gson.JsonParser().parse(body).getAsJsonObject().getAsJsonObject("albumResource").get("id").getAsString();
    }
}
