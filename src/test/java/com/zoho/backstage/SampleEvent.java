package com.zoho.backstage;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.databinding.LoginIdEnterFragmentBinding;
import com.zoho.backstage.databinding.LoginOtpValidatorFragmentBinding;
import com.zoho.backstage.eventdata.EventRepository;
import com.zoho.backstage.login.LoginActivity;
import com.zoho.backstage.login.SessionIdModel;
import com.zoho.backstage.model.EventData;
import com.zoho.backstage.model.eventDetails.Event;
import com.zoho.backstage.model.eventDetails.EventDetails;
import com.zoho.backstage.model.eventDetails.EventLanguage;
import com.zoho.backstage.model.eventDetails.LiveEvent;
import com.zoho.backstage.model.eventDetails.Portal;
import com.zoho.backstage.model.eventDetails.PortalLanguage;
import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.model.userDetails.User;
import com.zoho.backstage.model.userDetails.UserDetails;
import com.zoho.backstage.util.AppPreferences;
import com.zoho.backstage.util.UrlConfig;
import com.zoho.backstage.util.chat.WmsConnectionManager;
import com.zoho.backstage.visited.VisitedEvent;
import com.zoho.backstage.view.ZRecyclerView;
import com.zoho.eventz.proto.community.CommunitySiteProto.CommunitySite;
import com.zoho.eventz.proto.community.ThemeProto.Themes;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Realm;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import server.EventPagesRoutes;
import server.ProtoJson;
import server.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stub server's sample event (1001) opened as the event list does (EventItem.onClick builds the
 * EventData, BaseEventLauncherActivity.loadEvent loads it through EventRepository, then starts
 * EventActivity with the event and portal ids).
 */
public final class SampleEvent {

    public static final String EVENT = "1001";
    public static final String PORTAL = "YOUR_PORTAL_ID";
    public static final String ME = "up-1";

    private SampleEvent() {
    }

    /** Loads the event and starts its screen as BaseEventLauncherActivity.loadEvent does (home page first). */
    public static EventActivity open(AppUnderTest app) {
        load();
        return start();
    }

    /** The event opened by a signed-in attendee: signed in, then the event loaded again as it loads for her. */
    public static EventActivity openSignedIn(AppUnderTest app) throws IOException {
        load();
        signIn(app.server);
        loadAgain();
        return start();
    }

