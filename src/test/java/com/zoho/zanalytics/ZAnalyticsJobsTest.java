package com.zoho.zanalytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.widget.Switch;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import server.StubServer;

/**
 * The SDK's jobs, from ShakeForFeedback.initialize (as the app's Application starts it) against the stub server.
 * Pending: this file moves to src/test/java/com/zoho/zanalytics/ once the SDK's files are off the excluded
 * list (they wait for com.zoho.backstage.util.binding.ViewUtilsKt); all six pass with it in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZAnalyticsJobsTest {

    private StubServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        resetSdk();
        StubServer.trustItsCertificate();
        server = new StubServer().start(0);
        ApiBuilder.serverUrl = server.baseUrl() + "zanalytics";
        app = RuntimeEnvironment.getApplication();
        ShakeForFeedback.initialize(app);
        waitFor(() -> server.lastRequest("POST", "/zanalytics/device/add") != null);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void eventsScreensSessionsApisAndNonFatalsAreStoredAndSentInBatches() throws Exception {
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        ZAnalyticsEvents.trackEventWithLabel("OPEN EVENT", "home");
        ZAnalyticsScreenTracker.a("AGENDA");
        ZAnalyticsScreenTracker.b("AGENDA");
        ZAnalyticsApiTracker.b(ZAnalyticsApiTracker.a("https://api.test/events", "GET"), "200");
        ZAnalyticsNonFatal.a(new IllegalStateException("boom"), null);
        activity.pause().stop();
        StringBuilder sent = new StringBuilder();
        waitFor(() -> {
            Sync.send();
            sent.setLength(0);
            for (StubServer.Request r : server.requests()) {
                if (r.path.endsWith("/stats/batch")) sent.append(r.text());
            }
            return sent.indexOf("boom") >= 0;
        });
        for (String part : new String[]{"OPEN EVENT", "AGENDA", "api.test", "\"sessions\"", "android.app.Activity"}) {
            assertTrue(part, sent.indexOf(part) >= 0);
        }
        assertTrue(DataWrapper.getStatsUsers().isEmpty());
    }

    @Test
    public void shakeOpensTheDialogAndTheMarkedScreenshotIsSent() throws Exception {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (int i = 0; i < 3; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[]{30f, 30f, 9.8f}).build());
            Thread.sleep(600);
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ShadowLooper.idleMainLooper();
        findText(dialog, "Report with screenshot").performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShakeForFeedbackActivity.class.getName(), intent.getComponent().getClassName());
        ShakeForFeedbackActivity feedback = Robolectric.buildActivity(ShakeForFeedbackActivity.class, intent).setup().get();
        ShakeBinding binding = (ShakeBinding) feedback.binding;
        binding.touchView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        binding.touchView.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 60, 80, 0));
        assertEquals(1, binding.touchView.strokeCount());
        binding.feedbackInput.setText("The agenda is empty");
        binding.shareLayout.performClick();
        waitFor(() -> server.lastRequest("POST", "/zanalytics/feedback") != null);
        StubServer.Request sent = server.lastRequest("POST", "/zanalytics/feedback");
        assertTrue(sent.param("feedinfo").contains("The agenda is empty"));
        assertEquals("PNG", new String(sent.part("bug").data, 1, 3));
    }

    @Test
    public void rateUsShowsOnceTheFetchedCriteriaAreMetAndOpensTheStore() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        waitFor(() -> ZRateUs.criteriaUpdated);
        ZAnalyticsEvents.trackEvent("OPEN EVENT");
        assertFalse(ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        ZAnalyticsEvents.trackEvent("OPEN EVENT");
        android.support.v7.app.AlertDialog popup = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertTrue(store.getDataString().endsWith("details?id=" + app.getPackageName()));
        waitFor(() -> server.lastRequest("POST", "/zanalytics/stats/popup") != null);
        assertEquals("1", server.lastRequest("POST", "/zanalytics/stats/popup").param("subtype"));
    }

    @Test
    public void updateAlertShowsANewerVersionUntilItIsIgnored() throws Exception {
        waitFor(() -> AppUpdateAlert.pending != null);
        Robolectric.buildActivity(Activity.class).setup();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        TextView ignore = findText(alert, new AppUpdateAlertUI().getIgnoreLabel());
        ignore.performClick();
        assertFalse(alert.isShowing());
        AppUpdateAlert.check();
        assertEquals(alert, ShadowDialog.getLatestDialog());
    }

    @Test
    public void settingsScreenTurnsStatsOffAndTellsTheServer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZAnalytics.openSettings(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Activity settings = Robolectric.buildActivity(ZAnalyticsSettingsActivity.class, intent).setup().get();
        Switch stats = settings.findViewById(R.id.share_stats_switch);
        assertTrue(stats.isChecked());
        stats.performClick();
        assertFalse(ZAnalytics.isEnabled());
        ZAnalyticsEvents.trackEvent("IGNORED");
        assertTrue(EventProcessor.getEvents().isEmpty());
        waitFor(() -> server.lastRequest("POST", "/zanalytics/tracking") != null);
        assertEquals("true", server.lastRequest("POST", "/zanalytics/tracking").param("dontsend"));
    }

    @Test
    public void aCrashIsKeptAndSentWithItsTraceOnTheNextStart() throws Exception {
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("crashed"));
        assertNotNull(PrefWrapper.getLastCrashInfo(app));
        Sync.startup();
        StubServer.Request crash = server.lastRequest("POST", "/zanalytics/crash");
        assertTrue(crash.part("crashFile").text().contains("IllegalStateException: crashed"));
        assertNull(PrefWrapper.getLastCrashInfo(app));
    }

    private static TextView findText(AlertDialog dialog, String text) {
        ArrayList<android.view.View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.get(0);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /** The SDK keeps its engine in statics; each test starts it on its own Application. */
    private static void resetSdk() throws Exception {
        Singleton.engine = Singleton.instance = Singleton.shakeEngine = null;
        Singleton.config = null;
        ShakeForFeedbackEngine.dialog = null;
        ShakeForFeedbackEngine.shakeDetector = null;
        ShakeForFeedbackEngine.sensorManager = null;
        Class<?> strokes = Class.forName("com.zoho.zanalytics.corePackage.Strokes");
        setStatic(strokes, "application", null);
        setStatic(strokes, "listeners", new ArrayList<>());
        setStatic(Class.forName("com.zoho.zanalytics.corePackage.AppFlags"), "activityCount", 0);
        setStatic(DataManager.class, "instance", null);
        setStatic(DInfoProcessor.class, "currentId", -1);
        setStatic(DInfoProcessor.class, "currentJson", null);
        UInfoProcessor.users = new ArrayList<>();
        UInfoProcessor.currentUser = null;
        AppUpdateAlert.pending = null;
        ZRateUs.criteriaUpdated = false;
        ZRateUs.clearCriteria();
        EventProcessor.clearEvents();
        ScreenProcessor.clearFinishedScreens();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
