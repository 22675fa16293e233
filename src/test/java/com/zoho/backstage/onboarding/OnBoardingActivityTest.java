/*
 * Checks the onboarding tour: three pages in a ViewPager, a RecyclerView indicator whose dots
 * select pages, and the get-started button, whose effect depends on the extra_from_take_a_tour
 * extra. On a first run the button starts PortalMainActivity with the task cleared, sets
 * ON-BOARDING_SHOWN in the Preferences file and finishes. Opened from take a tour, it starts
 * nothing, leaves the flag unset and only finishes.
 */
package com.zoho.backstage.onboarding;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.activity.PortalMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Onboarding: the tour's pages and indicator, and "get started", which on the
 * first run goes on to the app's start screen and from "take a tour" only closes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OnBoardingActivityTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /**
     * Both tests read the ON-BOARDING_SHOWN flag through this application context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstRunTourEndsOnThePortalList() {
        OnBoardingActivity tour = Robolectric.buildActivity(OnBoardingActivity.class,
                new Intent(context, OnBoardingActivity.class)).setup().get();
        ViewPager pages = tour.findViewById(R.id.view_pager);
        assertEquals(3, pages.getAdapter().getCount());

        RecyclerView dots = tour.findViewById(R.id.page_indicator);
        // The indicator is measured and laid out by hand at 600 by 100 px, because its dots have
        // no view holders until a layout pass has run.
        dots.measure(0, 0);
        dots.layout(0, 0, 600, 100);
        dots.findViewHolderForAdapterPosition(2).itemView.performClick();
        // With the looper paused, idle runs the page change the dot click posted before the
        // positions are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, pages.getCurrentItem());
        // The dot click moves the pager and the adapter's selection together, to index 2, the last
        // of the three pages.
        assertEquals(2, ((PageIndicatorAdapter) dots.getAdapter()).getSelectedPosition());

        tour.findViewById(R.id.get_started).performClick();
        Intent next = shadowOf(tour).getNextStartedActivity();
        assertEquals(PortalMainActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK leaves the portal list as the only screen, so the tour cannot
        // be returned to with back.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(context.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getBoolean("ON-BOARDING_SHOWN", false));
        assertTrue(tour.isFinishing());
    }

    @Test
    public void takeATourOnlyCloses() {
        OnBoardingActivity tour = Robolectric.buildActivity(OnBoardingActivity.class,
                new Intent(context, OnBoardingActivity.class).putExtra("extra_from_take_a_tour", true)).setup().get();
        tour.findViewById(R.id.get_started).performClick();
        assertNull(shadowOf(tour).getNextStartedActivity());
        // The flag stays unset, so a tour taken again on purpose does not count as the first-run
        // onboarding.
        assertFalse(context.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getBoolean("ON-BOARDING_SHOWN", false));
        assertTrue(tour.isFinishing());
    }
}
