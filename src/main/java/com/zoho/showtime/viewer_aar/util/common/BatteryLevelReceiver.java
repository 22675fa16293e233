/*
 * Keeps the shared low-battery flag in step with system broadcasts: battery-low sets it,
 * battery-okay clears it, and the resulting flag is then sent through PEX to all peers.
 */
package com.zoho.showtime.viewer_aar.util.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zoho.showtime.viewer_aar.pex.PEXUtility;

public class BatteryLevelReceiver extends BroadcastReceiver {
    private static final String TAG = BatteryLevelReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {

        switch (intent.getAction()) {
            case Intent.ACTION_BATTERY_LOW:
                VmLog.i(TAG, "ACTION_BATTERY_LOW triggered");
                ViewMoteUtil.INSTANCE.batteryLow = true;
                break;

            case Intent.ACTION_BATTERY_OKAY:
                VmLog.i(TAG, "ACTION_BATTERY_OKAY triggered");
                ViewMoteUtil.INSTANCE.batteryLow = false;
                break;
        }

        // Runs for every action, so an unmatched action resends the unchanged flag.
        PEXUtility.getInstance().sendBatteryStatusChangeToAll(ViewMoteUtil.INSTANCE.batteryLow);
    }
}
