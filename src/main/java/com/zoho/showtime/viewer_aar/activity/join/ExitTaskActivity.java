/*
 * Ends the app's task. exitApplication starts this activity in a new, cleared task, which removes
 * every activity that was under it. onCreate then finishes it at once. Both finishing paths are
 * overridden only to log at error level.
 */
package com.zoho.showtime.viewer_aar.activity.join;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.zoho.showtime.viewer_aar.util.common.VmLog;

public class ExitTaskActivity extends Activity {
    private static final String TAG = ExitTaskActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finishAndRemoveTask exists only from Lollipop (API 21); older versions fall back to
        // finish, which leaves the task entry in recents.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        } else {
            finish();
        }
    }

    @Override
    public void finishAndRemoveTask() {
        VmLog.e(TAG, TAG + " :: finishAndRemoveTask");
        super.finishAndRemoveTask();
    }

    @Override
    public void finish() {
        VmLog.e(TAG, TAG + " :: finish");
        super.finish();
    }

    //Removes all activities in the task and finishes.
    public static void exitApplication(Context context) {
        VmLog.e(TAG,"ExitTaskActivity.exitApplication");
        Intent intent = new Intent(context, ExitTaskActivity.class);
        // NEW_TASK is needed for CLEAR_TASK to take effect and lets a non-activity context start
        // the screen. EXCLUDE_FROM_RECENTS and NO_ANIMATION keep this brief screen out of recents
        // and out of sight.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }
}
