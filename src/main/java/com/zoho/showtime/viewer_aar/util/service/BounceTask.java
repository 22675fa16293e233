/*
 * Runs a bounce animation on a view every 1.5 seconds until the task is cancelled. The background
 * loop asks for a frame only while the owning activity is not paused. Each request reaches
 * onProgressUpdate on the UI thread, which animates the view with the chosen bounce mode.
 */
package com.zoho.showtime.viewer_aar.util.service;

import android.os.AsyncTask;
import android.view.View;

import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

public class BounceTask extends AsyncTask<Void, Void, Void> {

    private static final String TAG = BounceTask.class.getSimpleName();
    public static final int MEDIUM_BOUNCE = 0x01;
    public static final int HIGH_BOUNCE = 0x02;

    private View viewToBounce;
    private BaseActivity baseActivity;
    private int bounceMode = HIGH_BOUNCE;

    public BounceTask(View viewToBounce, BaseActivity baseActivity) {
        this.viewToBounce = viewToBounce;
        this.baseActivity = baseActivity;
        bounceMode = HIGH_BOUNCE;
    }

    public BounceTask(View viewToBounce, BaseActivity baseActivity, int bounceMode) {
        // Delegates first so the view and activity are set, then replaces the HIGH_BOUNCE default
        // with the caller's mode.
        this(viewToBounce, baseActivity);
        this.bounceMode = bounceMode;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            while (!isCancelled()) {
                if (!baseActivity.isPaused)
                    publishProgress();
                // An interrupt during this sleep also ends the task, through the catch below.
                Thread.sleep(1500);
            }
        } catch (InterruptedException e) {
            VmLog.e(TAG, e.getMessage());
        }

        return null;
    }

    @Override
    protected void onProgressUpdate(Void... progress) {
        ViewMoteUtil.INSTANCE.makeBounceAboveAnimation(viewToBounce, bounceMode);
    }

}
