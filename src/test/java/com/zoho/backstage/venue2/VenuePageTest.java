/*
 * Robolectric tests that open the event's Venue page against the stub server and check what it
 * shows. The first test reads the page's text for a hotel name, taps the floating button and
 * checks that the started intent's data carries the venue's coordinates. The second test rewrites
 * a copy of the stub data with a third hotel and restarts the stub server on that copy before the
 * page opens. It then counts how often each hotel name appears in the page's text.
 */
package com.zoho.backstage.venue2;

import android.content.Intent;
import android.support.design.widget.FloatingActionButton;

import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.activity.EventActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VenuePageTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void venuePageShowsHotelsAndOpensDirectionsToTheVenue() {
        EventActivity activity = SampleEvent.openPage(app, "Venue");
        String shown = SampleEvent.texts(activity.getWindow().getDecorView());
        // The whole shown text is the failure message, so a failing run prints what the page
        // really displayed.
        assertTrue(shown, shown.contains("Hotel One"));
        SampleEvent.find(activity.getWindow().getDecorView(), FloatingActionButton.class).performClick();
        // getNextStartedActivity returns null when the click started nothing, which the next
        // assertion turns into a readable failure.
        Intent maps = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no maps opened", maps);
        // The coordinates are matched as a substring of the intent's data URI, so the URI's scheme
        // and other query parts are free to vary.
        assertTrue(String.valueOf(maps), String.valueOf(maps.getData()).contains("52.5200,13.4050"));
    }

    /** Three hotels (a third added to a copy of the stub's data): the pager's last page holds the third alone, so
     *  each hotel is shown once. */
    @Test
    public void anOddNumberOfHotelsShowsEachHotelOnce() throws IOException {
        // The rule's server is stopped first so that a new one can bind the same port 443 with the
        // edited data.
        app.server.stop();
        Path copy = AppUnderTest.stubDataCopy();
        Path pages = copy.resolve("event/site_pages.json");
        JsonObject site = new JsonParser().parse(new String(Files.readAllBytes(pages), StandardCharsets.UTF_8)).getAsJsonObject();
        site.getAsJsonArray("hotels").add(new JsonParser().parse("{'id': 'hotel-3', 'event': '1001', 'rating': 5,"
                + " 'distance': 900, 'latitude': '52.5300', 'longitude': '13.4200', 'createdTime': '2024-01-03T10:00:00.000Z'}"));
        site.getAsJsonArray("hotelTranslations").add(new JsonParser().parse("{'id': 'ht-3', 'hotel': 'hotel-3',"
                + " 'eventLanguage': 'en', 'name': 'Spree Lodge', 'address': 'Uferweg 3, Berlin'}"));
        Files.write(pages, site.toString().getBytes(StandardCharsets.UTF_8));
        // The property is set only around the start call, so this server reads the copy and the
        // property is not left set in the shared JVM for later tests.
        System.setProperty("stub.data", copy.toString());
        app.server = new StubServer().start(443);
        System.clearProperty("stub.data");

        EventActivity activity = SampleEvent.openPage(app, "Venue");
        String shown = SampleEvent.texts(activity.getWindow().getDecorView());
        for (String hotel : new String[] {"Hotel One", "Park Inn", "Spree Lodge"}) {
            // A split with limit -1 keeps trailing empty pieces, so the piece count minus one is
            // the number of occurrences, even when the name ends the text. For example, "x Park
            // Inn y" gives 2 pieces, or 1 occurrence; a page showing it twice gives 3 pieces, or
            // 2.
            assertEquals(shown, 1, shown.split(hotel, -1).length - 1);
        }
    }
}
