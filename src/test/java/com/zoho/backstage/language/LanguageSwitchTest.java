/*
 * Checks that choosing German in the event settings reloads the event in German. Before each test
 * runs, the data field's initializer writes a copy of the stub server's data with German added and
 * points the stub.data system property at it; the @After method clears that property. The test
 * opens the event, goes from the drawer to EventSettingsActivity started for a result, picks
 * Deutsch in the chooser dialog and applies it. It then forwards the settings screen's result to
 * the event by hand. Finally it checks both the stored language id and the German name on the
 * page.
 */
package com.zoho.backstage.language;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.eventSettings.EventSettingsActivity;
import com.zoho.backstage.util.AppConfig;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The event's language switch: the drawer's settings button opens the event
 * settings, whose language row opens the chooser; back on the event, its pages reload in the chosen
 * language. The sample event gets a second language
 * (German) in a copy of the stub server's data.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h3000dp")
public class LanguageSwitchTest {

    /**
     * JUnit constructs the test instance, and so runs this initializer, before the rule starts the
     * app, so the copy and the property are in place first.
     */
    private final String data = bilingualData();

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /** The server has read the copy; the tests after this one serve the sample itself. */
    @After
    public void servesTheSampleAgain() {
        System.clearProperty("stub.data");
    }

    @Test
    public void languageChosenInTheEventSettingsReloadsTheEventInIt() {
        EventActivity event = SampleEvent.open(app);
        assertTrue(SampleEvent.texts(event.getWindow().getDecorView()).contains("OPEN SOURCE SUMMIT"));

        SampleEvent.openDrawer(event);
        event.findViewById(R.id.event_settings).performClick();
        AppUnderTest.settle(500);
        // Settings starts for a result, so its answer has to be passed back with receiveResult
        // further down.
        ShadowActivity.IntentForResult opened = shadowOf(event).getNextStartedActivityForResult();
        assertEquals(EventSettingsActivity.class.getName(), opened.intent.getComponent().getClassName());
        EventSettingsActivity settings = Robolectric.buildActivity(EventSettingsActivity.class, opened.intent).setup().get();
        RecyclerView rows = settings.findViewById(R.id.recycler_view);
        // Measuring with unspecified specs and laying out at 1080 by 1920 makes the RecyclerView
        // create its row views; without this clickText would find no row to click.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        SampleEvent.clickText(rows, "Change Event Language");
        View chooser = null;
        // Every shown dialog is checked, and the one whose texts include Deutsch is taken as the
        // chooser; if several match, the last one wins.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (SampleEvent.texts(shown.getWindow().getDecorView()).contains("Deutsch")) chooser = shown.getWindow().getDecorView();
        }
        assertNotNull("no language chooser", chooser);
        SampleEvent.clickText(chooser, "Deutsch");
        SampleEvent.clickText(chooser, "Apply");
        // Pressing back after Apply finishes settings, leaving the result code and intent read
        // below.
        settings.onBackPressed();

        // The result code and intent are forwarded exactly as settings set them, whatever they
        // are.
        shadowOf(event).receiveResult(opened.intent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        AppUnderTest.settle(1500);
        // The app-wide AppConfig now holds de, the id of the language added to the copy.
        assertEquals("de", AppConfig.INSTANCE.getEventLanguageId());
        String page = SampleEvent.texts(event.getWindow().getDecorView());
        // The German name shows in capitals, as the English one does in OPEN SOURCE SUMMIT.
        assertTrue(page, page.contains("OPEN-SOURCE-GIPFEL"));
    }

    /** The stub server's data with German added to the sample event's languages and texts. */
    private static String bilingualData() {
        try {
            // All edits go to the files of this copy.
            Path copy = AppUnderTest.stubDataCopy();
            edit(copy.resolve("proto/siteTemplate.json"), site -> site.getAsJsonArray("languages")
                    .add(json("{'id': 'de', 'code': 'de', 'name': 'Deutsch', 'isDefault': false}")));
            edit(copy.resolve("event/site.json"), site -> {
                // The event language ties event 1001 to language de, and the translation keyed by
                // eventLanguage de carries the German name and description.
                site.getAsJsonArray("eventLanguages").add(json("{'id': 'de', 'event': '1001', 'language': 'de', 'name': 'Deutsch'}"));
                site.getAsJsonArray("eventTranslations").add(json("{'id': 'et-1001-de', 'event': '1001', 'name': 'Open-Source-Gipfel',"
                        + " 'description': 'Zwei Tage Vorträge.', 'eventLanguage': 'de'}"));
            });
            // The property holds the copy's path; the servesTheSampleAgain method clears it after
            // each test.
            System.setProperty("stub.data", copy.toString());
            return copy.toString();
        } catch (IOException e) {
            // Checked exceptions are wrapped because this method runs from a field initializer,
            // which cannot throw them through the implicit constructor.
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject json(String text) {
        // Gson's JsonParser parses leniently, which accepts the single-quoted JSON literals used
        // above.
        return new JsonParser().parse(text).getAsJsonObject();
    }

    private static void edit(Path file, java.util.function.Consumer<JsonObject> change) throws IOException {
        // The whole file is read as UTF-8, changed in memory and written back over itself in
        // compact form.
        JsonObject root = json(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        change.accept(root);
        Files.write(file, root.toString().getBytes(StandardCharsets.UTF_8));
    }
}
