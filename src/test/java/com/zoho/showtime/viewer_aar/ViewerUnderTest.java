package com.zoho.showtime.viewer_aar;

import android.app.Activity;
import android.arch.lifecycle.ProcessLifecycleOwnerInitializer;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zoho.backstage.AppUnderTest;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/**
 * The app with the viewer's server too: the stub server at the viewer's setting (vm_server_urls,
 * http on 127.0.0.1:8089) beside the app's ({@link AppUnderTest}). {@link #viewer} reads what the
 * viewer sent; {@link #connectPush()} points the viewer's push client at it and connects.
 */
public class ViewerUnderTest extends AppUnderTest {

    public StubServer viewer;

    @Override
    protected void before() throws IOException {
        super.before();
        viewer = new StubServer(false).start(8089);
        APIUtility.serverUrl = "";
        noScreens();
    }

    /** A finger's tap on the view where it shows (scrolled into view first, as a user's swipe does). */
    public static void tapWhereItShows(Activity activity, View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        AppUnderTest.settle(100);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Waits until the live talk's screen has loaded the talk's conducted polls (its polls icon lit),
     * as a user waits for that icon before opening a poll (the load runs on a pool thread, slow under
     * load), then lets the screen settle.
     */
    public static void waitForThePolls() {
        for (int i = 0; i < 150 && ViewMoteUtil.INSTANCE.getConductedPollResponse().pollRuntimeDetails.isEmpty(); i++) settle(100);
        settle(1500);
    }

    /** Names the stub server to the viewer's push client (the viewerwmsserver setting), once its socket is bound. */
    public void pointPush() {
        do System.setProperty("viewerwmsserver", viewer.wsUrl().replaceAll("/$", ""));
        while (System.getProperty("viewerwmsserver").contains(":-1"));
    }

    /** Connects the viewer's push client (PEXUtility) to the stub server as a guest, as the viewer's start does. */
    public void connectPush() {
        pointPush();
        ViewMoteUtil.INSTANCE.saveAnonymousUserId(APIUtility.INSTANCE.getAnonymousUserDetails().anonymousUserId);
        PEXUtility.freshStartPex();
        for (int i = 0; i < 300 && !PEXUtility.isConnected(); i++) settle(50);
        assertTrue("the viewer's push client did not connect", PEXUtility.isConnected());
    }

    /**
     * Starts the process lifecycle as the platform does at the app's start, from the manifest's
     * ProcessLifecycleOwnerInitializer (Robolectric installs no providers; the dispatcher's
     * once-a-process flag is cleared for this test's app).
     */
    public static void startProcessLifecycle() throws ReflectiveOperationException {
        Field initialized = Class.forName("android.arch.lifecycle.LifecycleDispatcher").getDeclaredField("sInitialized");
        initialized.setAccessible(true);
        ((AtomicBoolean) initialized.get(null)).set(false);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.tedbree.eventbree.corporate.lifecycle-trojan");
    }

    /** A new process: no screen listening to the push yet (the list is static, the JVM is shared). */
    private static void noScreens() {
        try {
            Field screens = PEXUtility.class.getDeclaredField("pexChangeMsgListeners");
            screens.setAccessible(true);
            ((java.util.List<?>) screens.get(null)).clear();
            PEXUtility.getScreenConnectionInfoObservable().set(-1);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    protected void after() {
        noScreens();
        ViewMoteUtil.INSTANCE.resetTalkData(); // no talk joined in the next test's process
        PEXUtility.forceClosePex();
        // and no connection state left for the next test's process
        try {
            for (String flag : new String[]{"isConnEstablished", "freshStartRequested"}) {
                Field field = PEXUtility.class.getDeclaredField(flag);
                field.setAccessible(true);
                field.set(null, Boolean.FALSE);
            }
            for (String flag : new String[]{"isDisconnecting", "connectionRequested"}) {
                Field field = PEXUtility.class.getDeclaredField(flag);
                field.setAccessible(true);
                field.setBoolean(null, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        System.clearProperty("viewerwmsserver");
        viewer.stop();
        super.after();
    }
}