    /** A fresh install, then the event loaded (loadAgain). */
    public static void load() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(Realm::deleteAll); // a fresh install: the stand-in's store outlives each test's Application
        realm.close();
        UserDetails.INSTANCE.clear(); // the signed-in user of an earlier test of this class
        loadAgain();
    }

    /** The event loaded through EventRepository and made current, as BaseEventLauncherActivity.loadEvent does. */
    private static void loadAgain() {
        new EventData.Builder().setScheme("https").setHost("127.0.0.1").setEventId(EVENT).setPortalId(PORTAL).build("open-source-summit");
        UrlConfig.protocol = EventData.getInstance().getScheme();
        UrlConfig.domain = EventData.getInstance().getHost();
        AtomicReference<Object> loaded = new AtomicReference<>();
        new EventRepository(RuntimeEnvironment.getApplication(), false, false).getEventDataContainerObservable()
                .subscribe(container -> {
                    EventRepository.EventActions.loadEventDetails(container.getNewEventDetails(), container.getCommunitySite(), container.getThemeProto());
                    loaded.set(container);
                }, error -> loaded.set(error));
        for (int i = 0; i < 100 && loaded.get() == null; i++) AppUnderTest.settle(100);
        if (loaded.get() instanceof Throwable) throw new AssertionError("the event did not load", (Throwable) loaded.get());
        assertNotNull("the event did not load", loaded.get());
    }

    /** The event's screen as BaseEventLauncherActivity starts it for the loaded event. */
    private static EventActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventActivity.class)
                .putExtra("from_offline", false)
                .putExtra("state_event_id", EVENT)
                .putExtra("state_portal_id", PORTAL);
        EventActivity activity = Robolectric.buildActivity(EventActivity.class, intent).setup().get();
        AppUnderTest.settle(1500);
        return activity;
    }

    /** The event opened on a screen tall enough to lay out every row of a page and of the drawer,
     *  then (unless the title is null) the drawer row holding the title clicked. */
    public static EventActivity openPage(AppUnderTest app, String title) {
        RuntimeEnvironment.setQualifiers("w400dp-h3000dp");
        EventActivity activity = open(app);
        if (title != null) clickDrawerRow(activity, title);
        return activity;
    }

    /** The event opened (open), the user signed in on the way, then the drawer row holding the title clicked. */
    public static EventActivity openPageSignedIn(AppUnderTest app, String title) throws IOException {
        EventActivity activity = open(app);
        signIn(app.server);
        clickDrawerRow(activity, title);
        return activity;
    }

    /** Signed in through the app's own sign-in (the drawer's Sign in row, then LoginActivity with Ada's ticket id and
     *  code) with the event's push at the stub server (clear "eventwmsserver" after the test): the pages shown
     *  in turn, as a page shown again connects the push for the signed-in user (BaseEventFragment.refreshMenu),
     *  until it is connected. */
    public static EventActivity openWithPush(AppUnderTest app, String... pages) {
        System.setProperty("eventwmsserver", app.server.wsUrl().replaceAll("/$", ""));
        EventActivity activity = open(app);
        signInWithTicket(app, activity, "OSS-0001");
        AppUnderTest.settle(1500);
        for (String page : pages) clickDrawerRow(activity, page);
        for (int i = 0; i < 100 && !WmsConnectionManager.INSTANCE.isConnected(); i++) AppUnderTest.settle(100);
        return activity;
    }

    /** The drawer's Sign in row, then LoginActivity (the screen it starts) given the ticket id and the code the server
     *  sent for it; returns the sign-in screen as the code leaves it. */
    public static LoginActivity signInWithTicket(AppUnderTest app, EventActivity activity, String ticketId) {
        clickDrawerRow(activity, "Sign in");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        AppUnderTest.settle(300);
        LoginIdEnterFragmentBinding idScreen = DataBindingUtil.getBinding(login.getSupportFragmentManager().findFragmentByTag("tag_id_enter_frag").getView());
        idScreen.inputField.setText(ticketId);
        idScreen.actionIcon.performClick();
        AppUnderTest.settle(1500);
        LoginOtpValidatorFragmentBinding otpScreen = DataBindingUtil.getBinding(login.getSupportFragmentManager().findFragmentByTag("tag_otp_enter_frag").getView());
        otpScreen.otpInput.setText(app.server.app.lastOtp(PORTAL, EVENT, ticketId));
        pressEnter(otpScreen.otpInput);
        return login;
    }

    /** From now on the server gives the sample event these dates (ISO, UTC). */
    public static void serveDates(StubServer server, String start, String end) {
        serveSite(server, site -> {
            JsonObject event = site.getAsJsonArray("events").get(0).getAsJsonObject();
            event.addProperty("startDate", start);
            event.addProperty("endDate", end);
        });
    }

    /** From now on the server gives the sample event's site as the change leaves it. */
    public static void serveSite(StubServer server, Consumer<JsonObject> change) {
        server.route("GET", "/public/site/{key}", request -> {
            StubServer.Response sample = EventPagesRoutes.site(server, request.param("key"));
            JsonObject site = new JsonParser().parse(new String(sample.body, StandardCharsets.UTF_8)).getAsJsonObject();
            change.accept(site);
            return StubServer.Response.json(site.toString());
        });
    }

    /** Opens the drawer, scrolls it to its row whose text holds the title (from its top down, as on a short
     *  screen) and clicks it. */
    public static void clickDrawerRow(EventActivity activity, String title) {
        View root = openDrawer(activity);
        RecyclerView drawer = find(find(root, NavigationView.class), ZRecyclerView.class);
        while (drawer.canScrollVertically(-1)) drawer.scrollBy(0, -drawer.getHeight());
        while (true) {
            for (int i = 0; i < drawer.getChildCount(); i++) {
                View row = drawer.getChildAt(i);
                if (!texts(row).contains(title)) continue;
                row.performClick();
                AppUnderTest.settle(1500);
                return;
            }
            if (!drawer.canScrollVertically(1)) break;
            drawer.scrollBy(0, drawer.getHeight() / 2);
        }
        throw new AssertionError("no drawer row " + title + " in " + texts(drawer) + " rows " + drawer.getChildCount() + " of "
                + (drawer.getAdapter() == null ? -1 : drawer.getAdapter().getItemCount()) + " shown " + drawer.isShown() + " " + drawer.getWidth() + "x" + drawer.getHeight());
    }

    /** Opens the drawer as a swipe leaves it (the animation does not run here). */
    public static View openDrawer(EventActivity activity) {
        View root = activity.getWindow().getDecorView();
        find(root, DrawerLayout.class).openDrawer(Gravity.START, false);
        AppUnderTest.settle(500);
        return root;
    }

    /** Clicks the nearest clickable view holding the shown text. */
    public static void clickText(View root, String text) {
        View view = withText(root, text);
        if (view == null) throw new AssertionError("no " + text + " in " + texts(root));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        AppUnderTest.settle(1500);
    }

    /** The shown text view under the view whose whole text is this, or null. */
    public static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The first view of the type under the view (itself included), or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The navigation button (menu or back) of the shown toolbar under the view, as a user sees it there. */
    public static View navigationButton(View view) {
        View found = shownNavigationButton(view);
        if (found == null) throw new AssertionError("no shown toolbar with a navigation button");
        return found;
    }

    private static View shownNavigationButton(View view) {
        if (view instanceof Toolbar && view.isShown() && ((Toolbar) view).getNavigationIcon() != null) {
            Toolbar toolbar = (Toolbar) view;
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                View child = toolbar.getChildAt(i);
                if (child instanceof ImageButton && child.isShown() && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) return child;
            }
        }
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownNavigationButton(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** A browser on the device for https pages (custom tabs open in it). */
    public static void installBrowser() {
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(browser);
        IntentFilter pages = new IntentFilter(Intent.ACTION_VIEW);
        pages.addCategory(Intent.CATEGORY_DEFAULT);
        pages.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, pages);
    }

    /** The views under the view (itself included) bound by a binding of the type. */
    public static List<View> bound(View view, Class<? extends ViewDataBinding> type) {
        List<View> found = new ArrayList<>();
        if (type.isInstance(DataBindingUtil.getBinding(view))) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(bound(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    /** The text of every shown TextView under the view, one a line. */
    public static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The keyboard's enter key on the field, as an IME presses it: the action the field offers
     *  (TextView.onCreateInputConnection), or a new line where the field is multi-line and offers none. */
    public static void pressEnter(TextView field) {
        EditorInfo info = new EditorInfo();
        InputConnection input = field.onCreateInputConnection(info);
        if ((info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) input.commitText("\n", 1);
        else input.performEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
        AppUnderTest.settle(1500);
    }

    /** The sample event made the current event as the event screen leaves it once loaded
     *  (EventRepository.loadEventDetails), without walking the event screen; used by the social pages. */
    public static void makeCurrent() throws IOException {
        // what BaseEventLauncherActivity.setupEventConfig does with the event's link from the list
        new EventData.Builder().setKey("open-source-summit").setScheme("https").setHost("127.0.0.1")
                .setEventId(EVENT).setPortalId(PORTAL).build();
        UrlConfig.protocol = "https";
        UrlConfig.domain = "127.0.0.1";
        Event event = new Event();
        event.setId(EVENT);
        event.setPortal(PORTAL);
        event.setTimezone("Europe/Berlin");
        Portal portal = new Portal();
        portal.setId(PORTAL);
        EventLanguage english = new EventLanguage();
        english.setId("en");
        english.setEvent(EVENT);
        english.setLanguage("en");
        PortalLanguage portalEnglish = new PortalLanguage();
        portalEnglish.setId("pl-en");
        portalEnglish.setLanguage("en");
        portalEnglish.setPortal(PORTAL);
        LiveEvent live = new LiveEvent();
        live.setId("live-1001");
        live.setEventId(EVENT);
        live.setPortalId(PORTAL);
        VisitedEvent visited = new VisitedEvent();
        visited.setPrimaryKey(EVENT + PORTAL);
        visited.setLiveEventId(live.getId());
        visited.setDefLanguageId("en");
        visited.setSelectedLanguageId("en");
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                r.copyToRealmOrUpdate(live);
                r.copyToRealmOrUpdate(visited);
                r.copyToRealmOrUpdate(english);
                r.copyToRealmOrUpdate(portalEnglish);
            });
        }
        EventDetails details = new EventDetails();
        details.setEvent(event);
        details.setPortal(portal);
        EventRepository.EventActions.loadEventDetails(details,
                ProtoJson.read(CommunitySite.class, Paths.get("stubs/server/data/proto/siteTemplate.json")),
                ProtoJson.read(Themes.class, Paths.get("stubs/server/data/proto/themes.json")));
    }

    /** Ada signs in with her ticket id and the code the server sent (AppRoutes), as the sign-in screen does. */
    public static void signIn(StubServer server) throws IOException {
        String path = "public/portals/" + PORTAL + "/";
        post(server, path + "siteUserSession/" + EVENT + "?ticketId=OSS-0001");
        String session = post(server, path + "validateTicketOtp/" + EVENT + "?ticketId=OSS-0001&otp="
                + server.app.lastOtp(PORTAL, EVENT, "OSS-0001"));
        new SessionIdModel(PORTAL, EVENT, session, "", "0").save();
        AppPreferences.INSTANCE.saveUserSession(session, "ada@example.com", "OSS-0001");
        UserProfile profile = new UserProfile();
        profile.setId(ME);
        profile.setName("Ada");
        profile.setLastName("Lovelace");
        User user = new User();
        user.setId("user-1");
        user.setEventMember(true);
        user.setUserProfile(profile);
        UserDetails details = new UserDetails();
        details.setUser(user);
        details.save(EVENT, PORTAL, true);
    }

    /** Posts to the stub server; answers the session header it gives. */
    private static String post(StubServer server, String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.getResponseCode();
        return connection.getHeaderField("X-ZE-SITE-SESSIONID");
    }

    /** The intent an event screen builds for its pages (BaseEventActivity.createIntent). */
    public static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("state_event_id", EVENT).putExtra("state_portal_id", PORTAL);
    }
}
