/*
 * Converts dp to pixels with the display metrics of GsonProvider's app context; log discards its
 * arguments.
 */
package com.zoho.backstage.util;

import android.util.TypedValue;

public class DisplayUtils {

    public static float dpToPx(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, GsonProvider.getAppContext().getResources().getDisplayMetrics());
    }

    public static void log(String key, String log) {
        // Logging is a no-op.
    }

}
