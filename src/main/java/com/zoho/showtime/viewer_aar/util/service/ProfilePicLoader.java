/*
 * Fetches user profile pictures by zuid on the thread pool, stores them in the shared memory
 * cache, and tells one static listener on the main thread when a picture was obtained. A static
 * list of in-flight zuids lets loadPic skip a zuid that is already loading. removeImages evicts
 * the cached pictures of a list of audiences.
 */
package com.zoho.showtime.viewer_aar.util.service;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.LruCache;

import com.zoho.showtime.viewer_aar.model.Audience;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.util.ArrayList;
import java.util.List;

public class ProfilePicLoader extends AsyncTask<Void, Void, String> {

    private LruCache<String, Object> mMemoryCache = ViewMoteUtil.mMemoryCache;
    private String zuid;

    private boolean authReq;
    private static PicLoadedListener picLoadedListener;

    private static final String TAG = ProfilePicLoader.class.getSimpleName();
    /**
     * Zuids with a load in flight. The constructor adds an entry and onPostExecute removes it, so
     * loadPic skips duplicates until the earlier load finishes.
     */
    private static List<String> currentlyLoadingProfilePics = new ArrayList<>();

    public static void loadPic(String zuid, Boolean... authReq) {
        if (zuid == null || zuid.length() == 0) return;
        if (!currentlyLoadingProfilePics.contains(zuid)) {
            // Only the first optional flag is used. With no flag, the picture is fetched without
            // auth.
            if (authReq != null && authReq.length > 0) {
                new ProfilePicLoader(zuid, authReq[0]).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                new ProfilePicLoader(zuid).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
            VmLog.v(TAG, "Loading pic :" + zuid);
        }
    }

    public ProfilePicLoader(String zuidParam) {
        // Builds the shared cache on first use if it has not been created yet.
        if(mMemoryCache == null) {
            ViewMoteUtil.loadCache();
            mMemoryCache = ViewMoteUtil.mMemoryCache;
        }

        zuid = zuidParam;
        currentlyLoadingProfilePics.add(zuid);
    }

    public ProfilePicLoader(String zuidParam, boolean auth) {
        this(zuidParam);
        authReq = auth;
    }

    public static void removeImages(List<Audience> audiences) {
        List<String> zuids = new ArrayList<>();

        for (Audience a : audiences) {
            if (a.zuid != null && a.zuid.length() > 0)
                zuids.add(a.zuid);
        }

        ViewMoteUtil.INSTANCE.removeBitmapFromMemoryCache(zuids);
    }

    public static void setPicLoadedListener(PicLoadedListener listener) {
        picLoadedListener = listener;
    }

    @Override
    protected String doInBackground(Void... params) {
        // Background work on a new thread

        Bitmap bitmap;

        if (authReq)
        bitmap = APIUtility.INSTANCE.getVmUserPic(zuid, true);
        else
        bitmap = APIUtility.INSTANCE.getVmUserPic(zuid);

        ViewMoteUtil.INSTANCE.addBitmapToMemoryCache(zuid, bitmap);
        // Returning null on a failed fetch keeps the listener from being called.
        return (bitmap == null ? null : zuid);
    }

    @Override
    protected void onPostExecute(String zuid) {
        // after execution ...runs on the main thread

        currentlyLoadingProfilePics.remove(this.zuid);
        if (zuid != null && picLoadedListener != null) {
            picLoadedListener.onPicLoaded(zuid);
        }
    }

    public interface PicLoadedListener {
        void onPicLoaded(String zuid);
    }
}
