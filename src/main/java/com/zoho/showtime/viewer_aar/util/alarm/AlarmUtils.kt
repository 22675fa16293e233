/*
 * Schedules and removes one wake-up alarm per session. pendingIntent builds the broadcast to
 * AlarmReceiver, and setAlarm and deleteAlarm both go through it, so the same session id always
 * yields a matching PendingIntent. setAlarm creates or refreshes that intent, while deleteAlarm
 * only looks up an existing one and cancels it.
 */
package com.zoho.showtime.viewer_aar.util.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.zoho.showtime.viewer_aar.model.Session

/**
 * The alarm that tells a registrant their talk is starting: set for the session's scheduled time,
 * delivered to AlarmReceiver with the session id, and deleted when the registration goes.
 */
object AlarmUtils {
    const val EXTRA_SESSION_ID = "session_id_intent"
    private const val RECEIVER = "com.zoho.showtime.viewer_aar.util.alarm.AlarmReceiver"

    /**
     * The action "alarm:" plus the id, and a request code from the id's hash, keep each session's
     * intent apart. A null id is hashed as an empty string.
     */
    private fun pendingIntent(context: Context, sessionId: String?, flags: Int): PendingIntent? {
        val intent = Intent().setClassName(context, RECEIVER).setAction("alarm:" + sessionId)
            .putExtra(EXTRA_SESSION_ID, sessionId)
        return PendingIntent.getBroadcast(context, (sessionId ?: "").hashCode(), intent, flags or PendingIntent.FLAG_IMMUTABLE)
    }

    @JvmStatic
    fun setAlarm(context: Context, session: Session) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // FLAG_UPDATE_CURRENT reuses the existing intent for the same session, so setting the
        // alarm again replaces the earlier alarm rather than adding a second one.
        val intent = pendingIntent(context, session.sessionId, PendingIntent.FLAG_UPDATE_CURRENT) ?: return
        alarmManager.set(AlarmManager.RTC_WAKEUP, session.scheduledTime, intent)
    }

    @JvmStatic
    fun deleteAlarm(context: Context, sessionId: String?) {
        // FLAG_NO_CREATE returns null when no alarm was ever set for this id, so nothing is
        // cancelled then.
        val intent = pendingIntent(context, sessionId, PendingIntent.FLAG_NO_CREATE) ?: return
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(intent)
        intent.cancel()
    }
}
