/*
 * Robolectric tests go through the form that creates and edits a discussion channel, started from
 * the create_channel action on the discussions page. The first test fills the form, picks a member
 * from the suggestion popup and saves. It checks that the stub server received the channel and the
 * member, then opens the new channel's chat. It then reopens the form through
 * CreateChannelActivity.Companion.launch and checks the rename and the member's removal. The
 * second test follows the colour of the members field's label as focus moves between fields. Each
 * screen is built by hand from the intent the previous one started, so every step depends on the
 * one before it.
 */
package com.zoho.backstage.discussions.createChannel;

import android.content.Intent;
import android.support.design.chip.Chip;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.databinding.ActivityCreateChannelBinding;
import com.zoho.backstage.discussions.channel.ChannelActivity;
import com.zoho.backstage.view.ChipAutoCompleteTextView;
import com.zoho.showtime.viewer_aar.ViewerUnderTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowListPopupWindow;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h3000dp") // tall enough for every row of the drawer
public class CreateChannelTest {

    /**
     * app.server is the stub server whose lastRequest calls check the posts and updates below.
     */
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /** A channel created from the discussions page's toolbar action with Alan as member, then renamed without him. */
    @Test
    public void createsAChannelWithAMemberThenEditsIt() throws Exception {
        EventActivity event = SampleEvent.openPageSignedIn(app, "Discussions");
        AppUnderTest.settle(2000);
        ViewerUnderTest.tapWhereItShows(event, event.findViewById(R.id.create_channel)); // the action on the bar, not in the overflow
        AppUnderTest.settle(500);
        // The form runs only when it is built here from the intent the tap started.
        CreateChannelActivity create = Robolectric.buildActivity(CreateChannelActivity.class,
                shadowOf(event).getNextStartedActivity()).setup().get();
        AppUnderTest.settle(1000);
        ActivityCreateChannelBinding form = android.databinding.DataBindingUtil.getBinding(create.getContentView());
        form.descriptionInput.setText("Rust users");   // the name field (the binding's names are crossed)
        form.nameInput.setText("Ownership and borrowing");
        // Alan (a speaker who takes part) picked from the member suggestions
        SampleEvent.find(form.addMemberView, ChipAutoCompleteTextView.class).performClick();
        AppUnderTest.settle(1000);
        // getLatestListPopupWindow gives the list popup shown most recently, here the member
        // suggestions.
        ListView suggestions = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        // row throws an AssertionError when no row holds the name, so this call alone asserts that
        // Kim is suggested.
        row(suggestions, "Kim"); // an attendee of the event is suggested too
        // Ticking the checkbox in Alan's row picks him as a member.
        SampleEvent.find(row(suggestions, "Alan"), CheckBox.class).performClick();
        AppUnderTest.settle(500);
        // add_new saves the form; the settle lets both the channel post and the member post reach
        // the stub server.
        assertTrue(shadowOf(create).clickMenuItem(R.id.add_new));
        AppUnderTest.settle(2000);

        // Saving must post the channel and then addMembers with Alan's profile id up-alan; a
        // request that was never made gives null.
        StubServer.Request created = app.server.lastRequest("POST", "/public/channel");
        assertNotNull("no channel posted", created);
        StubServer.Request added = app.server.lastRequest("POST", "/public/channel/addMembers");
        assertNotNull("no member added", added);
        assertTrue(added.text(), added.text().contains("up-alan"));
        // The saved form starts the new channel's chat, and its extra_channel_id is reused to open
        // the edit form below.
        Intent chat = shadowOf(create).getNextStartedActivity();
        assertNotNull("the new channel did not open", chat);
        String channelId = chat.getStringExtra("extra_channel_id");
        ChannelActivity channel = Robolectric.buildActivity(ChannelActivity.class, chat).setup().get();
        AppUnderTest.settle(1500);
        String title = SampleEvent.texts(channel.getWindow().getDecorView());
        assertTrue(title, title.contains("RUST USERS")); // public names take the theme's title case

        // edited as CreateChannelActivity.launch opens it: renamed, Alan's chip closed
        CreateChannelActivity.Companion.launch(channel, channelId);
        // launch was called with the chat as context, so the edit form's intent is read from the
        // chat's shadow.
        CreateChannelActivity edit = Robolectric.buildActivity(CreateChannelActivity.class,
                shadowOf(channel).getNextStartedActivity()).setup().get();
        AppUnderTest.settle(1000);
        form = android.databinding.DataBindingUtil.getBinding(edit.getContentView());
        // The edit form is filled from the saved channel, so the name field holds the title-cased
        // name.
        assertEquals("RUST USERS", form.descriptionInput.getText().toString());
        form.descriptionInput.setText("Rustaceans");
        // SampleEvent.find gives a Chip under the members view; Alan is the only member added, so
        // it is his.
        Chip alan = SampleEvent.find(form.addMemberView, Chip.class);
        assertNotNull("no chip for the member", alan);
        // Closing the chip drops Alan; saving must then PUT the new name and post removeMembers
        // with up-alan, and the form must finish.
        alan.performCloseIconClick();
        assertTrue(shadowOf(edit).clickMenuItem(R.id.add_new));
        AppUnderTest.settle(2000);
        StubServer.Request updated = app.server.lastRequest("PUT", "/public/channel");
        assertNotNull("no update sent", updated);
        assertTrue(updated.text(), updated.text().contains("Rustaceans"));
        StubServer.Request removed = app.server.lastRequest("POST", "/public/channel/removeMembers");
        assertNotNull("no member removed", removed);
        assertTrue(removed.text(), removed.text().contains("up-alan"));
        assertTrue(edit.isFinishing());
    }

    /** The members field's label lights up while the user is in it, and takes its own colour back once they tap the name field. */
    @Test
    public void theMembersLabelTakesItsColourBackWhenTheUserMovesOn() throws Exception {
        EventActivity event = SampleEvent.openPageSignedIn(app, "Discussions");
        AppUnderTest.settle(2000);
        ViewerUnderTest.tapWhereItShows(event, event.findViewById(R.id.create_channel));
        AppUnderTest.settle(500);
        CreateChannelActivity create = Robolectric.buildActivity(CreateChannelActivity.class,
                shadowOf(event).getNextStartedActivity()).setup().get();
        AppUnderTest.settle(1000);
        ActivityCreateChannelBinding form = android.databinding.DataBindingUtil.getBinding(create.getContentView());
        TextView label = form.addMemberView.findViewById(R.id.label);
        // The label's colour before any focus is the baseline that both later checks compare
        // against.
        int ownColour = label.getCurrentTextColor();

        // A tap at the members field's place on screen gives it focus, which must change the
        // label's colour.
        ViewerUnderTest.tapWhereItShows(create, form.addMemberView);
        AppUnderTest.settle(500);
        int focusedColour = label.getCurrentTextColor();
        assertNotEquals(ownColour, focusedColour);

        ViewerUnderTest.tapWhereItShows(create, form.descriptionInput); // the name field
        AppUnderTest.settle(500);
        // Once focus moves to the name field, the label must show exactly its first colour again.
        assertEquals(ownColour, label.getCurrentTextColor());
    }

    /**
     * Scans only the popup list's child views, the rows laid out at that moment, and returns the
     * first whose texts contain the name, so a name that is part of another, such as "Al" of
     * "Alan", matches the first such row.
     */
    private static View row(ListView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (SampleEvent.texts(list.getChildAt(i)).contains(name)) return list.getChildAt(i);
        }
        throw new AssertionError("no suggestion " + name + " in " + SampleEvent.texts(list));
    }
}
