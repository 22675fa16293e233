/*
 * Drives the Speakers page of the sample event under Robolectric with a paused main looper. One
 * test checks that the listed names appear, taps a speaker, checks that the detail intent carries
 * the member id, then builds the Speaker activity from that intent and reads its bio. The other
 * test follows the same path and taps the speaker page's toolbar back arrow. The AppUnderTest rule
 * supplies the app for each test, and SampleEvent helpers open pages, collect on-screen texts and
 * click views.
 */
package com.zoho.backstage.speaker;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.widget.ImageButton;

import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.databinding.ActivitySpeakerBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SpeakersPageTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void speakersPageListsTheSpeakers() {
        EventActivity activity = SampleEvent.openPage(app, "Speakers");
        String shown = SampleEvent.texts(activity.getWindow().getDecorView());
        // shown is also the failure message, so a failing check prints every text on the screen.
        assertTrue(shown, shown.contains("Ada") && shown.contains("Alan"));
        SampleEvent.clickText(activity.getWindow().getDecorView(), "Ada Lovelace");
        // Under Robolectric the tap only records the started intent, so the test builds the
        // Speaker activity from it by hand below.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("em-ada", detail.getStringExtra("memberId"));
        Speaker speaker = Robolectric.buildActivity(Speaker.class, detail).setup().get();
        // The looper is paused, so settle is called to let queued work finish before the bio is
        // read.
        AppUnderTest.settle(500);
        String bio = SampleEvent.texts(speaker.getWindow().getDecorView());
        assertTrue(bio, bio.contains("Writes the first programs.") && bio.contains("Kotlin"));
    }

    /** The speaker page's toolbar back arrow leaves the page. */
    @Test
    public void toolbarBackArrowLeavesTheSpeakerPage() {
        EventActivity activity = SampleEvent.openPage(app, "Speakers");
        SampleEvent.clickText(activity.getWindow().getDecorView(), "Ada Lovelace");
        Speaker speaker = Robolectric.buildActivity(Speaker.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        AppUnderTest.settle(500);
        // The toolbar is reached through the page's data binding, and the back arrow is looked up
        // by its type under it.
        ActivitySpeakerBinding page = DataBindingUtil.getBinding(speaker.getContentView());
        ImageButton back = SampleEvent.find(page.toolbar, ImageButton.class);
        assertNotNull("the toolbar has no back arrow", back);
        back.performClick();
        // A finishing activity after the click is the sign that the page was left.
        assertTrue(speaker.isFinishing());
    }
}
