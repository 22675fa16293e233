/*
 * Robolectric tests open the event settings screen from an intent built by the event activity and
 * read its list rows through their CardItemBinding. One test taps the sign-in row and checks the
 * login intent it starts. Both tests leave the screen, by the back key or by the toolbar arrow,
 * and require RESULT_OK.
 */
package com.zoho.backstage.eventSettings;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.databinding.CardItemBinding;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.login.LoginActivity;
import com.zoho.backstage.login.LoginSessionKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;


import android.databinding.DataBindingUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Event settings, opened from the event as EventActivity.openSettings does
 * (createIntent): its rows, and "Sign in", which starts the sign-in through the login
 * helper.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EventSettingsActivityTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /**
     * Gets a row's binding by adapter position; the list is measured and laid out at 1080 by 1920
     * first, because a RecyclerView has view holders only for laid-out rows and
     * findViewHolderForAdapterPosition would otherwise give null.
     */
    private static CardItemBinding row(Activity settings, int position) {
        RecyclerView rows = settings.findViewById(R.id.recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void signInRowOpensTheSignIn() {
        LoginSessionKt.logout(); // a sign-in kept by an earlier test of this run
        EventActivity event = SampleEvent.open(app);
        EventSettingsActivity settings = Robolectric.buildActivity(EventSettingsActivity.class,
                event.createIntent(EventSettingsActivity.class)).setup().get();
        // A short settle lets the rows fill in before the adapter is counted.
        AppUnderTest.settle(300);

        RecyclerView rows = settings.findViewById(R.id.recycler_view);
        // Three rows with terms of service first and sign-in third, the session having been
        // cleared above; the middle row is not checked.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals(settings.getString(R.string.terms_of_service), row(settings, 0).subtitle.getText().toString());
        CardItemBinding signIn = row(settings, 2);
        assertEquals("Sign in", signIn.subtitle.getText().toString());

        // The container's click must start LoginActivity with the event id under state_event_id
        // and a result receiver under login_extra_result_receiver.
        signIn.container.performClick();
        AppUnderTest.settle(500);
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(SampleEvent.EVENT, login.getStringExtra("state_event_id"));
        assertNotNull(login.getParcelableExtra("login_extra_result_receiver"));

        // Back must set RESULT_OK with is_language_changed false; the default of true given to
        // getBooleanExtra makes the check fail if the extra is missing.
        settings.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertEquals(false, shadowOf(settings).getResultIntent().getBooleanExtra("is_language_changed", true));
    }

    /** The toolbar's back arrow leaves the settings, answering as the back key does. */
    @Test
    public void theBackArrowLeavesTheSettings() {
        // Only the way out is checked here, so no sign-in state is set up.
        EventActivity event = SampleEvent.open(app);
        EventSettingsActivity settings = Robolectric.buildActivity(EventSettingsActivity.class,
                event.createIntent(EventSettingsActivity.class)).setup().get();
        AppUnderTest.settle(300);
        // navigationButton finds the toolbar's navigation button under the content view; its click
        // must finish the screen with the same RESULT_OK that the back key gives.
        SampleEvent.navigationButton(settings.findViewById(android.R.id.content)).performClick();
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
    }
}
