/*
 * Bound service that turns ambient light sensor readings into light or dark messages for its
 * clients. Clients bind, get mMessenger's binder, and send messages whose replyTo is their own
 * Messenger to register, unregister or have the auto-theme setting rechecked. onCreate fetches the
 * SensorManager before checkAndSetAutoTheme registers or removes the light listener according to
 * ViewMoteUtil's flag, and each reading is then sent to every registered client.
 */
package com.zoho.showtime.viewer_aar.util.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import java.util.ArrayList;
import java.util.List;

public class SensorService extends Service {

    /**
     * Registered client messengers. Duplicates are allowed, so a client that registers twice
     * receives each message twice, and one unregister removes only one entry.
     */
    private List<Messenger> bindedActivities = new ArrayList<>();

    public static final int MSG_ACTIVITY_BINDED = 1;
    public static final int MSG_ACTIVITY_UNBINDED = 2;
    /**
     * MSG_LIGHT and MSG_DARK are only sent out to clients; an incoming one falls through to the
     * default branch.
     */
    public static final int MSG_LIGHT = 3;
    public static final int MSG_DARK = 4;
    public static final int MSG_AUTO_THEME_SETTINGS_CHANGED = 5;

    private SensorManager mySensorManager;

    @Override
    public IBinder onBind(Intent intent) {
        return mMessenger.getBinder();
    }

    final Messenger mMessenger = new Messenger(new IncomingHandler());

    @SuppressLint("HandlerLeak")
    private class IncomingHandler extends Handler { // Handler of incoming messages from clients.
        @Override
        public void handleMessage(Message msg) {

            Messenger messenger = msg.replyTo;
            // Every message, including the settings-changed one, needs replyTo set or it is
            // ignored.
            if (messenger == null) {
                return;
            }

            switch (msg.what) {
                case MSG_ACTIVITY_BINDED:
                    bindedActivities.add(messenger);
                    break;

                case MSG_ACTIVITY_UNBINDED:
                    bindedActivities.remove(messenger);
                    break;

                case MSG_AUTO_THEME_SETTINGS_CHANGED:
                    checkAndSetAutoTheme();
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }

    public void checkAndSetAutoTheme() {
        if (ViewMoteUtil.INSTANCE.getAutoThemeChange()) {
            setSensorListener();
        } else
            removeSensorListener();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before checkAndSetAutoTheme, which uses the manager.
        mySensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        checkAndSetAutoTheme();
    }

    private void setSensorListener() {
        Sensor light = mySensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        // On a device without a light sensor no listener is registered, so clients never receive
        // light or dark messages.
        if (light != null) {
            mySensorManager.registerListener(lightSensorListener, light, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    private void removeSensorListener() {
        if (mySensorManager != null)
            mySensorManager.unregisterListener(lightSensorListener);
    }

    private final SensorEventListener lightSensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
                // values[0] is illuminance in lux: a reading of 0.0 sends MSG_DARK, while even 0.5
                // sends MSG_LIGHT.
                if (event.values[0] > 0) {
                    sendToClients(MSG_LIGHT);
                } else {
                    sendToClients(MSG_DARK);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops sensor callbacks once the service is destroyed.
        removeSensorListener();
    }

    private void sendToClients(int what) {
        // Walks backwards so clients whose process is gone can be dropped while sending.
        for (int i = bindedActivities.size() - 1; i >= 0; i--) {
            try {
                // A fresh Message is obtained for each client because a sent Message cannot be
                // sent again; arg1 and arg2 are unused zeros.
                bindedActivities.get(i).send(Message.obtain(null, what, 0, 0));
            } catch (RemoteException e) {
                e.printStackTrace();
                bindedActivities.remove(i);
            }
        }
    }
}
