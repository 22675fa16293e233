/*
 * Checks the event's agenda page built from the sample event: its day tabs, the filter sheet's
 * track choice and the running-sessions strip. Each test opens the event through SampleEvent,
 * navigates to "agenda" and settles the paused looper. Views are found by their visible text, and
 * the tests climb to the nearest clickable ancestor to tap them. chooseTrack drives the whole
 * filter flow, from the menu item to the sheet's closing button, and tap settles after every tap
 * so that the sheet has updated before the next one. Assertions read the joined texts of the
 * agenda view.
 */
package com.zoho.backstage.agenda;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewerJoinActivity;
import com.zoho.backstage.SampleEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.IOException;
import java.time.Duration;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AgendaPageTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void agendaShowsTheSessionsOfEachDay() {
        // The first day shown lists the kernel and web sessions; the keynote must appear only once
        // the Thu tab is chosen, and the web session must then be gone.
        EventActivity activity = agenda();
        View agenda = activity.getSupportFragmentManager().findFragmentByTag("agenda").getView();
        String texts = SampleEvent.texts(agenda);
        assertTrue(texts.toString(), texts.contains("Wed") && texts.contains("Thu"));
        assertTrue(texts.toString(), texts.contains("Scheduling in the kernel") && texts.contains("Web components"));
        assertFalse(texts.toString(), texts.contains("Opening keynote"));

        // withText returns the text view itself, which may not take clicks, so the loop climbs to
        // the first clickable ancestor; one must exist below the root.
        View tab = SampleEvent.withText(agenda, "Thu");
        while (!tab.isClickable()) tab = (View) tab.getParent();
        tab.performClick();
        AppUnderTest.settle(1000);
        texts = SampleEvent.texts(agenda);
        assertTrue(texts.toString(), texts.contains("Opening keynote"));
        assertFalse(texts.toString(), texts.contains("Web components"));
    }

    @Test
    public void filterSheetAppliesOrDiscardsTheChosenTrack() {
        EventActivity activity = agenda();
        View agenda = activity.getSupportFragmentManager().findFragmentByTag("agenda").getView();

        // Applying Kernel must hide the web session.
        chooseTrack(activity, "Kernel", "APPLY");
        String texts = SampleEvent.texts(agenda);
        assertTrue(texts.toString(), texts.contains("Scheduling in the kernel"));
        assertFalse(texts.toString(), texts.contains("Web components"));

        // Cancel must discard the Web choice and keep the Kernel filter applied before it.
        chooseTrack(activity, "Web", "CANCEL");
        texts = SampleEvent.texts(agenda);
        assertTrue(texts.toString(), texts.contains("Scheduling in the kernel"));
        assertFalse(texts.toString(), texts.contains("Web components"));

        // All tracks must clear the filter and show both sessions again.
        chooseTrack(activity, "All tracks", "APPLY");
        texts = SampleEvent.texts(agenda);
        assertTrue(texts.toString(), texts.contains("Scheduling in the kernel") && texts.contains("Web components"));
    }

    @Test
    public void filterAfterADayChangeFiltersThatDay() {
        EventActivity activity = agenda();
        View agenda = activity.getSupportFragmentManager().findFragmentByTag("agenda").getView();
        View tab = SampleEvent.withText(agenda, "Thu");
        while (!tab.isClickable()) tab = (View) tab.getParent();
        tab.performClick();
        AppUnderTest.settle(1000);

        // Thu has no Web-track session, so the filter must act on the day now shown and yield the
        // empty message.
        chooseTrack(activity, "Web", "APPLY");
        String texts = SampleEvent.texts(agenda);
        assertTrue(texts, texts.contains("No sessions match the filter"));

        tab = SampleEvent.withText(agenda, "Wed");
        while (!tab.isClickable()) tab = (View) tab.getParent();
        tab.performClick();
        AppUnderTest.settle(1000);
        // Back on Wed, All tracks must bring back both of that day's sessions.
        chooseTrack(activity, "All tracks", "APPLY");
        texts = SampleEvent.texts(agenda);
        assertTrue(texts, texts.contains("Scheduling in the kernel") && texts.contains("Web components"));
    }

    @Test
    public void runningSessionStripJoinsItsTalkInTheViewer() throws IOException {
        // Signed in this time; the strip must list only the running web session, not the kernel
        // one.
        EventActivity activity = SampleEvent.openSignedIn(app);
        activity.navigateTo("agenda");
        AppUnderTest.settle(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the strip binds a second after the page shows
        AppUnderTest.settle(500);
        View strip = activity.findViewById(R.id.running_sessions);
        String texts = SampleEvent.texts(strip);
        assertTrue(texts, texts.contains("Running sessions") && texts.contains("Web components") && !texts.contains("Scheduling in the kernel"));

        // JOIN starts the viewer at once, so no settle is needed before reading the recorded
        // intent; its extra must name the running talk.
        SampleEvent.clickText(strip, "JOIN");
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewerJoinActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("talk-2", viewer.getStringExtra("join_talk_id"));
    }

    /** The running-sessions strip, once bound, stands at the page's foot, not at half its height over the sessions. */
    @Test
    public void runningSessionStripStandsAtThePagesFoot() {
        EventActivity activity = agenda();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the strip binds a second after the page shows
        AppUnderTest.settle(500);
        View strip = activity.findViewById(R.id.running_sessions);
        // The strip's bottom must equal its parent's height, which puts it flush with the page's
        // foot.
        assertEquals(((View) strip.getParent()).getHeight(), strip.getBottom());
    }

    /** Opens the filter sheet from the menu, picks the track in the tracks group and closes the sheet with the button. */
    private static void chooseTrack(EventActivity activity, String track, String button) {
        // The assertion fails the test early if the filter menu item does not take the click.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.session_filter));
        AppUnderTest.settle(1000);
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The sheet is taken to be the most recently added fragment.
        View sheet = fragments.get(fragments.size() - 1).getView();
        // Tracks opens the tracks group, so its entries can be tapped next.
        tap(SampleEvent.withText(sheet, "Tracks"));
        tap(SampleEvent.withText(sheet, track));
        tap(SampleEvent.withText(sheet, button));
        AppUnderTest.settle(1500);
    }

    /** A tap on the view's row: the nearest view that listens for clicks. */
    private static void tap(View view) {
        View row = view;
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        AppUnderTest.settle(500);
    }

    /**
     * Opens the sample event without signing in and shows the agenda; the 2500 ms settle lets its
     * sessions load.
     */
    private EventActivity agenda() {
        EventActivity activity = SampleEvent.open(app);
        activity.navigateTo("agenda");
        AppUnderTest.settle(2500);
        return activity;
    }
}
