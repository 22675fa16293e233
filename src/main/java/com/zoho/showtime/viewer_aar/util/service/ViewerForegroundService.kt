/*
 * Runs a service that holds the foreground with an ongoing notification, either one delivered
 * through OpenTokStateWatcher or a default one built here on a low-importance, silent channel.
 * onCreate subscribes to notification updates and stores the subscription in a companion-level
 * CompositeDisposable that every instance shares. Removing the task or destroying the service
 * drops the foreground state and stops the service. onDestroy then clears the shared disposables,
 * which ends the subscription.
 */
package com.zoho.showtime.viewer_aar.util.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.support.v4.app.NotificationCompat
import com.zoho.showtime.viewer_aar.R
import com.zoho.showtime.viewer_aar.opentok.OpenTokNotification
import com.zoho.showtime.viewer_aar.opentok.OpenTokStateWatcher
import com.zoho.showtime.viewer_aar.util.common.Optional
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil
import com.zoho.showtime.viewer_aar.util.common.VmLog
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

open class ViewerForegroundService : Service() {
    private fun clearDisposables() {
        disposables.clear()
        VmLog.i(TAG, "cleared disposables size :: " + disposables.size())
    }

    private val TAG = this::class.java.simpleName
    /**
     * Set once the task-removal teardown has run, so onDestroy does not run it a second time.
     */
    var taskRemoved: Boolean = false
    /**
     * The default and the reused notification both use this ID, so each later startForeground call
     * replaces the shown notification instead of adding another one.
     */
    private val FOREGROUND_NOTIFICATION_ID: Int = 67890


    override fun onCreate() {
        super.onCreate()

        VmLog.d(TAG, this.javaClass.simpleName + " :: onCreate")
        startForeground()
    }

    private fun getForegroundNotification(): Notification {
        VmLog.i(TAG, "getForegroundNotification called")
        var channelId = ""
        // Notification channels exist only from Android O; on older versions the builder keeps the
        // initial channelId and NotificationCompat ignores it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = getNotificationChannelId(
                this,
                "Viewer_Service",
                "Viewer Background Service"
            )
        }
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        // Only Lollipop and above get the service category; both branches mark the notification
        // ongoing with the same icon and white tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setOngoing(true)
                .setSmallIcon(R.drawable.ic_launcher_dt)
                .setColor(Color.WHITE)
                .setCategory(Notification.CATEGORY_SERVICE)
        } else {
            notificationBuilder.setOngoing(true).setSmallIcon(R.drawable.ic_launcher_dt)
                .setColor(Color.WHITE)
        }
        // Tapping the notification fires the PendingIntent returned by ViewMoteUtil.launchApp.
        return notificationBuilder
            .setContentTitle(getString(R.string.foreground_service_notif_title))
            .setContentText(getString(R.string.foreground_service_notif_text))
            .setContentIntent(ViewMoteUtil.launchApp(this))
            .build()
    }

    private fun startForeground() {
        VmLog.e(TAG, "startForeground called")
        OpenTokStateWatcher.addStateChangeWatcher(
            OpenTokNotification.OPEN_TOK_NOTIFICATION_OBSERVABLE,
            Consumer<Optional<Notification>> { optionalNotification ->
                val notification = optionalNotification.get()
                // An empty Optional falls back to the default notification built here; a present
                // one is shown unchanged under the same ID.
                if (notification == null) {
                    startForeground(FOREGROUND_NOTIFICATION_ID, getForegroundNotification())
                } else {
                    VmLog.i(TAG, "Notification reused")
                    startForeground(FOREGROUND_NOTIFICATION_ID, notification)
                }
            },
            disposables
        )
    }

    override fun onBind(intent: Intent?): IBinder? {
        TODO("not implemented")
    }

    /**
     * stopForeground(true) removes the notification before stopSelf ends the service, and the flag
     * records that this teardown has happened.
     */
    override fun onTaskRemoved(intent: Intent?) {
        VmLog.d(TAG, "ViewerForegroundService :: onTaskRemoved")
        taskRemoved = true
        stopForeground(true)
        stopSelf()
    }

    override fun onDestroy() {
        VmLog.d(TAG, this.javaClass.simpleName + " :: onDestroy")
        // Runs the task-removal teardown when the system destroys the service without
        // onTaskRemoved having been called first.
        if (!taskRemoved) {
            onTaskRemoved(null)
        }
        super.onDestroy()
        // Clearing disposes the watcher subscription. Because the set lives in the companion, this
        // also ends subscriptions added by any other instance.
        clearDisposables()
    }

    companion object {
        @JvmStatic
        val disposables: CompositeDisposable by lazy { CompositeDisposable() }

        /**
         * Requires Android O or later because it constructs a NotificationChannel; importance
         * defaults to IMPORTANCE_LOW.
         */
        @JvmStatic
        fun createNotificationChannel(
            context: Context, channelId: String, channelName: String,
            importance: Int = NotificationManager.IMPORTANCE_LOW
        ):
                NotificationChannel? {
            val serviceChannel = NotificationChannel(
                channelId,
                channelName, importance
            )

            serviceChannel.setLightColor(Color.BLUE)
            //Hide on the lock screen
            serviceChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET)

            //Disable sound and vibration
            serviceChannel.setSound(null, null)
            serviceChannel.enableVibration(false)
            val notificationManager = context
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(serviceChannel)
                return serviceChannel
            }
            return null
        }

        @JvmStatic
        @JvmOverloads
        fun getNotificationChannelId(
            context: Context, channelId: String, channelName: String, importance:
            Int = NotificationManager.IMPORTANCE_LOW, groupId: String? = null
        ): String {
            val channel = createNotificationChannel(context, channelId, channelName, importance)
            if (groupId != null && channel != null) {
                channel?.setGroup(groupId)
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .createNotificationChannel(channel)
            }
            // The ID goes straight into NotificationCompat.Builder, so channelId is returned only
            // when a channel was registered, and an empty string otherwise.
            return if (channel == null) "" else channelId
        }
    }
}
