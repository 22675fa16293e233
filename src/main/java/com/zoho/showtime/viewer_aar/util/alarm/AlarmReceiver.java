/*
 * Handles an alarm broadcast carrying a session id and, unless that session is the one currently
 * held in TalkDetails.INSTANCE, posts a high-priority notification built from the registered talk
 * stored in ViewmoteDBContract. Tapping the notification or its join action opens
 * ViewerJoinActivity through the same PendingIntent, with the stored zaid as the join URL and the
 * session id as the talk id.
 */
package com.zoho.showtime.viewer_aar.util.alarm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewerJoinActivity;
import com.zoho.showtime.viewer_aar.model.Session;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationTalkDetailsResponse;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

public class AlarmReceiver extends BroadcastReceiver {

    private static final String TAG = AlarmReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String sessionId = intent.getStringExtra("session_id_intent");
        VmLog.v(TAG, "Talk started alarm rcvd :: " + sessionId);

        Session session = TalkDetails.INSTANCE.session;
        // A null current session or null id counts as a mismatch, so the notification is shown;
        // only an exact id match suppresses it.
        if (session == null || session.sessionId == null || !session.sessionId.equals(sessionId)) {
            presentationStartedInBackground(context, sessionId);
        } else {
            VmLog.e(TAG, "Alarm ignored for session :: " + sessionId);
        }
    }

    private void presentationStartedInBackground(Context context, String sessionId) {
        // Notification.Builder with BigTextStyle, setPriority and addAction needs API 16, so older
        // devices get no notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && sessionId != null) {
            RegistrationTalkDetailsResponse regTalk = ViewmoteDBContract.getInstance().getRegisteredTalk(sessionId);
            // Nothing is posted unless the talk was found in the database with a non-null zaid.
            if (regTalk != null && regTalk.zaid != null && sessionId != null) {
                String joinUrl = regTalk.zaid;

                Session session = regTalk.session;
                String talkId = sessionId;
                String talkTitle = session.sessionName;
                String presenterName = regTalk.presenterInfo != null ? regTalk.presenterInfo.getName() : "";
                // The expanded text is the presenter name (empty when unknown), a line break, then
                // the formatted scheduled start and end.
                String presenterInfo = presenterName + "\n" + ViewMoteUtil.INSTANCE.showTalkTime(session.scheduledTime, session.scheduledEndTime, null, context);

                // FLAG_CANCEL_CURRENT cancels a matching existing pending intent and creates a new
                // one, so the extras delivered are this talk's.
                PendingIntent joinTalkPendingIntent = PendingIntent.getActivity(context, 0,
                        ViewerJoinActivity.joinTalkIntent(context, joinUrl, talkId), PendingIntent.FLAG_CANCEL_CURRENT);
                Notification notification = new Notification.Builder(context)
                        .setContentTitle(talkTitle)
                        .setContentText(presenterName)
                        .setStyle(new Notification.BigTextStyle().setBigContentTitle(talkTitle).bigText(presenterInfo))
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentIntent(joinTalkPendingIntent)
                        .setAutoCancel(true)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .addAction(getJoinNotifIcon(), context.getString(R.string.join_notif_now), joinTalkPendingIntent)
                        .build();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // A fixed id means each new alarm notification replaces the one shown before
                // instead of stacking.
                notificationManager.notify(67890, notification);
            }
        }
    }

    /**
     * Returns the Lollipop-and-later drawable, or the _dt variant on older releases.
     */
    private int getLaterNotifIcon() {
        int retVal;
        // Lollipop or not
        final boolean isLollipopOrGreater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        retVal = (isLollipopOrGreater) ? R.drawable.ic_action_time : R.drawable.ic_action_time_dt;
        return retVal;
    }

    /**
     * Same choice as getLaterNotifIcon, for the icon on the join action button.
     */
    private int getJoinNotifIcon() {
        int retVal;
        // Lollipop or not
        final boolean isLollipopOrGreater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        retVal = (isLollipopOrGreater) ? R.drawable.ic_action_accept : R.drawable.ic_action_accept_dt;
        return retVal;
    }
}
