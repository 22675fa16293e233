/*
 * Counts strong accelerometer jolts and calls the listener once enough arrive close together. Each
 * reading becomes a g-force magnitude. Jolts within 500 ms of the last counted one are ignored,
 * and a gap over 2000 ms restarts the count.
 */
package com.zoho.zanalytics;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

class ShakeDetector implements SensorEventListener {

    /**
     * These fields are static, so every detector shares them. A resting device reads about 1 g, so
     * 2.5 needs roughly 24.5 m/s² of total acceleration.
     */
    public static float shakeThreshold = 2.5f;

    public static int requiredShakes = 3;

    private int shakeCounter;
    private long lastShakeTime;

    private OnShakeListener listener;

    public interface OnShakeListener {
        public void onShake();
    }

    public ShakeDetector() {

    }

    public void setOnShakeListener(OnShakeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        if(listener != null){
            float X = event.values[0];
            float Y = event.values[1];
            float Z = event.values[2];
            float gX = X / SensorManager.GRAVITY_EARTH;
            float gY = Y / SensorManager.GRAVITY_EARTH;
            float gZ = Z / SensorManager.GRAVITY_EARTH;

            float gForce = (float) Math.sqrt(gX * gX + gY * gY + gZ * gZ);
            if(gForce > shakeThreshold){
                long now = System.currentTimeMillis();

                // Example with requiredShakes at 3: jolts at 0, 600 and 1200 ms count 1, 2 and 3
                // and fire. A jolt at 300 ms is dropped. A jolt arriving over 2000 ms after the
                // previous one starts over at 1.
                if((lastShakeTime + 500) > now){
                    return;
                }

                if((lastShakeTime + 2000) < now){
                    shakeCounter = 0;
                }

                lastShakeTime = now;
                shakeCounter++;

                if(shakeCounter >= requiredShakes){
                    shakeCounter = 0;
                    listener.onShake();
                }

            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Ignored
    }
}
