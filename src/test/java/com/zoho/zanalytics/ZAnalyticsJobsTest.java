/*
 * Runs the analytics SDK inside the app's real Application against one TLS StubServer on port 443
 * that is shared by the whole class. It checks what the SDK sends and shows: batched events and
 * screens, shake feedback with a marked screenshot, the update alert and rate-us popup, the stats
 * opt-out, and crash reports. The SDK keeps its state in statics, so resetSdk wipes them after
 * each test, and registered and checked then snapshot the server's counts. app() in the next test
 * waits for counts above those snapshots. waitFor polls with a wall-clock limit while settling the
 * paused main looper, and batches() moves looper time forward.
 */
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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.Switch;
import android.widget.TextView;

import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.activity.PortalMainActivity;
import com.zoho.backstage.appSettings.AppSettingsActivity;
import com.zoho.backstage.appSettings.PrivacySettingsActivity;
import com.zoho.backstage.util.Analytics;
import com.zoho.backstage.util.AnalyticsKt;

import java.lang.reflect.Field;
import java.security.Security;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.conscrypt.Conscrypt;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import server.StubServer;

/**
 * The SDK's jobs as the app runs them: the manifest's Application starts the SDK
 * (BackstageApplication: ShakeForFeedback.initialize), which registers the device and fetches the
 * rate-us criteria and the update info at once; so the stub server is up before the Application.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ZAnalyticsJobsTest {

    /**
     * A single server for the whole class. Its request log keeps growing across tests, so checks
     * compare against counts snapshotted earlier or look for the newest request.
     */
    private static StubServer server;

    /** The rate-us popup's criteria: it shows at the second "OPEN EVENT" of the default group. */
    private static final String RATE_US_CRITERIA = "{\"result\": \"[{\\\"AlertCriteria\\\": "
            + "[{\\\"event\\\": [{\\\"hitcount\\\": 2, \\\"group\\\": \\\"j_default\\\", \\\"eventname\\\": [{\\\"name\\\": \\\"OPEN EVENT\\\"}]}]}]}]\"}";

    @BeforeClass
    public static void startServer() throws Exception {
        // Clears SDK statics that may already be set in this JVM before the first test's
        // Application starts the SDK.
        resetSdk();
        // the TLS provider that Robolectric gives each test, so that the server's end matches the app's
        Security.insertProviderAt(Conscrypt.newProvider(), 1);
        // The certificate is trusted and the server listens on the fixed port 443, not on a free
        // one.
        StubServer.trustItsCertificate();
        server = new StubServer().start(443);
        // the update alert's and the rate-us popup's own answers (the default data offers neither); the SDK asks at each start
        server.route("POST", "/zanalytics/appupdate", request -> StubServer.Response.json("{\"update\": {\"version\": \"99.0\", "
                        + "\"versioncode\": 9900, \"title\": \"A new version is here\", \"message\": \"Update to get the latest features.\"}}"))
                .route("POST", "/zanalytics/rateus/criteria", request -> StubServer.Response.json(RATE_US_CRITERIA));
    }

    @AfterClass
    public static void stopServer() {
        // Stopped once, after every test in the class has run.
        server.stop();
    }

    /** The SDK keeps its engine in statics: the next test's Application starts its own. */
    @After
    public void stop() throws Exception {
        // The counts are taken after the reset and before the next test's Application starts, so
        // app() there only accepts requests made by that new start.
        resetSdk();
        registered = count("/zanalytics/device/add");
        checked = count("/zanalytics/appupdate");
    }

    /** Device registrations and update checks the server had before this test's start. */
    private static long registered, checked;

    /** The Application has started the SDK: the device is registered and the start's checks are done. */
    private Application app() throws Exception {
        // The SDK must hold this test's Application as its context. That shows resetSdk let the
        // SDK start afresh with the new Application.
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app, Singleton.instance.getContext());
        // Both a new device registration and a new update check must appear beyond the counts
        // snapshotted after the previous test.
        waitFor(() -> count("/zanalytics/device/add") > registered && count("/zanalytics/appupdate") > checked);
        return app;
    }

    private static long count(String path) {
        // Matches the path exactly, so a path such as "/zanalytics/appupdate" is not counted under
        // a longer one.
        return server.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    /**
     * Launching with MAIN and LAUNCHER starts PortalMainActivity as the app's entry point.
     */
    private static final Intent LAUNCHER = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

    private static Activity portal() {
        return Robolectric.buildActivity(PortalMainActivity.class, LAUNCHER).setup().get();
    }

    @Test
    public void theAppsEventsScreensApiCallsNonFatalsAndSessionAreSentInABatch() throws Exception {
        app();
        setStatic(PortalMainActivity.class, "shouldLoadPortal", true); // loaded once a process: this start is a new one
        // Snapshots every request whose path contains "portals", so the wait below needs a request
        // made by this screen.
        long portals = server.requests().stream().filter(r -> r.path.contains("portals")).count();
        ActivityController<PortalMainActivity> portal = Robolectric.buildActivity(PortalMainActivity.class, LAUNCHER).setup();
        waitFor(() -> server.requests().stream().filter(r -> r.path.contains("portals")).count() > portals);
        // One event, one screen start and end, and one non-fatal are logged. The screen appears
        // upper-cased in the batch as "AGENDA", which the loop below checks.
        AnalyticsKt.logEvent("OPEN EVENT");
        Analytics.INSTANCE.trackScreen("agenda");
        Analytics.INSTANCE.trackScreenEnd("agenda");
        Analytics.logNonFatal(new IllegalStateException("boom"));
        // Destroying the last screen ends the session, and that is what puts a "sessions" entry
        // into a later batch.
        portal.pause().stop().destroy();
        // Each call to batches() moves looper time forward by 5 s, so repeated polling eventually
        // reaches the SDK's sync.
        waitFor(() -> batches().contains("boom") && batches().contains("\"sessions\""));
        for (String part : new String[]{"OPEN EVENT", "AGENDA", "portals", "PortalMainActivity"}) {
            assertTrue(part, batches().contains(part));
        }
    }

    /** The portal list open, the device is shaken twice. */
    private static Activity shakeTheOpenApp(Application app) throws InterruptedException {
        // An accelerometer is added before the portal opens, so the shake detector can find it.
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        Activity portal = portal();
        settle();
        // Two strong readings are sent with 600 ms of real time between them, because Thread.sleep
        // does not advance the paused looper's clock.
        for (int i = 0; i < 2; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[]{30f, 30f, 9.8f}).build());
            Thread.sleep(600);
        }
        return portal;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shakeInTheAppOpensTheDialogAndTheMarkedScreenshotIsSent() throws Exception {
        Activity portal = shakeTheOpenApp(app());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        settle();
        // Choosing the screenshot option must start ShakeForFeedbackActivity, which is built from
        // the recorded intent.
        findText(dialog, "Report with screenshot").performClick();
        Intent intent = shadowOf(portal).getNextStartedActivity();
        assertEquals(ShakeForFeedbackActivity.class.getName(), intent.getComponent().getClassName());
        ShakeForFeedbackActivity feedback = Robolectric.buildActivity(ShakeForFeedbackActivity.class, intent).setup().get();
        ShakeBinding binding = (ShakeBinding) feedback.binding;
        // A press at (10, 10) and a move to (60, 80) make a single stroke, as the count below
        // requires.
        binding.touchView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        binding.touchView.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 60, 80, 0));
        assertEquals(1, binding.touchView.strokeCount());
        binding.cancelLayout.performClick(); // Next: the card flips to the feedback text
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(android.view.View.VISIBLE, binding.cardBackLayout.getVisibility());
        binding.feedbackInput.setText("The agenda is empty");
        binding.shareLayout.performClick();
        // The feedback upload runs in the background, so the test polls until its POST reaches the
        // server.
        waitFor(() -> server.lastRequest("POST", "/zanalytics/feedback") != null);
        StubServer.Request sent = server.lastRequest("POST", "/zanalytics/feedback");
        assertTrue(sent.param("feedinfo").contains("The agenda is empty"));
        // Decodes the uploaded "bug" part as an image. Point (35, 45) lies on the stroke from (10,
        // 10) to (60, 80): at x = 35, y = 10 + 25 × 70 / 50 = 45.
        Bitmap png = BitmapFactory.decodeByteArray(sent.part("bug").data, 0, sent.part("bug").data.length);
        assertEquals(Color.RED, png.getPixel(35, 45)); // the stroke drawn, on the screenshot sent
    }

    @Test
    public void updateAlertAndRateUsShowInTheAppAndRateUsOpensTheStore() throws Exception {
        Application app = app();
        // The rate-us criteria must have been fetched before the portal opens, or the hit count
        // would not be tracked.
        waitFor(() -> ZRateUs.criteriaUpdated);
        portal();
        settle();
        // The first dialog on opening the portal is the update alert that the stub offers. It is
        // dismissed through its ignore label.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        findText(alert, new AppUpdateAlertUI().getIgnoreLabel()).performClick();
        assertFalse(alert.isShowing());

        AnalyticsKt.logEvent("OPEN EVENT");
        // After the first "OPEN EVENT" no new dialog appears, and the latest is still the
        // dismissed alert. The criteria's hitcount of 2 is reached only on the next event.
        assertEquals(alert, ShadowDialog.getLatestDialog());
        AnalyticsKt.logEvent("OPEN EVENT");
        settle();
        // The rate-us popup is a support-library AlertDialog, unlike the update alert.
        android.support.v7.app.AlertDialog popup = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // The positive button must open the store page whose URL ends with the app's own package
        // name.
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertTrue(store.getDataString().endsWith("details?id=" + app.getPackageName()));
        waitFor(() -> server.lastRequest("POST", "/zanalytics/stats/popup") != null);
        // The server must receive the popup stat with subtype "1".
        assertEquals("1", server.lastRequest("POST", "/zanalytics/stats/popup").param("subtype"));
    }

    @Test
    public void analyticsSettingsTurnStatsOffAndTellTheServer() throws Exception {
        app();
        Activity portal = portal();
        // as AppSettingsActivity.openAnalyticsSettings opens it (its own screen: see needs3, s8b)
        ZAnalytics.openSettings(portal, com.tedbree.eventbree.corporate.R.style.AnalyticsSettingsTheme);
        // The settings screen is built from the intent that openSettings recorded on the portal.
        Activity settings = Robolectric.buildActivity(ZAnalyticsSettingsActivity.class,
                shadowOf(portal).getNextStartedActivity()).setup().get();
        Switch stats = settings.findViewById(R.id.share_stats_switch);
        assertTrue(stats.isChecked());
        // Switching stats off must disable the SDK at once. An event logged afterwards must not be
        // queued, and the server must get a tracking request with dontsend set to "true".
        stats.performClick();
        assertFalse(ZAnalytics.isEnabled());
        AnalyticsKt.logEvent("IGNORED");
        assertTrue(EventProcessor.getEvents().isEmpty());
        waitFor(() -> server.lastRequest("POST", "/zanalytics/tracking") != null);
        assertEquals("true", server.lastRequest("POST", "/zanalytics/tracking").param("dontsend"));
    }

    @Test
    public void aCrashIsKeptAndSentWithItsTraceOnTheNextStart() throws Exception {
        Application app = app();
        // Calls the default uncaught-exception handler directly, without a real thread dying. The
        // crash must then be stored in preferences.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("crashed"));
        assertNotNull(PrefWrapper.getLastCrashInfo(app));
        // Resetting and initialising again stand in for the next process start. That start must
        // upload the stored crash and then clear it.
        resetSdk();
        ShakeForFeedback.initialize(app); // the next start, as BackstageApplication makes it
        waitFor(() -> server.lastRequest("POST", "/zanalytics/crash") != null && PrefWrapper.getLastCrashInfo(app) == null);
        assertTrue(server.lastRequest("POST", "/zanalytics/crash").part("crashFile").text().contains("IllegalStateException: crashed"));
        // the stored device of the last run is read back, and the batches go on
        AnalyticsKt.logEvent("AFTER THE CRASH");
        waitFor(() -> batches().contains("AFTER THE CRASH"));
    }

    @Test
    public void aCrashIsNotSentWithCrashReportsSwitchedOff() throws Exception {
        Application app = app();
        Activity portal = portal();
        // Walks the real settings path: the settings button, then the Privacy row, then the crash
        // switch.
        portal.findViewById(com.tedbree.eventbree.corporate.R.id.settings).performClick();
        Activity settings = Robolectric.buildActivity(AppSettingsActivity.class, shadowOf(portal).getNextStartedActivity()).setup().get();
        RecyclerView rows = settings.findViewById(com.tedbree.eventbree.corporate.R.id.recycler_view);
        // The RecyclerView is measured and laid out by hand, so that a view holder exists for
        // adapter position 1.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick(); // Privacy
        Activity privacy = Robolectric.buildActivity(PrivacySettingsActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ((Switch) privacy.findViewById(R.id.share_crash_switch)).performClick();
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("crashed"));
        // Both counts are snapshotted before the restart. Waiting for a newer update check marks
        // the start's jobs as done, and by then the crash count must not have moved.
        long crashes = count("/zanalytics/crash"), checks = count("/zanalytics/appupdate");
        resetSdk();
        ShakeForFeedback.initialize(app); // the next start
        waitFor(() -> count("/zanalytics/appupdate") > checks); // the start's jobs are done, the kept crash's among them
        assertEquals(crashes, count("/zanalytics/crash"));
    }

    /** What the batches sent so far hold; the batches go on the SDK's sync schedule (every 25 s), so time is moved on. */
    private static String batches() {
        // Five seconds of looper time per call. Because waitFor calls this repeatedly, the time
        // adds up until a sync happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        StringBuilder sent = new StringBuilder();
        for (StubServer.Request r : server.requests()) {
            // Only requests whose path ends in "/stats/batch" are concatenated. The result is raw
            // request text, so the checks are substring matches.
            if (r.path.endsWith("/stats/batch")) sent.append(r.text());
        }
        return sent.toString();
    }

    private static TextView findText(AlertDialog dialog, String text) {
        ArrayList<android.view.View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        // Returns the first view carrying the text. It throws if the dialog has none.
        return (TextView) found.get(0);
    }

    private static void settle() {
        AppUnderTest.settle(500);
    }

    /**
     * Polls against a 20-second wall-clock limit and settles the looper for 50 ms between checks.
     * On timeout the error lists every path the server received, to show what was sent.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                StringBuilder had = new StringBuilder();
                for (StubServer.Request r : server.requests()) had.append(' ').append(r.path);
                throw new AssertionError("timed out; the server had" + had);
            }
            AppUnderTest.settle(50);
        }
    }

    private static void resetSdk() throws Exception {
        // Nulls the SDK's engine, instance and config statics, so the next initialize builds fresh
        // ones and app() can check the new context.
        Singleton.engine = Singleton.instance = Singleton.shakeEngine = null;
        Singleton.config = null;
        ShakeForFeedbackEngine.dialog = null;
        ShakeForFeedbackEngine.shakeDetector = null;
        ShakeForFeedbackEngine.sensorManager = null;
        // Strokes and AppFlags are reached by class name and reflection, not by direct reference.
        Class<?> strokes = Class.forName("com.zoho.zanalytics.corePackage.Strokes");
        setStatic(strokes, "application", null);
        setStatic(strokes, "listeners", new ArrayList<>());
        // The activity count goes back to zero, so the next start's first screen counts as the
        // first. The device info id goes back to -1.
        setStatic(Class.forName("com.zoho.zanalytics.corePackage.AppFlags"), "activityCount", 0);
        setStatic(DataManager.class, "instance", null);
        setStatic(DInfoProcessor.class, "currentId", -1);
        setStatic(DInfoProcessor.class, "currentJson", null);
        UInfoProcessor.users = new ArrayList<>();
        UInfoProcessor.currentUser = null;
        AppUpdateAlert.pending = null;
        // The criteria flag and stored criteria, queued events and finished screens are cleared,
        // so nothing carries into the next test's checks.
        ZRateUs.criteriaUpdated = false;
        ZRateUs.clearCriteria();
        EventProcessor.clearEvents();
        ScreenProcessor.clearFinishedScreens();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // set(null, ...) only works on static fields. setAccessible is needed for the fields that
        // are not public.
        field.set(null, value);
    }

    @Test
    public void anEventNamedWithAnAccentIsSentAsTracked() throws Exception {
        app();
        // The event's name contains a non-ASCII É, and the batch text must still contain that
        // exact name.
        AnalyticsKt.logEvent("CAFÉ VISITED");
        waitFor(() -> batches().contains("CAFÉ VISITED"));
    }

    @Test
    public void aPageHiddenAndThenClosedIsSentAsOneVisit() throws Exception {
        app();
        Analytics.INSTANCE.trackScreen("speakers");
        // One start followed by two ends must be sent as exactly one visit.
        Analytics.INSTANCE.trackScreenEnd("speakers"); // another page shown (BaseFragment.onHiddenChanged)
        Analytics.INSTANCE.trackScreenEnd("speakers"); // then the event screen closed (BaseFragment.onDestroyView)
        waitFor(() -> batches().contains("SPEAKERS"));
        // split with -1 keeps trailing empty pieces, so the piece count minus one is the number of
        // matches. For example, "aSPEAKERSb" gives 2 pieces, which is one match.
        assertEquals(1, batches().split("SPEAKERS", -1).length - 1);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDrawingToolButtonOpensItsMenuOnTheScreenshot() throws Exception {
        Activity portal = shakeTheOpenApp(app());
        settle();
        findText((AlertDialog) ShadowDialog.getLatestDialog(), "Report with screenshot").performClick();
        ShakeBinding binding = (ShakeBinding) Robolectric.buildActivity(ShakeForFeedbackActivity.class,
                shadowOf(portal).getNextStartedActivity()).setup().get().binding;
        // Tapping the drawing tool must show its menu over the screenshot, which is checked
        // through blurView.
        binding.scribbleView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(binding.blurView.isShown());
    }

    @Test
    public void rateUsCriteriaWithNoGroupShowThePopupForEventsTrackedWithNoGroup() throws Exception {
        Application app = app();
        // Serves the same criteria with the group key removed. The finally block restores the
        // original route, because the server is shared with the other tests.
        server.route("POST", "/zanalytics/rateus/criteria", request -> StubServer.Response.json(RATE_US_CRITERIA.replace("\\\"group\\\": \\\"j_default\\\", ", "")));
        try {
            long checks = count("/zanalytics/appupdate");
            resetSdk();
            // Criteria are fetched at start, so the SDK is reset and started again to pick up the
            // new answer.
            ShakeForFeedback.initialize(app); // the next start fetches the criteria again
            waitFor(() -> count("/zanalytics/appupdate") > checks);
            portal();
            settle();
            AnalyticsKt.logEvent("OPEN EVENT");
            AnalyticsKt.logEvent("OPEN EVENT");
            settle();
            // Two ungrouped events must reach the hit count and show the support-library rate-us
            // popup.
            assertTrue(ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        } finally {
            server.route("POST", "/zanalytics/rateus/criteria", request -> StubServer.Response.json(RATE_US_CRITERIA));
        }
    }

    @Test
    public void thePermissionDialogWithNoCallbackKeepsTheAnswer() throws Exception {
        app();
        Activity portal = portal();
        settle();
        // The permission dialog is shown with a null callback. Its answer must still be applied to
        // the SDK.
        ZAnalytics.createUser().setUserEmail("ann@example.com").showPermissionDialog(portal, 0, null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // Don't send
        settle();
        assertFalse(ZAnalytics.isEnabled());
    }
}
