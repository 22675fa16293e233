/*
 * Turns rotation readings from the default sensor of type 4 into a stream of tilt values between
 * -1 and 1. It integrates the second-axis rate over time and smooths the result. The listener is
 * registered when a subscriber arrives and unregistered when it cancels. Values then pass through
 * dedup, a range filter, sliding windows of five with the largest dropped, and a 50 ms sample.
 */
package com.zoho.backstage.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TiltSensor {
    public static Flowable<Float> tiltAngles(final Context context) {
        return Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(final FlowableEmitter<Object> emitter) throws Exception {
                // One-element arrays let the anonymous listener update the last timestamp and the
                // angle, because captured locals must be effectively final.
                final long[] timestampref = {0};
                final float[] angle = {0.0f};
                final SensorManager sensorManager = (SensorManager) context.getSystemService("sensor");
                Sensor rotationVectorSensor = sensorManager.getDefaultSensor(4);
                final SensorEventListener listener = new SensorEventListener() {
                    @Override
                    public void onAccuracyChanged(Sensor sensor, int acc) {
                    }

                    @Override
                    public void onSensorChanged(SensorEvent event) {
                        // The first event only sets the baseline, since the time step needs a
                        // previous timestamp.
                        if (timestampref[0] == 0) {
                            timestampref[0] = event.timestamp;
                            return;
                        }
                        float absolutex = Math.abs(event.values[0]);
                        float absolutey = Math.abs(event.values[1]);
                        float absolutez = Math.abs(event.values[2]);
                        // Integrates only when the second-axis reading outweighs the other two
                        // combined. Mixed motion leaves the angle unchanged.
                        if (absolutey > absolutex + absolutez) {
                            // Timestamps are in nanoseconds, so a gap of 20,000,000 gives dt 0.02
                            // s, and a rate of 0.5 adds 0.01 to the angle.
                            float dt = (((float) (event.timestamp - timestampref[0])) * 1.0E-9f);
                            angle[0] = angle[0] + (event.values[1] * dt);
                            // The angle is clamped to +/-20 degrees (in radians) and emitted normalized to [-1, 1].
                            if (angle[0] > 0.34906584f) {
                                // A step that reaches the limit emits nothing, so the stream holds
                                // its last value until the angle moves back inside.
                                angle[0] = 0.34906584f;
                            } else if (angle[0] < -0.34906584f) {
                                angle[0] = -0.34906584f;
                            } else {
                                // For example, an angle of 0.1745 emits 0.5.
                                emitter.onNext(Float.valueOf(angle[0] / 0.34906584f));
                            }
                        }
                        // Updated on every event, including ignored ones, so time spent in mixed
                        // motion is not added to the next step.
                        timestampref[0] = event.timestamp;
                    }
                };
                sensorManager.registerListener(listener, rotationVectorSensor, 0);
                // Unregistering on cancel stops sensor callbacks once the subscriber disposes.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        sensorManager.unregisterListener(listener);
                    }
                });
            }
        }, BackpressureStrategy.LATEST).distinctUntilChanged().cast(Float.class).filter(new Predicate<Float>() {
            @Override
            public boolean test(Float value) throws Exception {
                // The clamp already keeps values in range; this drops anything outside [-1, 1]
                // that gets through.
                return value.floatValue() >= -1.0f && value.floatValue() <= 1.0f;
            }
        }).buffer(5, 1).map(new Function<List<Float>, List<Float>>() {
            // Drops the largest value of each window.
            @Override
            public List<Float> apply(List<Float> values) throws Exception {
                // List.remove(Object) removes only the first equal element. For [0.1, 0.3, 0.2,
                // 0.3, 0.0], the window keeps [0.1, 0.2, 0.3, 0.0].
                float max = Float.NEGATIVE_INFINITY;
                for (int i = 0; i < values.size(); i++) {
                    Float current = values.get(i);
                    max = current.floatValue() > max ? current.floatValue() : max;
                }
                values.remove(Float.valueOf(max));
                return values;
            }
        }).flatMapIterable(new Function<List<Float>, Iterable<Float>>() {
            @Override
            public Iterable<Float> apply(List<Float> values) throws Exception {
                // Flattens each window back into single values. Because windows of five overlap
                // with a step of one, a value can pass downstream several times before the 50 ms
                // sample keeps only the latest.
                return values;
            }
        }).sample(50L, TimeUnit.MILLISECONDS);
    }
}
