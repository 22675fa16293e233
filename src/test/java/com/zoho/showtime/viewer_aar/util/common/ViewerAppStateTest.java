/*
 * Checks how the viewer follows the whole process's lifecycle through the listener kept by
 * ViewMoteApplication, and how it reacts to battery broadcasts. aScreen() starts the process
 * lifecycle and resumes one screen. Each lifecycle test then moves that screen down and gives the
 * paused main looper a second, so that posted lifecycle callbacks run. The viewer must start
 * ExitTaskActivity only when the screen is destroyed, not when it is merely stopped.
 */
package com.zoho.showtime.viewer_aar.util.common;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.os.Looper;

import com.zoho.backstage.AppUnderTest;
import com.zoho.showtime.viewer_aar.ViewerUnderTest;
import com.zoho.showtime.viewer_aar.activity.join.ExitTaskActivity;
import com.zoho.showtime.viewer_aar.activity.settings.AboutUsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The process lifecycle through AppStateListener (the viewer leaves when its last screen goes), the battery receiver. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ViewerAppStateTest {
    @Rule
    public final ViewerUnderTest app = new ViewerUnderTest();

    /**
     * Process lifecycle tracking is started before the activity exists, so that its resume is
     * seen. The 100 ms settle lets the listener reach ON_RESUME, which the assertion then
     * requires.
     */
    private ActivityController<AboutUsActivity> aScreen() throws Exception {
        ViewerUnderTest.startProcessLifecycle();
        ActivityController<AboutUsActivity> about = Robolectric.buildActivity(AboutUsActivity.class).setup();
        AppUnderTest.settle(100);
        assertEquals(Lifecycle.Event.ON_RESUME, ViewMoteApplication.getAppStateListener().getValue());
        return about;
    }

    @Test
    public void theViewerExitsWhenTheAppStopsWithNoScreenLeft() throws Exception {
        // Destroying the only screen leaves none alive. Once ON_STOP arrives, the viewer must
        // launch ExitTaskActivity.
        aScreen().pause().stop().destroy();
        // One second of looper time lets the delayed, posted lifecycle events run in PAUSED mode.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Lifecycle.Event.ON_STOP, ViewMoteApplication.getAppStateListener().getValue());
        Intent exit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExitTaskActivity.class.getName(), exit.getComponent().getClassName());
        // ExitTaskActivity must finish itself during create, so the exit leaves no visible screen.
        assertTrue(Robolectric.buildActivity(ExitTaskActivity.class, exit).create().get().isFinishing());
    }

    @Test
    public void theViewerStaysWhileAScreenIsLeft() throws Exception {
        // The screen is stopped but not destroyed. The process still reaches ON_STOP, but no exit
        // activity may be started.
        aScreen().pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Lifecycle.Event.ON_STOP, ViewMoteApplication.getAppStateListener().getValue());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void batteryLowAndOkayReachTheViewer() {
        Application context = RuntimeEnvironment.getApplication();
        // The broadcasts go through the Application, so whatever receiver is registered there
        // handles them. Each one is given 50 ms to settle before batteryLow is read.
        context.sendBroadcast(new Intent(Intent.ACTION_BATTERY_LOW));
        AppUnderTest.settle(50);
        assertTrue(ViewMoteUtil.INSTANCE.batteryLow);
        context.sendBroadcast(new Intent(Intent.ACTION_BATTERY_OKAY));
        AppUnderTest.settle(50);
        assertFalse(ViewMoteUtil.INSTANCE.batteryLow);
    }
}
