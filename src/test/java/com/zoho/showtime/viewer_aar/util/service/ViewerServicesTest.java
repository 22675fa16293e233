/*
 * Runs two viewer services the way the app does and checks what each one reports. A screen resumed
 * while a session is in progress leads the app to start RemoveNotificationService in the
 * foreground. That service clears the session state when the task is removed. SensorService talks
 * to bound screens over Messengers and relays light-sensor readings as MSG_DARK or MSG_LIGHT, but
 * only once automatic theme switching is on. Sensor events and messages are delivered by idling
 * the paused main looper.
 */
package com.zoho.showtime.viewer_aar.util.service;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.zoho.backstage.AppUnderTest;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.ViewerUnderTest;
import com.zoho.showtime.viewer_aar.activity.settings.AboutUsActivity;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The viewer's services as the app runs them: the foreground service of a live session, the light sensor's theme service. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ViewerServicesTest {
    @Rule
    public final ViewerUnderTest app = new ViewerUnderTest();

    @Test
    public void aLiveSessionRunsTheForegroundServiceUntilTheTaskIsRemoved() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // The session must be marked as in progress before any screen resumes, because the
        // foreground service is started in response to the screen coming up.
        TalkDetails.INSTANCE.sessionInProgress = true;
        ViewerUnderTest.startProcessLifecycle();
        ActivityController<AboutUsActivity> about = Robolectric.buildActivity(AboutUsActivity.class).setup();
        AppUnderTest.settle(100);

        // Robolectric only records the startService intent. The service is then built from that
        // recorded intent, which also checks that the right class was asked for.
        Intent started = shadowOf(context).getNextStartedService();
        assertEquals(RemoveNotificationService.class.getName(), started.getComponent().getClassName());
        RemoveNotificationService service = Robolectric.buildService(RemoveNotificationService.class, started).create().get();
        AppUnderTest.settle(100);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(context.getString(R.string.foreground_service_notif_title),
                notification.extras.getString(Notification.EXTRA_TITLE));

        // Session ids are saved first so that onTaskRemoved has something to clear. Afterwards the
        // pex id must read "" and the session must no longer be in progress.
        ViewMoteUtil.INSTANCE.saveWmsAndPexSessionId("w1", "p1");
        service.onTaskRemoved(null);
        assertEquals("", ViewMoteUtil.INSTANCE.getPexSessionId());
        assertFalse(TalkDetails.INSTANCE.sessionInProgress);
        // The service must stop itself once the task is gone.
        assertTrue(shadowOf(service).isStoppedBySelf());
        // Tears the screen down so no resumed activity is carried into other tests.
        about.pause().stop().destroy();
    }

    @Test
    public void theLightSensorTellsBoundScreensLightOrDarkOnlyWithAutoTheme() throws Exception {
        // A light sensor is added to the shadow SensorManager before the service is created, so
        // the service can find a light sensor when it is created.
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(sensors).addSensor(light);
        List<Integer> replies = new ArrayList<>();
        // Stands in for a bound screen. Every reply's what code is collected on the main looper.
        Messenger screen = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                replies.add(msg.what);
            }
        });

        SensorService service = Robolectric.buildService(SensorService.class).create().get();
        Messenger toService = new Messenger(service.onBind(new Intent()));
        // The bind message carries replyTo, and that is how the service learns where to send its
        // light and dark replies.
        Message bind = Message.obtain(null, SensorService.MSG_ACTIVITY_BINDED);
        bind.replyTo = screen;
        toService.send(bind);
        shadowOf(Looper.getMainLooper()).idle();
        // A reading of 0 while automatic theme switching is off must produce no reply at all.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[]{0f}).build(), light);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no automatic theme, no reading", replies.isEmpty());

        // Turning the setting on is not enough by itself. The service has to be told through
        // MSG_AUTO_THEME_SETTINGS_CHANGED before it starts relaying readings.
        ViewMoteUtil.INSTANCE.setAutoThemeChange(true);
        Message changed = Message.obtain(null, SensorService.MSG_AUTO_THEME_SETTINGS_CHANGED);
        changed.replyTo = screen;
        toService.send(changed);
        shadowOf(Looper.getMainLooper()).idle();
        // With automatic theme on, a reading of 0 must yield MSG_DARK and a reading of 40 must
        // yield MSG_LIGHT, in that order. The two values therefore lie on opposite sides of the
        // service's threshold.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[]{0f}).build(), light);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[]{40f}).build(), light);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(SensorService.MSG_DARK, SensorService.MSG_LIGHT), replies);
    }
}
