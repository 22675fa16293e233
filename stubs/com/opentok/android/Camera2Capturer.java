// Stand-in for the video SDK's Camera2 capturer (com.opentok.android): plain, opens no camera.
package com.opentok.android;

import android.content.Context;

class Camera2Capturer extends BaseVideoCapturer {
    Camera2Capturer(Context context, Publisher.CameraCaptureResolution resolution, Publisher.CameraCaptureFrameRate fps) {
    }

    @Override
    public boolean isCapturing() {
        return false;
    }
}
