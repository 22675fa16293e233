/*
 * Opens the Sponsors page and finds the first sponsor logo by its data binding. It waits for that
 * logo's image to load from the stub server, then taps it and checks the detail sheet that appears
 * under the tag sp-acme. The logo helper walks the view tree depth-first.
 */
package com.zoho.backstage.sponsors;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.databinding.SponsorItemBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SponsorsPageTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void aSponsorsLogoShowsAndOpensItsDetailSheet() {
        EventActivity activity = SampleEvent.openPage(app, "Sponsors");
        // The logo comes from the documents host (docs.zoho.eu), which the tests' hosts file points at the stub server
        ImageView logo = (ImageView) logo(activity.getWindow().getDecorView());
        // Polls up to 100 rounds, settling 100 each time, until the logo has a height; a logo
        // still at height 0 after that fails the next assertion.
        for (int i = 0; i < 100 && logo.getHeight() == 0; i++) AppUnderTest.settle(100);
        assertTrue("the logo did not load", logo.getDrawable() != null && logo.getHeight() > 0);
        logo.performClick();
        AppUnderTest.settle(1000);
        // The sheet is expected in the activity's fragment manager under the tag sp-acme.
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("sp-acme");
        assertNotNull("no sponsor sheet", sheet);
        String shown = SampleEvent.texts(sheet.getView());
        assertTrue(shown, shown.contains("Acme") && shown.contains("Makes everything.") && shown.contains("GOLD"));
    }

    /** The first sponsor logo (SponsorItemBinding) under the view. */
    private static View logo(View view) {
        // Depth-first search: a view whose binding is a SponsorItemBinding is the logo, a
        // non-group view ends its branch with null, and a group returns the first match among its
        // children in order.
        if (DataBindingUtil.getBinding(view) instanceof SponsorItemBinding) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = logo(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        // null when nothing under the root has a SponsorItemBinding; the caller then fails on
        // logo.getHeight().
        return null;
    }
}
