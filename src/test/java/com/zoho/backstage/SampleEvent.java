package com.zoho.backstage;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.tedbree.eventbree.corporate.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.eventdata.EventRepository;
import com.zoho.backstage.model.EventData;
import com.zoho.backstage.util.UrlConfig;
import com.zoho.backstage.view.ZRecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import io.realm.Realm;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import server.StubServer;

import static org.junit.Assert.assertNotNull;

/**
 * The stub server's sample event (1001) opened as the event list does (EventItem.onClick builds the
 * EventData, BaseEventActivity2.loadEvent loads it through EventRepository, then starts
 * EventActivity with the event and portal ids).
 */
public final class SampleEvent {

    /** The event's own records; the pages' records come from data/event/site_*.json. */
    private static final String BASE = "{\"events\":[{\"id\":\"1001\",\"startDate\":\"2020-01-01T09:00:00.000Z\",\"endDate\":\"2035-12-31T18:00:00.000Z\",\"timezone\":\"Europe/Berlin\",\"portal\":\"YOUR_PORTAL_ID\",\"status\":2,\"isTicketingConfigured\":true}]"
            + ",\"eventTranslations\":[{\"id\":\"et-1001\",\"event\":\"1001\",\"name\":\"Open Source Summit\",\"description\":\"Two days of talks on open source.\",\"summary\":\"Talks and workshops\",\"eventLanguage\":\"en\"}]"
            + ",\"portals\":[{\"id\":\"YOUR_PORTAL_ID\",\"name\":\"Sample Portal\",\"domain\":\"127.0.0.1\",\"zaid\":\"1\"}]"
            + ",\"eventMetas\":[{\"id\":\"meta-1001\",\"event\":\"1001\"}]"
            + ",\"liveEvents\":[{\"id\":\"live-1001\",\"eventId\":\"1001\",\"eventKey\":\"open-source-summit\",\"portalId\":\"YOUR_PORTAL_ID\",\"status\":2}]"
            + ",\"userProfiles\":[]"
            + ",\"eventLanguages\":[{\"id\":\"en\",\"event\":\"1001\",\"language\":\"en\",\"name\":\"English\",\"isDefault\":true}]"
            + ",\"sessions\":[]"
            + ",\"agendas\":[]}";

    private SampleEvent() {
    }

    /** Test-only until the event-opening part serves public/site/{key}: the base merged with each data/event/site_*.json. */
    static void serveSite(StubServer server) {
        server.route("GET", "public/site/{key}", request -> {
            JsonObject site = new JsonParser().parse(BASE).getAsJsonObject();
            File[] parts = new File(server.dataDir(), "event").listFiles((dir, name) -> name.startsWith("site_") && name.endsWith(".json"));
            for (File part : parts == null ? new File[0] : parts) {
                for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(server.dataText("event/" + part.getName())).getAsJsonObject().entrySet()) {
                    if (site.has(entry.getKey())) site.getAsJsonArray(entry.getKey()).addAll(entry.getValue().getAsJsonArray());
                    else site.add(entry.getKey(), entry.getValue());
                }
            }
            return StubServer.Response.json(site.toString());
        });
    }

    /** Loads the event as BaseEventActivity2.loadEvent does and starts EventActivity as it does. */
    public static EventActivity open(AppUnderTest app) {
        serveSite(app.server);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(Realm::deleteAll); // a fresh install: the stand-in's store outlives each test's Application
        realm.close();
        new EventData.Builder().setScheme("https").setHost("127.0.0.1").setEventId("1001").setPortalId("PORTAL_ID").build("open-source-summit");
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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventActivity.class)
                .putExtra("from_offline", false)
                .putExtra("state_event_id", "1001")
                .putExtra("state_portal_id", "YOUR_PORTAL_ID");
        ActivityController<EventActivity> controller = Robolectric.buildActivity(EventActivity.class, intent);
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar); // until the manifest gives EventActivity a theme without the window's action bar (needs3)
        EventActivity activity = controller.setup().get();
        AppUnderTest.settle(1000);
        return activity;
    }

    /** Opens the drawer and clicks its row whose text holds the title. */
    public static void clickDrawerRow(EventActivity activity, String title) {
        View root = openDrawer(activity);
        RecyclerView drawer = find(find(root, NavigationView.class), ZRecyclerView.class);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            View row = drawer.getChildAt(i);
            if (!texts(row).contains(title)) continue;
            row.performClick();
            AppUnderTest.settle(1500);
            return;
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

    /** Clicks the nearest clickable view holding a shown TextView whose text holds the given text. */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) throw new AssertionError("no " + text + " in " + texts(root));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        AppUnderTest.settle(1500);
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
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

    /** The text of every visible TextView under the view, one a line. */
    public static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView && view.isShown()) all.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
