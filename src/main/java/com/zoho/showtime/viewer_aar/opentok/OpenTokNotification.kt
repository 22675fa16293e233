/*
 * Keeps the application context given to init and publishes notifications through an observable
 * field that starts out holding an empty Optional. registerOpenTokReceiver builds an ongoing
 * notification from TalkDetails and sets it; destroy puts back the empty value and drops the
 * context. init must be called first, because without a context registerOpenTokReceiver publishes
 * nothing.
 */
package com.zoho.showtime.viewer_aar.opentok

import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context
import android.databinding.ObservableField
import android.support.v4.app.NotificationCompat
import com.zoho.showtime.viewer_aar.R
import com.zoho.showtime.viewer_aar.model.TalkDetails
import com.zoho.showtime.viewer_aar.util.common.Optional
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil

/**
 * The notification the foreground service shows while a broadcast talk is live: empty until the
 * session connects with broadcast notifications on, then one naming the talk.
 */
@SuppressLint("StaticFieldLeak")
object OpenTokNotification {
    const val CHANNEL_ID = "viewer_broadcast"

    @JvmField
    val OPEN_TOK_NOTIFICATION_OBSERVABLE = ObservableField<Optional<Notification>>(Optional.of(null))

    private var context: Context? = null

    fun init(context: Context) {
        // The application context is kept, so this long-lived object holds on to no activity.
        this.context = context.applicationContext
    }

    /** Publishes the broadcast's notification. */
    fun registerOpenTokReceiver() {
        val context = context ?: return
        // The text falls back from the session name to the talk id, and then to empty text.
        val talkName = TalkDetails.session?.sessionName ?: TalkDetails.talk?.talkId ?: ""
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.foreground_service_notif_title))
            .setContentText(talkName)
            .setOngoing(true)
            .setContentIntent(ViewMoteUtil.launchApp(context))
            .build()
        OPEN_TOK_NOTIFICATION_OBSERVABLE.set(Optional.of(notification))
    }

    fun destroy() {
        // This restores the field's starting value, so observers see no notification. A later
        // registerOpenTokReceiver needs init again, since the context is cleared next.
        OPEN_TOK_NOTIFICATION_OBSERVABLE.set(Optional.of(null))
        context = null
    }
}
