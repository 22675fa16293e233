/*
 * Gates Android logging and toasts on the static debugMode flag, which the application sets from
 * manifest meta-data during startup; before that the flag is false and calls are silent. Overloads
 * with an option argument log only when both debugMode and option are true, so single call sites
 * can be muted. Toast variants also write to the log unless they take no tag, then hand the text
 * to ViewMoteUtil.
 */
package com.zoho.showtime.viewer_aar.util.common;

import android.util.Log;

public class VmLog {
    /**
     * False until setDebugMode runs.
     */
    public static boolean debugMode;

    public static void i(String tag, String message) {
        if (debugMode) {
            Log.i(tag, message);
        }
    }

    public static void w(String tag, String message) {
        if (debugMode) {
            Log.w(tag, message);
        }
    }

    public static void e(String tag, String message) {
        if (debugMode) {
            Log.e(tag, message);
        }
    }

    public static void d(String tag, String message) {
        if (debugMode) {
            Log.d(tag, message);
        }
    }

    public static void v(String tag, String message) {
        if (debugMode) {
            Log.v(tag, message);
        }
    }

    public static void i(String tag, String message, boolean option) {
        if (debugMode && option) {
            Log.i(tag, message);
        }
    }

    public static void w(String tag, String message, boolean option) {
        if (debugMode && option) {
            Log.w(tag, message);
        }
    }

    public static void e(String tag, String message, boolean option) {
        if (debugMode && option) {
            Log.e(tag, message);
        }
    }

    public static void d(String tag, String message, boolean option) {
        if (debugMode && option) {
            Log.d(tag, message);
        }
    }

    public static void v(String tag, String message, boolean option) {
        if (debugMode && option) {
            Log.v(tag, message);
        }
    }

    public static void dependentToast(String tag, String message) {
        if (debugMode) {
            Log.i(tag, message);
            ViewMoteUtil.INSTANCE.showDependentToast(message);
        }
    }

    public static void toast(String tag, String message) {
        if (debugMode) {
            Log.i(tag, message);
            ViewMoteUtil.INSTANCE.showToast(message);
        }
    }

    public static void toast(String message) {
        if (debugMode) {
            ViewMoteUtil.INSTANCE.showToast(message);
        }
    }

    public static void defaultToast(String tag, String message) {
        if (debugMode) {
            Log.i(tag, message);
            ViewMoteUtil.INSTANCE.defaultToast(message);
        }
    }

    public static void defaultToast(String message) {
        if (debugMode) {
            ViewMoteUtil.INSTANCE.defaultToast(message);
        }
    }

    public static void dumpStack() {
        if (debugMode) {
            Thread.dumpStack();
        }
    }

    /**
     * Writes content in 1000-character chunks and ignores debugMode. With length 2500, count is 2
     * and the loop logs [0,1000), [1000,2000) and [2000,2500). With length exactly 2000, the third
     * pass logs an empty string, and empty content logs one empty entry.
     */
    public static void showLargeLog(String tag, String content) {
        int maxLogStringEntryLen = 1000;
        int count = content.length() / maxLogStringEntryLen;
        for (int i = 0; i <= count; i++) {
            int index = i * maxLogStringEntryLen;
            int index2 = (i + 1) * maxLogStringEntryLen;
            // Clamps the last chunk's end so substring never runs past the content.
            index2 = index2 > content.length() ? content.length() : index2;
            Log.i(tag, content.substring(index, index2));
        }
    }

}
