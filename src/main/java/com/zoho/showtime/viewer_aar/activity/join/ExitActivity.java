/*
 * Finishes as soon as it is created, so launching it acts only through the launching intent's
 * flags; the finish override just adds an error-level log line first.
 */
package com.zoho.showtime.viewer_aar.activity.join;

import android.app.Activity;
import android.os.Bundle;

import com.zoho.showtime.viewer_aar.util.common.VmLog;

public class ExitActivity extends Activity {
    private static final String TAG = ExitActivity.class.getSimpleName();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
    
    
    @Override
    public void finish() {
        VmLog.e(TAG, "Exiting all screens as openAppFresh requires everything to be closed..!!");
        super.finish();
    }
}
