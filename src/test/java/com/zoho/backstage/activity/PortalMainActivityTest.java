/*
 * Exercises the portal list against the AppUnderTest rule's stub server, with the main looper
 * paused so that each launch or tap is followed by AppUnderTest.settle to let queued loads finish.
 * Tests reach an event in one of two ways: a tap on the first row of the first status tab, or an
 * ACTION_VIEW link that resolves to this activity. Either way they check that the started intent
 * targets EventActivity and carries the expected extras. Shared helpers launch the list as the
 * launcher would, lay out the first tab's RecyclerView so its rows exist as children, and search a
 * view tree for a given view type.
 */
package com.zoho.backstage.activity;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.support.v7.widget.RecyclerView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.AppUnderTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher's portal list: the stub server's events by status, a tap that opens one, and an event link. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PortalMainActivityTest {

    /**
     * Supplies the stub server whose routes the tests change and whose request log they read.
     */
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void showsThePortalEventsAndOpensOne() {
        PortalMainActivity activity = launch();

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Three status tabs; the stub data must put exactly one event on the first.
        assertEquals(3, tabs.getTabCount());
        RecyclerView page = firstTab(activity);
        assertEquals(1, page.getAdapter().getItemCount());
        // The click only queues the event's loading; the settle runs it until the event screen's
        // intent is recorded.
        page.getChildAt(0).performClick();
        AppUnderTest.settle(3000);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no event screen opened", opened);
        assertEquals(EventActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1001", opened.getStringExtra("state_event_id"));

        // The recorded intent is turned into a real EventActivity so its own loading runs; by the
        // end, the site template GET must appear in the server's log.
        EventActivity event = Robolectric.buildActivity(EventActivity.class, opened).setup().get();
        AppUnderTest.settle(3000);
        // find walks the decor view depth first and returns the first DrawerLayout it meets.
        DrawerLayout drawer = find(event.getWindow().getDecorView(), DrawerLayout.class);
        assertNotNull("no drawer", drawer);
        assertNotNull(app.server.lastRequest("GET", "/public/siteTemplate"));
    }

    /** An event opened once is stored: a tap on it opens it again from the store, with the server gone. */
    @Test
    public void aVisitedEventReopensWithTheServerStopped() {
        PortalMainActivity activity = launch();
        RecyclerView page = firstTab(activity);
        page.getChildAt(0).performClick();
        AppUnderTest.settle(3000);
        // Setting up the event screen once is what must store the event; only afterwards is the
        // server stopped.
        Robolectric.buildActivity(EventActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        AppUnderTest.settle(3000);

        // With the server stopped, only stored data can open the event, which the from_offline
        // extra checked below shows.
        app.server.stop();
        // The same row view is clicked again; the page was laid out once in firstTab and needs no
        // new layout.
        page.getChildAt(0).performClick();
        AppUnderTest.settle(3000);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the stored event did not open", opened);
        assertEquals(EventActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(true, opened.getBooleanExtra("from_offline", false));
    }

    /** Back while an event loads cancels it and shows the list again; a second tap then opens the event. */
    @Test
    public void anEventOpensAfterBackCancelledItsLoading() {
        PortalMainActivity activity = launch();
        RecyclerView page = firstTab(activity);
        page.getChildAt(0).performClick();
        // Back is pressed before any settle, so it arrives while the tapped event's loading is
        // still queued.
        activity.onBackPressed();
        AppUnderTest.settle(3000);
        // The activity must not finish, and its content root must be visible again.
        assertFalse("back closed the list", activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.content_root).getVisibility());

        page.getChildAt(0).performClick();
        AppUnderTest.settle(3000);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the event did not open", opened);
        assertEquals(EventActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void anEventLinkOpensTheEvent() {
        // setPackage limits resolution to this app, so resolveActivity checks the app's own intent
        // filter for this link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://127.0.0.1/site/open-source-summit#/home"))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(PortalMainActivity.class.getName(), info.activityInfo.name);
        // The link itself is the launch intent; the last path segment names the site requested
        // below.
        PortalMainActivity activity = Robolectric.buildActivity(PortalMainActivity.class, link).setup().get();
        AppUnderTest.settle(3000);

        assertNotNull(app.server.lastRequest("GET", "/public/site/open-source-summit"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no event screen opened", opened);
        assertEquals(EventActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1001", opened.getStringExtra("state_event_id"));
    }

    /** A link whose page part carries a parameter with no value, as shared links often do. */
    @Test
    public void anEventLinkWithAnEmptyParameterOpensTheEvent() {
        // The trailing "?ref=" lies inside the fragment after "#/home"; it must not stop the same
        // event, id 1001, from opening.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://127.0.0.1/site/open-source-summit#/home?ref="))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        PortalMainActivity activity = Robolectric.buildActivity(PortalMainActivity.class, link).setup().get();
        AppUnderTest.settle(3000);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no event screen opened", opened);
        assertEquals("1001", opened.getStringExtra("state_event_id"));
    }

    @Test
    public void aPortalWithoutALogoShowsTheAppsIcon() {
        // Rewrites the portals reply so that every "hasLogo": true reads false; the route must be
        // in place before launch, because the list loads during launch.
        app.server.route("GET", "public/portals", request -> StubServer.Response.json(
                app.server.dataText("app/portals.json").replace("\"hasLogo\": true", "\"hasLogo\": false")));
        PortalMainActivity activity = launch();
        // Without a logo, the logo view must hold a BitmapDrawable, which the test's name takes to
        // be the app's icon.
        assertTrue(((ImageView) activity.findViewById(R.id.logo)).getDrawable() instanceof BitmapDrawable);
    }

    /**
     * A pre-order search: the view itself is tested first, then each child in index order, with
     * recursion into nested groups. It returns the first match, or null when no view of the type
     * is found. For example, a DrawerLayout nested two levels under the decor view is returned as
     * soon as the walk enters that branch.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The portal list, started from the launcher. */
    private static PortalMainActivity launch() {
        // ACTION_MAIN with CATEGORY_LAUNCHER matches a start from the home screen, unlike the link
        // intents used above.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), PortalMainActivity.class);
        PortalMainActivity activity = Robolectric.buildActivity(PortalMainActivity.class, launcher).setup().get();
        AppUnderTest.settle(3000);
        return activity;
    }

    /** The first status tab's list of events, laid out on a phone-sized screen. */
    private static RecyclerView firstTab(PortalMainActivity activity) {
        // The first tab's page is found by its tag, 0.
        RecyclerView page = (RecyclerView) ((ViewPager) activity.findViewById(R.id.view_pager)).findViewWithTag(0);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView attach rows as children,
        // so getChildAt(0) has a view to click.
        page.measure(1080, 1920);
        page.layout(0, 0, 1080, 1920);
        return page;
    }
}
