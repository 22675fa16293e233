/*
 * Finishes immediately every time it is started. When it is the root of its task, it first
 * launches NewLoginActivity with FLAG_ACTIVITY_NEW_TASK and no transition animation, so the user
 * lands on the login screen and not on an empty task. When other activities sit below it, it just
 * finishes and shows them again.
 */
package com.zoho.showtime.viewer_aar.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zoho.showtime.viewer_aar.activity.login.NewLoginActivity;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

public class NotificationActivity extends Activity {

    private static final String TAG = NotificationActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        final boolean isTaskRoot = isTaskRoot();
        VmLog.e(TAG, "taskRoot = "+ isTaskRoot);
        if (isTaskRoot) {
            final Intent intent = new Intent(getApplicationContext(), NewLoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            overridePendingTransition(0,0);
            startActivity(intent);

        }
        finish();
    }
}
