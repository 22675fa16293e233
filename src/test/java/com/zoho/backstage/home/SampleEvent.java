package com.zoho.backstage.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.eventdata.EventDataContainer;
import com.zoho.backstage.eventdata.EventRepository;
import com.zoho.backstage.model.EventData;
import com.zoho.backstage.util.UrlConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
        Context context = RuntimeEnvironment.getApplication();
        new EventData.Builder().setScheme("https").setHost("127.0.0.1").setEventId(EVENT_ID).setPortalId(PORTAL_ID)
                .build("open-source-summit");
        UrlConfig.protocol = "https";
        UrlConfig.domain = "127.0.0.1";
        AtomicReference<Object> loaded = new AtomicReference<>();
        new EventRepository(context, false, false).loadEventData().subscribe(loaded::set, loaded::set);
        for (int i = 0; i < 100 && loaded.get() == null; i++) AppUnderTest.settle(100);
        if (!(loaded.get() instanceof EventDataContainer)) throw new AssertionError("event not loaded: " + loaded.get());
        Intent intent = new Intent(context, EventActivity.class).putExtra("from_offline", false)
                .putExtra("state_event_id", EVENT_ID).putExtra("state_portal_id", PORTAL_ID);
        ActivityController<EventActivity> controller = Robolectric.buildActivity(EventActivity.class, intent);
        // Until the manifest gives the event screen a theme without a window action bar (needs3, s8a)
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        EventActivity activity = controller.setup().get();
        AppUnderTest.settle(1500);
        return activity;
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
