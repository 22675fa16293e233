/*
 * Makes sure OpenTokStates holds the talk's latest access request, then passes ViewMoteUtil's
 * broadcast settings to a callback on the main thread.
 */
package com.zoho.showtime.viewer_aar.async;

import android.os.AsyncTask;

import com.zoho.showtime.viewer_aar.model.broadcast.BroadcastSettings;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.model.broadcast.access.SessionAccessRequest;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

public class OpenTokAsyncTask extends AsyncTask<Void, Void, BroadcastSettings> {

    public static final String TAG = "com.zoho.showtime.viewer_aar.async.OpenTokAsyncTask";

    private String talkId;
    private AsyncRunnable runnable;

    public OpenTokAsyncTask(String talkId, AsyncRunnable runnable) {
        this.talkId = talkId;
        this.runnable = runnable;
    }

    @Override
    protected BroadcastSettings doInBackground(Void... voids) {

        // The request is fetched from the server only when none is held yet; once set it is
        // reused, and a null reply leaves it unset, so the next task asks again.
        if (OpenTokStates.INSTANCE.getRecentAccessRequest() == null) {
            SessionAccessRequest recentSessionAccessRequest = APIUtility.INSTANCE.getSessionAccessRequestDetails(talkId);
            if (recentSessionAccessRequest != null) {
                AccessRequest accessRequest = recentSessionAccessRequest.getAccessRequest();
                VmLog.e(TAG, "recentSessionAccessRequest :: " + accessRequest);
                OpenTokStates.INSTANCE.setRecentAccessRequest(accessRequest);
            }
        }

        // Returns whatever settings ViewMoteUtil already holds, since this task does not load
        // them; a null value here means onPostExecute skips the callback.
        return ViewMoteUtil.INSTANCE.broadcastSettingsData;
    }

    @Override
    protected void onPostExecute(BroadcastSettings broadcastSettings) {
        if (broadcastSettings != null && runnable != null) {
            runnable.run(broadcastSettings);
        }
    }
}
