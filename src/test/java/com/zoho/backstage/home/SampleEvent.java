package com.zoho.backstage.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.eventdata.EventDataContainer;
import com.zoho.backstage.eventdata.EventRepository;
import com.zoho.backstage.model.EventData;
import com.zoho.backstage.util.UrlConfig;

import server.EventPagesRoutes;
import server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Realm;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The stub server's sample event opened as the app opens an event (BaseEventActivity2.loadEvent:
 * the event's host, EventRepository.loadEventData, then EventActivity with the event and portal ids).
 */
public final class SampleEvent {

    public static final String EVENT_ID = "1001";
    public static final String PORTAL_ID = "YOUR_PORTAL_ID";

    private SampleEvent() {
    }

    public static EventActivity open() {
        load();
        return start();
    }

    /** The event as EventRepository loads and stores it. */
    public static void load() {
        Context context = RuntimeEnvironment.getApplication();
        // A fresh install: the Realm stand-in keeps its store for the whole test run
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(Realm::deleteAll);
        }
        new EventData.Builder().setScheme("https").setHost("127.0.0.1").setEventId(EVENT_ID).setPortalId(PORTAL_ID)
                .build("open-source-summit");
        UrlConfig.protocol = "https";
        UrlConfig.domain = "127.0.0.1";
        AtomicReference<Object> loaded = new AtomicReference<>();
        new EventRepository(context, false, false).loadEventData().subscribe(loaded::set, loaded::set);
        for (int i = 0; i < 100 && loaded.get() == null; i++) AppUnderTest.settle(100);
        if (!(loaded.get() instanceof EventDataContainer)) throw new AssertionError("event not loaded: " + loaded.get());
    }

    /** The event screen as BaseEventActivity2 starts it for the loaded event (home page first). */
    public static EventActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, EventActivity.class).putExtra("from_offline", false)
                .putExtra("state_event_id", EVENT_ID).putExtra("state_portal_id", PORTAL_ID);
        EventActivity activity = Robolectric.buildActivity(EventActivity.class, intent).setup().get();
        AppUnderTest.settle(1500);
        return activity;
    }

    /** From now on the server gives the sample event these dates (ISO, UTC). */
    public static void serveDates(StubServer server, String start, String end) {
        server.route("GET", "/public/site/{key}", request -> {
            StubServer.Response sample = EventPagesRoutes.site(server, request.param("key"));
            JsonObject site = new JsonParser().parse(new String(sample.body, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject event = site.getAsJsonArray("events").get(0).getAsJsonObject();
            event.addProperty("startDate", start);
            event.addProperty("endDate", end);
            return StubServer.Response.json(site.toString());
        });
    }

    /** The shown view with this text, or null. */
    public static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the shown text views under this view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
