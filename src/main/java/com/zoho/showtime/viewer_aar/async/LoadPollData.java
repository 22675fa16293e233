/*
 * Fetches the polls ViewMoteUtil lists as newly conducted, adds each to the stored polls, rebuilds
 * the responses list and notifies one listener. nofityAfterLoad records the runnable as the single
 * static listener. With no new poll ids it runs the runnable at once; otherwise it starts a
 * background load unless isLoading is set. After the load, onPostExecute clears the flag, runs the
 * latest listener and has PEXUtility send a polls-updated message to all.
 */
package com.zoho.showtime.viewer_aar.async;

import android.os.AsyncTask;

import com.zoho.showtime.viewer_aar.model.poll.SinglePollData;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.util.List;

/**
 * Load all talk time poll data into the memory asynchronously
 */
public class LoadPollData extends AsyncTask<Void, Void, Void> {

    private static final String TAG = "LoadPollData";

    private List<String> newPollIds;
    private static Runnable notifyRunnable;
    private static boolean isLoading;

    private LoadPollData(List<String> newPollIds) {
        this.newPollIds = newPollIds;
    }

    public static void nofityAfterLoad(Runnable runnable) {
        if (notifyRunnable == null) {
            notifyRunnable = runnable;
        } else {
            synchronized (notifyRunnable) {
                notifyRunnable = runnable;
            }
        }
        List<String> newPollIds = ViewMoteUtil.INSTANCE.getNewlyConductedPollIds();
        VmLog.i(TAG, "newPollIds  :: " + newPollIds);
        // During a running load, a call with new ids starts nothing; the running task keeps the id
        // list it was created with and then notifies whichever runnable was registered last.
        if (newPollIds.size() == 0) {
            if (runnable != null) {
                runnable.run();
            }
        } else {
            if (!isLoading) {
                isLoading = true;
                new LoadPollData(newPollIds).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        for (String multimoteGuid : newPollIds) {
            SinglePollData singlePollData = APIUtility.INSTANCE.getSinglePollData(multimoteGuid);
            if (singlePollData != null) {
                ViewMoteUtil.INSTANCE.addNewPollToAllPolls(singlePollData);
            }
        }
        ViewMoteUtil.INSTANCE.populateResponsesList();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        isLoading = false;
        if (notifyRunnable != null) {
            synchronized (notifyRunnable) {
                notifyRunnable.run();
            }
        }
        PEXUtility.getInstance().sendPollsUpdatedMsgToAll();
    }
}
