/*
 * Tests the event's home page in Robolectric against the stub server held by the AppUnderTest
 * rule. Many tests first reshape the site JSON the server returns, through serveSite or
 * serveDates, and only then open the event, so the page is built from the changed data. They then
 * read the visible texts of the view tree, tap views, and check what the taps caused: the next
 * started intent, a fragment found by tag, the latest dialog, or the last request the server
 * recorded. The countdown helper opens a fresh EventActivity on each call, so dates served just
 * before a call are the ones it shows.
 */
package com.zoho.backstage.home;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.provider.CalendarContract;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ScrollView;

import com.google.gson.JsonArray;
import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.databinding.DescriptionTextBinding;
import com.zoho.backstage.databinding.GetInTouchFormBinding;
import com.zoho.backstage.databinding.HomeDescriptionDialogBinding;
import com.zoho.backstage.databinding.HomeFeaturedSessionItemBinding;
import com.zoho.backstage.databinding.SponsorItemBinding;
import com.zoho.backstage.home.get_in_touch.GetInTouchActivity;
import com.zoho.backstage.speaker.Speaker;
import com.zoho.backstage.view.CustomViewPager;
import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.ViewerUnderTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomePageTest {

    /**
     * Path the get-in-touch form posts to; 1001 is the event id the sample data uses.
     */
    private static final String GET_IN_TOUCH = "/public/portals/YOUR_PORTAL_ID/events/1001/getInTouch";

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void homeShowsTheSiteSections() {
        // All texts under the decor view are joined into one string, and each assertion searches
        // it.
        String texts = SampleEvent.texts(SampleEvent.open(app).getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("OPEN SOURCE SUMMIT"));
        assertTrue(texts.toString(), texts.contains("Two days of talks on open source."));
        assertTrue(texts.toString(), texts.contains("Scheduling in the kernel"));
        assertTrue(texts.toString(), texts.contains("Opening keynote"));
        // Sessions are featured, so the featured-sessions section shows them and not its empty state
        assertFalse(texts.toString(), texts.contains("No sessions yet"));
    }

    /** The featured-sessions card shows its session whole: title, then the speakers' avatars and names. */
    @Test
    public void featuredSessionCardShowsItsSessionWhole() {
        View root = SampleEvent.openPage(app, null).getWindow().getDecorView();
        // A height above zero shows the title was given room when laid out, not cut away to
        // nothing.
        assertTrue("the title is cut off", SampleEvent.withText(root, "Scheduling in the kernel").getHeight() > 0);
        ZTextView speaker = (ZTextView) SampleEvent.withText(root, "Ada");
        // The name's view must be at least one full line tall for its text to show whole.
        assertTrue("the speaker's name is cut off", speaker.getHeight() >= speaker.getLineHeight());
    }

    /** With no session featured, the featured-sessions section shows the sessions of the featured speaker (Ada). */
    @Test
    public void withNoFeaturedSessionTheFeaturedSpeakersSessionShows() {
        // Every session in the served data gets featured set to false, and this must happen before
        // openPage so the app loads the changed data.
        SampleEvent.serveSite(app.server, site -> site.getAsJsonArray("sessions").forEach(session -> session.getAsJsonObject().addProperty("featured", false)));
        View root = SampleEvent.openPage(app, null).getWindow().getDecorView();
        assertFalse(SampleEvent.texts(root), SampleEvent.texts(root).contains("No sessions yet"));
        CustomViewPager featured = SampleEvent.find(root, CustomViewPager.class);
        // The null check comes first so a missing pager fails with this message rather than a
        // NullPointerException.
        assertTrue("the featured sessions are hidden", featured != null && featured.isShown());
        assertTrue(SampleEvent.texts(featured), SampleEvent.texts(featured).contains("Scheduling in the kernel"));
    }

    /** An event without a venue opens on its home page all the same. */
    @Test
    public void anEventWithoutAVenueOpensOnItsHome() {
        // The venues key is removed from the site data outright, not emptied.
        SampleEvent.serveSite(app.server, site -> site.remove("venues"));
        String texts = SampleEvent.texts(SampleEvent.openPage(app, null).getWindow().getDecorView());
        assertTrue(texts, texts.contains("Two days of talks on open source."));
    }

    /** A finger's tap on a featured session, on its title where it shows, opens the session's sheet. */
    @Test
    public void tappingAFeaturedSessionOpensItsSheet() {
        EventActivity activity = SampleEvent.openPage(app, null);
        // The search is limited to the featured pager, so the view matched is the featured card's
        // title and not the same text elsewhere on the page.
        View title = SampleEvent.withText(SampleEvent.find(activity.getWindow().getDecorView(), CustomViewPager.class), "Scheduling in the kernel");
        ViewerUnderTest.tapWhereItShows(activity, title);
        AppUnderTest.settle(1000);
        // The session sheet is found by its fragment tag ses-1; a null means nothing was shown.
        assertNotNull("no session sheet", activity.getSupportFragmentManager().findFragmentByTag("ses-1"));
    }

    /** A tap on a featured session's add-to-calendar, where it shows, opens the device's calendar on the session. */
    @Test
    public void tappingAFeaturedSessionsCalendarIconAddsItToTheCalendar() throws IntentFilter.MalformedMimeTypeException {
        // An activity with an ACTION_EDIT filter for the calendar-event MIME type gives the app's
        // edit intent something to resolve to on the test's package manager.
        ComponentName calendar = new ComponentName("com.example.calendar", "com.example.calendar.EditEvent");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(calendar);
        // The filter needs CATEGORY_DEFAULT because Android adds that category to implicit intents
        // passed to startActivity.
        IntentFilter events = new IntentFilter(Intent.ACTION_EDIT, "vnd.android.cursor.item/event");
        events.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(calendar, events);
        EventActivity activity = SampleEvent.openPage(app, null);
        View card = SampleEvent.bound(SampleEvent.find(activity.getWindow().getDecorView(), CustomViewPager.class), HomeFeaturedSessionItemBinding.class).get(0);
        // The tap goes to the binding's sessionImage view of the first card in the pager.
        ViewerUnderTest.tapWhereItShows(activity, DataBindingUtil.<HomeFeaturedSessionItemBinding>getBinding(card).sessionImage);
        AppUnderTest.settle(500);
        // getNextStartedActivity returns null when nothing was started, which is why the next line
        // checks it first.
        Intent event = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no calendar opened", event);
        assertEquals(Intent.ACTION_EDIT, event.getAction());
        assertEquals("Scheduling in the kernel", event.getStringExtra(CalendarContract.Events.TITLE));
    }

    @Test
    public void countdownFollowsTheEventDates() {
        // The sample's own dates put the event in progress.
        assertTrue(countdown().contains("The event has started"));

        // Dates wholly in 2020 lie in the past, so the countdown shows only that line; the
        // trailing newline in the expected text means nothing else was read under the view.
        SampleEvent.serveDates(app.server, "2020-01-01T09:00:00.000Z", "2020-01-02T18:00:00.000Z");
        assertEquals("The event is over\n", countdown());

        // Dates in 2099 lie ahead, so the countdown shows its unit labels and not the started
        // message.
        SampleEvent.serveDates(app.server, "2099-01-01T09:00:00.000Z", "2099-01-02T18:00:00.000Z");
        String texts = countdown();
        assertTrue(texts.toString(), texts.contains("DAYS") && texts.contains("SECONDS"));
        assertFalse(texts.toString(), texts.contains("The event has started"));
    }

    @Test
    public void getInTouchSendsTheFormAndShowsFieldErrors() {
        EventActivity activity = SampleEvent.open(app);
        View root = activity.getWindow().getDecorView();
        // Any ZTextInputEditText on the page lies inside the form, and findBinding walks up from
        // it to the root that holds the form's binding.
        GetInTouchFormBinding form = DataBindingUtil.findBinding(SampleEvent.find(root, ZTextInputEditText.class));

        // Checked here first: without an e-mail address nothing is sent
        form.nameEditText.setText("Ada");
        form.subjectsEditText.setText("Is there a livestream?");
        SampleEvent.withText(root, "SEND").performClick();
        AppUnderTest.settle(500);
        // assertNull shows that the server recorded no POST to the form's path.
        assertNull(app.server.lastRequest("POST", GET_IN_TOUCH));
        assertEquals("Enter your e-mail", String.valueOf(form.emailLayout.getError()));

        // The server refuses this phone number: its error shows at the phone field
        form.emailEditText.setText("ada@example.org");
        // The phone number goes into subjectEditText and its error appears on subjectLayout; the
        // request check below ties this field to the phoneNumber key.
        form.subjectEditText.setText("555.0100");
        SampleEvent.withText(root, "SEND").performClick();
        AppUnderTest.settle(1500);
        assertEquals("Phone number is not valid", String.valueOf(form.subjectLayout.getError()));

        form.subjectEditText.setText("+49 30 1234567");
        SampleEvent.withText(root, "SEND").performClick();
        AppUnderTest.settle(1500);
        StubServer.Request sent = app.server.lastRequest("POST", GET_IN_TOUCH);
        // The request body's text is searched for the exact phoneNumber pair and for the address.
        assertTrue(sent.text(), sent.text().contains("\"phoneNumber\":\"+49 30 1234567\"") && sent.text().contains("ada@example.org"));
        // After a successful send the message field is empty again.
        assertEquals("", form.subjectsEditText.getText().toString());
    }

    /** The message's editor (a tap on the form's message field opens it) leaves by its toolbar's back arrow. */
    @Test
    public void getInTouchMessageEditorLeavesByItsBackArrow() {
        EventActivity activity = SampleEvent.open(app);
        GetInTouchFormBinding form = DataBindingUtil.findBinding(SampleEvent.find(activity.getWindow().getDecorView(), ZTextInputEditText.class));
        form.subjectsEditText.performClick(); // the message field (the binding's names are crossed)
        // The editor is started with a plain startActivity, so it is built from
        // getNextStartedActivity.
        GetInTouchActivity editor = Robolectric.buildActivity(GetInTouchActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        AppUnderTest.settle(300);
        SampleEvent.navigationButton(editor.findViewById(android.R.id.content)).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void speakersAndSponsorsStripsOpenTheirPages() {
        EventActivity activity = SampleEvent.openPage(app, null);
        View root = activity.getWindow().getDecorView();
        // The strip shows the featured speaker only; her row opens her page
        String texts = SampleEvent.texts(root);
        // Both names are checked so the test fails if the strip shows more than the featured
        // speaker.
        assertTrue(texts, texts.contains("Ada Lovelace") && !texts.contains("Alan Turing"));
        SampleEvent.clickText(root, "Ada Lovelace");
        Intent speaker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Speaker.class.getName(), speaker.getComponent().getClassName());
        // The speaker page is opened with the member id em-ada as its memberId extra.
        assertEquals("em-ada", speaker.getStringExtra("memberId"));
        SampleEvent.clickText(root, "VIEW SPEAKERS");
        // VIEW SPEAKERS starts no activity; it switches the event's page, which the page-name
        // publisher reports as speakers.
        assertEquals("speakers", activity.getPageNamePublisher().getValue());

        // The sponsors strip shows the top tier only (Acme, gold; not Globex, silver); a logo opens its sheet
        activity.navigateTo("home");
        AppUnderTest.settle(1000);
        List<View> logos = SampleEvent.bound(root, SponsorItemBinding.class);
        // Exactly one sponsor logo is bound, the top tier's.
        assertEquals(1, logos.size());
        logos.get(0).performClick();
        AppUnderTest.settle(1000);
        assertNotNull("no sponsor sheet", activity.getSupportFragmentManager().findFragmentByTag("sp-acme"));
        SampleEvent.clickText(root, "VIEW SPONSORS");
        assertEquals("sponsors", activity.getPageNamePublisher().getValue());
    }

    @Test
    public void withoutSponsorsTheStripAsksToBecomeOne() {
        // Both the sponsors and their translations are emptied so no sponsor data is left to show.
        SampleEvent.serveSite(app.server, site -> {
            site.add("sponsors", new JsonArray());
            site.add("sponsorTranslations", new JsonArray());
        });
        // A browser is installed before the event opens so the sponsor link has a handler.
        SampleEvent.installBrowser();
        EventActivity activity = SampleEvent.openPage(app, null);
        View root = activity.getWindow().getDecorView();
        assertTrue(SampleEvent.texts(root).contains("No sponsors yet"));
        SampleEvent.clickText(root, "BECOME A SPONSOR");
        // No Chrome here to pin the tab to, so the browsers are offered
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the page's view intent in EXTRA_INTENT; the URL is read from that
        // inner intent.
        Intent page = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://127.0.0.1/open-source-summit#/sponsors?sponsorRequest=true", page.getDataString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the description measures its lines to cut them
    public void aLongDescriptionEndsInReadMoreDotsThatOpenItInFull() {
        // Twenty copies of the 69-character sentence joined by single spaces make a description of
        // 20 × 69 + 19 = 1399 characters, far more than four lines.
        String description = String.join(" ", Collections.nCopies(20, "Two days of talks on open source, with workshops and a hallway track."));
        // Only the first event translation's description is replaced.
        SampleEvent.serveSite(app.server, site -> site.getAsJsonArray("eventTranslations").get(0).getAsJsonObject().addProperty("description", description));
        EventActivity activity = SampleEvent.openPage(app, null);
        ZTextView text = (ZTextView) SampleEvent.bound(activity.getWindow().getDecorView(), DescriptionTextBinding.class).get(0);
        // The bitmap matches the view's size so the drawn pixels can be probed at layout
        // coordinates below.
        Bitmap shown = Bitmap.createBitmap(text.getWidth(), text.getHeight(), Bitmap.Config.ARGB_8888);
        text.draw(new Canvas(shown));

        // Cut to four lines, ending in three dots (each a spacer and a dot image) that are drawn
        Spanned cut = (Spanned) text.getText();
        List<ImageSpan> dots = new ArrayList<>();
        for (ImageSpan span : cut.getSpans(0, cut.length(), ImageSpan.class)) {
            if (cut.getSpanEnd(span) > cut.getSpanStart(span)) dots.add(span); // the dots of an earlier cut stay, empty
        }
        // Sorting by start puts each spacer before its dot, so the list alternates spacer, dot,
        // spacer, dot.
        dots.sort(Comparator.comparingInt(cut::getSpanStart));
        // Three dots, each a spacer span and a dot span, make six non-empty spans.
        assertEquals(6, dots.size());
        assertTrue(text.getLayout().getLineCount() <= 4);
        // Odd indices 1, 3 and 5 are the dot images; the spacers at even indices are skipped.
        for (int i = 1; i < dots.size(); i += 2) {
            int start = cut.getSpanStart(dots.get(i));
            Rect bounds = dots.get(i).getDrawable().getBounds();
            int line = text.getLayout().getLineForOffset(start);
            // x is the left padding plus the span's horizontal offset on its line plus half the
            // image's width, i.e. the dot's centre column; with padding 0, offset 300 and width 8,
            // x is 304.
            int x = text.getTotalPaddingLeft() + (int) text.getLayout().getPrimaryHorizontal(start) + bounds.width() / 2;
            // y is the top padding plus the line's baseline minus half the image's height; with
            // padding 0, baseline 40 and height 8, y is 36.
            int y = text.getTotalPaddingTop() + text.getLayout().getLineBaseline(line) - bounds.height() / 2;
            // A non-zero alpha means something was painted at that pixel; i / 2 + 1 numbers the
            // dots 1, 2 and 3 in the message.
            assertTrue("dot " + (i / 2 + 1) + " is not drawn", Color.alpha(shown.getPixel(x, y)) > 0);
        }

        // The dots open the whole description
        text.performClick();
        AppUnderTest.settle(500);
        // The latest dialog's texts must hold the whole 1399-character description, not the cut
        // one.
        assertTrue(SampleEvent.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(description));
    }

    /** On a phone the read-more dialog scrolls down to the end of a long description. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the description measures its lines to cut them
    public void onAPhoneTheReadMoreDialogScrollsToTheEndOfTheDescription() {
        // Forty copies make 40 × 69 + 39 = 2799 characters, enough to overflow the dialog so it
        // has to scroll.
        String description = String.join(" ", Collections.nCopies(40, "Two days of talks on open source, with workshops and a hallway track."));
        SampleEvent.serveSite(app.server, site -> site.getAsJsonArray("eventTranslations").get(0).getAsJsonObject().addProperty("description", description));
        EventActivity activity = SampleEvent.open(app);
        ZTextView text = (ZTextView) SampleEvent.bound(activity.getWindow().getDecorView(), DescriptionTextBinding.class).get(0);
        text.draw(new Canvas(Bitmap.createBitmap(text.getWidth(), text.getHeight(), Bitmap.Config.ARGB_8888))); // drawn, it is cut to its dots
        text.performClick();
        AppUnderTest.settle(500);

        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog's layout binding gives direct access to its description view.
        HomeDescriptionDialogBinding shown = DataBindingUtil.getBinding(SampleEvent.bound(dialog, HomeDescriptionDialogBinding.class).get(0));
        // ScrollView clamps scrollTo to its furthest scroll position, so Integer.MAX_VALUE lands
        // at the bottom.
        SampleEvent.find(dialog, ScrollView.class).scrollTo(0, Integer.MAX_VALUE); // swiped to its end
        AppUnderTest.settle(500);
        int[] at = new int[2];
        shown.descriptionView.getLocationInWindow(at);
        // end is the view's top in window coordinates, plus its top padding, plus the text
        // layout's height, i.e. where the last line ends; with at[1] 200, padding 16 and layout
        // height 2400, end is 2616.
        int end = at[1] + shown.descriptionView.getTotalPaddingTop() + shown.descriptionView.getLayout().getHeight();
        assertTrue("the description ends at " + end + ", below the dialog's " + dialog.getHeight(), end <= dialog.getHeight());
    }

    /**
     * A new EventActivity is opened on every call, so dates served just before the call are the
     * ones the countdown reflects; only texts under count_down are returned.
     */
    private String countdown() {
        EventActivity activity = SampleEvent.open(app);
        return SampleEvent.texts(activity.findViewById(R.id.count_down));
    }
}
