/*
 * Picks the video renderer: a TextureView-based one when the static flag is set and the API level
 * is KITKAT or higher, else the GLSurfaceView-based default.
 */
package com.opentok.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public class RendererFactory {

    private static String TAG = CapturerFactory.class.getSimpleName();
    /**
     * Starts false, so DefaultVideoRenderer is returned until setTextureViewSupported(true) is
     * called.
     */
    private static boolean textureViewSupported;

    @SuppressLint("LogNotTimber")
    public static BaseVideoRenderer createRenderer(Context context){
        if (textureViewSupported && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Log.i(TAG, "Using TextureViews for render");
            return new TextureViewRenderer(context);
        } else {
            Log.i(TAG, "Using GLSurfaceViews for render");
            return new DefaultVideoRenderer(context);
        }
    }

    public static void setTextureViewSupported(boolean textureViewSupported) {
        RendererFactory.textureViewSupported = textureViewSupported;
    }
}
