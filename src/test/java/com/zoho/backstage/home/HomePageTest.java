package com.zoho.backstage.home;

import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.activity.EventActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomePageTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void homeShowsTheSiteSections() {
        EventActivity activity = SampleEvent.open();
        List<String> texts = SampleEvent.texts(activity.getWindow().getDecorView());
        System.out.println("HOME TEXTS " + texts);
        assertTrue(texts.toString(), texts.contains("Two days of talks on open source."));
    }
}
