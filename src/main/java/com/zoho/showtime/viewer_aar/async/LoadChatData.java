/*
 * Loads a talk's audience chat into ViewMoteUtil's chats response and notifies one listener when
 * done. nofityAfterLoad records the runnable as that listener. It then starts a background load,
 * or runs the runnable at once when a response is already held and no reload is forced. While
 * isLoading is set, a call starts no new load and only replaces the listener that the running load
 * will notify.
 */
package com.zoho.showtime.viewer_aar.async;

import android.os.AsyncTask;

import com.zoho.showtime.viewer_aar.model.chat.ChatsResponse;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

/**
 * Load all talk time chat into the memory asynchronously
 */
public class LoadChatData extends AsyncTask<Void, Void, Void> {

    private static final String TAG = "LoadChatData";

    private String talkId;
    /**
     * Static, so only the most recent caller's runnable is notified and earlier ones are dropped.
     */
    private static Runnable notifyRunnable;
    private static boolean isLoading;

    private LoadChatData(String talkId) {
        this.talkId = talkId;
    }

    public static void nofityAfterLoad(String talkId, Runnable runnable, boolean forceLoad) {
        if (notifyRunnable == null) {
            notifyRunnable = runnable;
        } else {
            synchronized (notifyRunnable) {
                notifyRunnable = runnable;
            }
        }
        ChatsResponse chatsResponse = ViewMoteUtil.INSTANCE.getChatsResponse();
        if (forceLoad || !chatsResponse.responseRcvd) {
            if (!isLoading) {
                isLoading = true;
                new LoadChatData(talkId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        } else {
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        ChatsResponse chatResponse = APIUtility.INSTANCE.getAudienceChat(talkId);
        ViewMoteUtil.INSTANCE.setChatsResponse(chatResponse);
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
    }
}
