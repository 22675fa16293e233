/*
 * Exercises the account settings screen and the profile editor against the stub server held by the
 * AppUnderTest rule. Each test first makes the sample event current, then signs in with
 * app.server, and only after that builds an activity, because the screens read that state when
 * they start. The profile editor is reached the way a user reaches it: the edit menu item on the
 * account settings queues an intent, and that intent builds the editor. Saves and sign-outs are
 * checked through the requests the stub server recorded, and field errors through the bound views.
 */
package com.zoho.backstage.accountSettings;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.design.chip.Chip;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.accountSettings.edit.FacebookProfile;
import com.zoho.backstage.accountSettings.edit.ProfileEditActivity;
import com.zoho.backstage.databinding.ActivityAccountSettingsBinding;
import com.zoho.backstage.databinding.ActivityProfileEditBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import server.StubServer;

import static com.zoho.backstage.login.LoginSessionKt.isLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * With a paused looper, posted work runs only when the test settles, which is why each step that
 * waits on the app or the server is followed by AppUnderTest.settle.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountSettingsTest {

    /**
     * The rule's server is used both to sign in and to look up the requests the screens sent.
     */
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void showsTheProfileAndSignsOut() throws Exception {
        SampleEvent.makeCurrent();
        SampleEvent.signIn(app.server);
        AccountSettings screen = Robolectric.buildActivity(AccountSettings.class,
                SampleEvent.intent(AccountSettings.class)).setup().get();
        AppUnderTest.settle(1000);
        // getContentView returns the bound root view, so getBinding returns the binding the
        // activity set up, not a new one.
        ActivityAccountSettingsBinding binding = DataBindingUtil.getBinding(screen.getContentView());
        // The name is shown only after the settle, since the profile reaches the binding after
        // setup.
        assertEquals("Ada Lovelace", binding.nameText.getText().toString());

        // clickMenuItem returns true only when the item exists and was dispatched, so a missing
        // menu entry fails here rather than later.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.sign_out));
        // The sign-out asks for confirmation first, so the test presses the positive button of the
        // newest dialog.
        android.support.v7.app.AlertDialog confirm = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppUnderTest.settle(1500);

        // lastRequest gives null when no matching request was recorded, so this proves the session
        // DELETE reached the server and not only that the local state changed.
        assertNotNull(app.server.lastRequest("DELETE", "/public/portals/YOUR_PORTAL_ID/siteUserSession/1001"));
        assertFalse(isLoggedIn());
        assertTrue(screen.isFinishing());
    }

    /** The toolbar's back button closes the account settings and the profile edit, as a user leaves them. */
    @Test
    public void theToolbarsBackButtonClosesTheScreens() throws Exception {
        SampleEvent.makeCurrent();
        SampleEvent.signIn(app.server);
        AccountSettings screen = Robolectric.buildActivity(AccountSettings.class,
                SampleEvent.intent(AccountSettings.class)).setup().get();
        assertTrue(shadowOf(screen).clickMenuItem(R.id.edit));
        // The intent the settings screen queued builds the editor, so the editor gets exactly the
        // extras the app put into it.
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        AppUnderTest.settle(500);
        // Each activity's own toolbar button is clicked, so the editor closes first and the
        // settings screen is still live for its own check.
        SampleEvent.navigationButton(edit.findViewById(android.R.id.content)).performClick();
        assertTrue(edit.isFinishing());
        SampleEvent.navigationButton(screen.findViewById(android.R.id.content)).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void editsTheProfile() throws Exception {
        ProfileEditActivity edit = openTheProfileEditor();
        // The first child of android.R.id.content is the root inflated through data binding, so
        // getBinding returns the editor's binding.
        ActivityProfileEditBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0));
        binding.profileEdit.companyEditText.setText("New Corp");
        assertTrue(shadowOf(edit).clickMenuItem(R.id.save));
        AppUnderTest.settle(1500);

        StubServer.Request put = app.server.lastRequest("PUT", "/public/portals/YOUR_PORTAL_ID/userProfiles/up-1");
        assertNotNull(put);
        // The PUT body is JSON text, so the changed company is checked as a raw key and value
        // pair.
        assertTrue(put.text().contains("\"company\":\"New Corp\""));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void theFirstNameErrorGoesOnceANameIsTyped() throws Exception {
        ProfileEditActivity edit = openTheProfileEditor();
        ActivityProfileEditBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0));
        // websiteEditText is the field bound to the first name.
        binding.profileEdit.websiteEditText.setText("");
        assertTrue(shadowOf(edit).clickMenuItem(R.id.save));
        AppUnderTest.settle(500);
        // Saving with an empty first name sets an error on the surrounding layout rather than on
        // the EditText.
        assertNotNull(binding.profileEdit.websiteLayout.getError());

        // The error clears while the user types, with no second save, so a watcher on the field
        // must reset it.
        binding.profileEdit.websiteEditText.setText("Ada");
        AppUnderTest.settle(500);
        assertNull(binding.profileEdit.websiteLayout.getError());
    }

    @Test
    public void aSocialLinkBecomesAChipAndIsSaved() throws Exception {
        ProfileEditActivity edit = openTheProfileEditor();
        ActivityProfileEditBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0));
        // Both the spinner and the link field sit inside the social profile view, so they are
        // found by id under it.
        Spinner platform = binding.profileEdit.socialProfileEditText.findViewById(R.id.spinner);
        for (int i = 0; i < platform.getCount(); i++) {
            // Options are compared by identity with the singleton FacebookProfile.INSTANCE. If
            // several positions matched, the last one would stay selected.
            if (platform.getItemAtPosition(i) == FacebookProfile.INSTANCE) platform.setSelection(i);
        }
        AppUnderTest.settle(500);
        EditText link = binding.profileEdit.socialProfileEditText.findViewById(R.id.social_profiles);
        link.setText("facebook.com/ada.demo");
        // Sends the keyboard's done action, the step that turns the typed link into a chip.
        link.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppUnderTest.settle(500);
        Chip chip = binding.profileEdit.socialProfileEditText.findViewById(R.id.facebook_chip);
        assertEquals("http://facebook.com/ada.demo", chip.getText().toString());

        assertTrue(shadowOf(edit).clickMenuItem(R.id.save));
        AppUnderTest.settle(1500);
        StubServer.Request put = app.server.lastRequest("PUT", "/public/portals/YOUR_PORTAL_ID/userProfiles/up-1");
        // The JSON body escapes each slash as \/, so the expected text is
        // http:\/\/facebook.com\/ada.demo. The body is the failure message, so a mismatch prints
        // what was sent.
        assertTrue(put.text(), put.text().contains("\"facebook\":\"http:\\/\\/facebook.com\\/ada.demo\""));
    }

    /** With the skills' chips closed, the keyboard's delete key deletes what is typed in the skills field. */
    @Test
    public void theDeleteKeyEditsTypedSkillsWhenNoChipIsLeft() throws Exception {
        ProfileEditActivity edit = openTheProfileEditor();
        ActivityProfileEditBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0));
        // Chips and typed text share this container. The loop relies on each close-icon click
        // removing one child, and it stops with one child left, which is never cast to Chip.
        ViewGroup chips = binding.profileEdit.skillsEditText.findViewById(R.id.chip_container);
        while (chips.getChildCount() > 1) ((Chip) chips.getChildAt(0)).performCloseIconClick();
        EditText typed = binding.profileEdit.skillsEditText.findViewById(R.id.edit_text);
        typed.setText("Rust");
        // The caret goes after the fourth character, the end of "Rust", so delete removes the last
        // letter.
        typed.setSelection(4);
        // Only the key-down is sent, which is enough for one deletion: "Rust" becomes "Rus".
        typed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("Rus", typed.getText().toString());
    }

    /** Signed in, the account settings' edit action opens the profile editor, as a user reaches it. */
    private ProfileEditActivity openTheProfileEditor() throws IOException {
        // The same make-current then sign-in order as the tests above, so the editor loads the
        // signed-in profile.
        SampleEvent.makeCurrent();
        SampleEvent.signIn(app.server);
        AccountSettings screen = Robolectric.buildActivity(AccountSettings.class,
                SampleEvent.intent(AccountSettings.class)).setup().get();
        assertTrue(shadowOf(screen).clickMenuItem(R.id.edit));
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // The settle lets the editor's profile load fill the fields before callers edit them.
        AppUnderTest.settle(500);
        return edit;
    }
}
