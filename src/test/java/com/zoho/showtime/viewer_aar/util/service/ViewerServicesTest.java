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
    public void aLiveSessionRunsTheForegroundServiceUntilTheTaskIsRemoved() {
        Application context = RuntimeEnvironment.getApplication();
        TalkDetails.INSTANCE.sessionInProgress = true;
        Robolectric.buildActivity(AboutUsActivity.class).setup();
        AppUnderTest.settle(100);

        Intent started = shadowOf(context).getNextStartedService();
        assertEquals(RemoveNotificationService.class.getName(), started.getComponent().getClassName());
        RemoveNotificationService service = Robolectric.buildService(RemoveNotificationService.class, started).create().get();
        AppUnderTest.settle(100);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(context.getString(R.string.foreground_service_notif_title),
                notification.extras.getString(Notification.EXTRA_TITLE));

        ViewMoteUtil.INSTANCE.saveWmsAndPexSessionId("w1", "p1");
        service.onTaskRemoved(null);
        assertEquals("", ViewMoteUtil.INSTANCE.getPexSessionId());
        assertFalse(TalkDetails.INSTANCE.sessionInProgress);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void theLightSensorTellsBoundScreensLightOrDarkOnlyWithAutoTheme() throws Exception {
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(sensors).addSensor(light);
        List<Integer> replies = new ArrayList<>();
        Messenger screen = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                replies.add(msg.what);
            }
        });

        SensorService off = Robolectric.buildService(SensorService.class).create().get();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
        off.onDestroy();

        ViewMoteUtil.INSTANCE.setAutoThemeChange(true);
        SensorService service = Robolectric.buildService(SensorService.class).create().get();
        Message bind = Message.obtain(null, SensorService.MSG_ACTIVITY_BINDED);
        bind.replyTo = screen;
        new Messenger(service.onBind(new Intent())).send(bind);
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[]{0f}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[]{40f}).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(SensorService.MSG_DARK, SensorService.MSG_LIGHT), replies);
    }
}
