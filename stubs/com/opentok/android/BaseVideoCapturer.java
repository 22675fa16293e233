// Stand-in for the video SDK's capturer base (com.opentok.android): frames handed in are counted and dropped.
package com.opentok.android;

public abstract class BaseVideoCapturer {
    private long framesProvided;

    public abstract boolean isCapturing();

    public void provideByteArrayFrame(byte[] data, int format, int width, int height, int rotation, boolean mirror) {
        framesProvided++;
    }

    public void provideIntArrayFrame(int[] data, int format, int width, int height, int rotation, boolean mirror) {
        framesProvided++;
    }

    public long getFramesProvided() {
        return framesProvided;
    }
}
