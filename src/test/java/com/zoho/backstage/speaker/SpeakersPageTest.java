package com.zoho.backstage.speaker;

import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.activity.EventActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SpeakersPageTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void speakersPageListsTheSpeakers() {
        EventActivity activity = SampleEvent.open(app);
        SampleEvent.clickDrawerRow(activity, "Speakers");
        String shown = SampleEvent.texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Ada") && shown.contains("Alan"));
    }
}
