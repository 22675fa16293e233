/*
 * Chooses between the Camera2-based and the older Camera-based capturer from one static flag. The
 * flag is computed once when the class loads, from the API level and Session.Camera2Check, and
 * setCamera2Supported can override it for every later createCapturer call.
 */
package com.opentok.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.Log;

class CapturerFactory {
    private static String TAG = "l";

    private static boolean camera2Supported = false;

    static {
        // An anonymous subclass with an empty body, so isSupported keeps Camera2Check's own
        // behaviour.
        Session.Camera2Check check = new Session.Camera2Check() {
        };
        // The API level is tested first, so isSupported is only called on LOLLIPOP or newer.
        camera2Supported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && check.isSupported();
    }


    @SuppressLint("LogNotTimber")
    public static BaseVideoCapturer createCapturer(Context context, Publisher.CameraCaptureResolution resolution,
                                                          Publisher.CameraCaptureFrameRate fps) {
        if (isCamera2Supported()) {
            Log.i(TAG, "Using Camera2 Capturer");
            return new Camera2Capturer(context, resolution, fps);
        } else {
            Log.i(TAG, "Using Camera Capturer");
            return new CameraCapturer(context, resolution, fps);
        }
    }

    /**
     * Uses the default resolution and frame rate presets.
     */
    public static BaseVideoCapturer createCapturer(Context context) {
        return createCapturer(context, Publisher.CameraCaptureResolution.defaultResolution(),
                Publisher.CameraCaptureFrameRate.defaultFrameRate());
    }

    public static void setCamera2Supported(boolean camera2Supported) {
        CapturerFactory.camera2Supported = camera2Supported;
    }

    private static boolean isCamera2Supported() {
        return camera2Supported;
    }
}
