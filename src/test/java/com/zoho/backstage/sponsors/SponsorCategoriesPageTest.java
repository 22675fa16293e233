/*
 * Opens the Sponsors page of the sample event and checks the texts inside the SponsorsFragment's
 * own view. Those texts must show the Gold and Silver categories and a perk line.
 */
package com.zoho.backstage.sponsors;

import android.support.v4.app.Fragment;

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
public class SponsorCategoriesPageTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void sponsorsPageShowsTheCategoriesWithTheirPerks() {
        EventActivity activity = SampleEvent.openPage(app, "Sponsors");
        // Texts are read from the SponsorsFragment's view only, so matches elsewhere on screen
        // don't count; if that fragment is absent, orElseThrow fails the test with an
        // AssertionError.
        Fragment page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(SponsorsFragment.class::isInstance).findFirst().orElseThrow(AssertionError::new);
        String shown = SampleEvent.texts(page.getView());
        assertTrue(shown, shown.contains("Gold") && shown.contains("Silver"));
        assertTrue(shown, shown.contains("Booth in the hall"));
    }
}
