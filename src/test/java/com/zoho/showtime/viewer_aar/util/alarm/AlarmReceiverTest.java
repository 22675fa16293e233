/*
 * Drives the talk-reminder path from end to end. A registration is fetched from the stub server
 * supplied by the ViewerUnderTest rule and saved through ViewMoteUtil, which schedules an alarm.
 * The test then sends the alarm's PendingIntent and idles the paused main looper, so the receiver
 * can post its notification before it is inspected. register() is the shared setup for the first
 * and third tests. The last test also sets the global TalkDetails session and must reset it
 * afterwards.
 */
package com.zoho.showtime.viewer_aar.util.alarm;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import com.zoho.showtime.viewer_aar.ViewerUnderTest;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewerJoinActivity;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationTalkDetailsResponse;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A registration sets the talk-start alarm; the manifest's AlarmReceiver posts the join notification. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AlarmReceiverTest {
    @Rule
    public final ViewerUnderTest app = new ViewerUnderTest();

    /**
     * Fetches talk 9001 of portal 7001 and sets zaid to the portal id before saving it as
     * registered. It then asserts that exactly this fixed trigger time was scheduled, so any
     * change in the stub's answer or in the scheduling fails here rather than in the notification
     * checks.
     */
    private ShadowAlarmManager.ScheduledAlarm register() {
        Application context = RuntimeEnvironment.getApplication();
        RegistrationTalkDetailsResponse talk = APIUtility.retrieveTalkRegistrationDetails("7001", "9001");
        talk.zaid = "7001";
        ViewMoteUtil.INSTANCE.saveRegisteredTalk(talk, true);
        ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(1900000000000L, alarm.getTriggerAtMs());
        return alarm;
    }

    private ShadowNotificationManager notifications() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
    }

    @Test
    public void theTalkStartAlarmPostsAJoinNotification() throws Exception {
        ShadowAlarmManager.ScheduledAlarm alarm = register();
        // Sending the PendingIntent only queues the broadcast. In PAUSED looper mode the receiver
        // runs when the main looper is idled on the next line.
        alarm.operation.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Takes the first notification posted, which throws if the receiver posted none.
        Notification notification = notifications().getAllNotifications().get(0);
        assertEquals("Keeping the stage lights on", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ada Lights", notification.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the notification must open ViewerJoinActivity, which is read from the intent
        // saved inside its PendingIntent.
        assertEquals(ViewerJoinActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aTalkWithoutAPresenterStillGetsItsJoinNotification() throws Exception {
        // Overrides the stub's answer for talk 9004 with a session that has no presenter data. The
        // notification must still be posted and must carry the talk's name as its title.
        app.viewer.route("GET", "api/v1/portals/7001/sessions/9004/registration", request -> StubServer.Response.json(
                "{\"session\": {\"sessionId\": \"9004\", \"name\": \"Lights at dusk\", \"status\": 1, \"orgId\": \"7001\","
                + " \"scheduledTime\": 1900007200000, \"scheduledEndTime\": 1900010800000}}"));
        RegistrationTalkDetailsResponse talk = APIUtility.retrieveTalkRegistrationDetails("7001", "9004");
        talk.zaid = "7001";
        ViewMoteUtil.INSTANCE.saveRegisteredTalk(talk, true);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("Lights at dusk", notifications().getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void noNotificationForTheTalkBeingWatched() throws Exception {
        ShadowAlarmManager.ScheduledAlarm alarm = register();
        // Marking the registered talk as the session now being viewed must suppress its reminder.
        // The finally block resets the global TalkDetails so later tests do not start with this
        // session set.
        TalkDetails.INSTANCE.session = ViewmoteDBContract.getInstance().getRegisteredTalk("9001").session;
        try {
            alarm.operation.send();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(0, notifications().size());
        } finally {
            TalkDetails.INSTANCE.reset();
        }
    }
}
