package com.zoho.backstage.prefetch;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;

import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.activity.PortalMainActivity;
import com.zoho.backstage.visited.VisitedEvent;
import com.zoho.eventz.proto.community.ThemeProto.Themes;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import io.realm.Realm;
import server.ProtoJson;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The event prefetch: the portal list schedules the registered job once its events
 * are stored; the job stores each event that was never opened (and only those), from the event API,
 * for offline use. A run that cannot get the themes stores nothing, and the next run, once they are
 * back, stores the event.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PreFetchServiceTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void portalListSchedulesTheJobThatStoresItsEvents() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(PortalMainActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, PortalMainActivity.class)).setup();
        AppUnderTest.settle(3000);

        JobInfo job = context.getSystemService(JobScheduler.class).getAllPendingJobs().get(0);
        ComponentName service = job.getService();
        assertEquals(PreFetchService.class.getName(), service.getClassName());
        ServiceInfo registered = context.getPackageManager().getServiceInfo(service, 0);
        assertEquals("android.permission.BIND_JOB_SERVICE", registered.permission);
        assertNull(visited("1001"));

        // offline for the themes: the run ends and stores nothing; once they are back, the next run stores the event
        app.server.route("GET", "themes", request -> StubServer.Response.status(503));
        PreFetchService offline = Robolectric.setupService(PreFetchService.class);
        offline.onStartJob(null);
        for (int i = 0; i < 100 && !shadowOf(offline).getIsJobFinished(); i++) AppUnderTest.settle(100);
        assertTrue(shadowOf(offline).getIsJobFinished());
        assertNull(visited("1001"));
        app.server.route("GET", "themes", request -> StubServer.Response.bytes("application/x-protobuf",
                ProtoJson.read(Themes.class, app.server.dataDir().toPath().resolve("proto/themes.json")).toByteArray()));

        PreFetchService prefetch = Robolectric.setupService(PreFetchService.class);
        assertTrue(prefetch.onStartJob(null));
        for (int i = 0; i < 100 && !shadowOf(prefetch).getIsJobFinished(); i++) AppUnderTest.settle(100);

        assertTrue("the job did not finish", shadowOf(prefetch).getIsJobFinished());
        assertNotNull(app.server.lastRequest("GET", "/public/site/open-source-summit"));
        VisitedEvent stored = visited("1001");
        assertNotNull("the event was not stored", stored);
        assertEquals("live-1001", stored.getLiveEventId());
        assertNull(visited("1002")); // its site is not on the server: nothing is stored for it

        // a stored event is not fetched again
        long fetched = sites();
        PreFetchService again = Robolectric.setupService(PreFetchService.class);
        again.onStartJob(null);
        for (int i = 0; i < 100 && !shadowOf(again).getIsJobFinished(); i++) AppUnderTest.settle(100);
        assertTrue(shadowOf(again).getIsJobFinished());
        assertEquals(fetched, sites());
    }

    private long sites() {
        return app.server.requests().stream().filter(r -> r.path.equals("/public/site/open-source-summit")).count();
    }

    private static VisitedEvent visited(String eventId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            VisitedEvent event = realm.where(VisitedEvent.class).equalTo("primaryKey", eventId + "YOUR_PORTAL_ID").findFirst();
            return event == null ? null : realm.copyFromRealm(event);
        }
    }
}
