/*
 * Clears viewer state when the user removes the app's task while this service is running.
 * startForegroundService starts it only if the process lifecycle is at least STARTED, so it is not
 * launched while the app is in the background. stopForegroundService stops it. Binding is not
 * supported, since onBind returns null.
 */
package com.zoho.showtime.viewer_aar.util.service;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContractAsync;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

public class RemoveNotificationService extends ViewerForegroundService {

    private static final String TAG = RemoveNotificationService.class.getName();

    public static void startForegroundService(Context context) {
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            Intent removeNotificationIntent = new Intent(context, RemoveNotificationService.class);
            context.startService(removeNotificationIntent);
        }
    }

    public static void stopForegroundService(Context context) {
        Intent removeNotificationIntent = new Intent(context, RemoveNotificationService.class);
        context.stopService(removeNotificationIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        VmLog.e(TAG, "Viewer onTaskRemoved called. Removing notifications!");
        Talk talk = TalkDetails.INSTANCE.talk;
        // The registered entry is deleted by session id only when a current talk exists and its
        // status is 5 or more.
        if (null != talk && talk.getStatus() >= 5) {
            VmLog.e(TAG, "Viewer onTaskRemoved called. deleteRegisteredTalk called!");
            ViewmoteDBContractAsync.deleteRegisteredTalk(talk.sessionId);
        }
        // The rest of the cleanup runs on every removal, whether or not a talk exists.
        ViewMoteUtil.cancelNotification();
        ViewMoteUtil.INSTANCE.clearCollaborationAndWmsId();
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.APP_CLOSED_FROM_BACKGROUND);
        OpenTok.getInstance().finalizeOpentok();
        ViewMoteUtil.INSTANCE.clearData();
        ViewMoteUtil.INSTANCE.resetTalkData();
        // Parent handling runs after all cleanup, and then the service stops itself so it does not
        // outlive the removed task.
        super.onTaskRemoved(rootIntent);
        stopSelf();
    }
}
