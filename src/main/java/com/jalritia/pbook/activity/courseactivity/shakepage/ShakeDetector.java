/*
 * Turns accelerometer readings into shake callbacks. The constructor registers for game-rate
 * updates. Each reading that comes at least 70 ms after the last accepted one is compared with
 * that reading to get a scaled rate of change. When the rate reaches the threshold, the listener
 * set through setShakeListener is called; unregister and register stop and restart delivery.
 */
package com.jalritia.pbook.activity.courseactivity.shakepage;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import logging.ErrorLogger;

public class ShakeDetector implements SensorEventListener {
    public Context context;
    public SensorManager sensorManager;
    public Sensor accelerometer;
    /**
     * A change of length 20 over 80 ms gives 20 / 80 * 10000 = 2500, which just reaches this
     * value.
     */
    public static final int SHAKE_THRESHOLD = 2500; // 判定为摇晃的速度阈值
    public static final int MIN_INTERVAL_MS = 70;      // 这是最小的时间间隔，防止晃动频率过高
    public long lastTime;
    public float lastX, lastY, lastZ;

    public ShakeDetector(Context context2) {
        context = context2;
        register();
    }

    public void register() {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (null != sensorManager)
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Without an accelerometer nothing is registered, so no shake is ever reported.
        if (null != accelerometer)
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
    }

    public interface OnShakeListener {
        public void onShake();
    }

    public OnShakeListener listener;

    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentTime = System.currentTimeMillis();
        long timeInterval = currentTime - lastTime;//这一次摇晃和上一次摇晃的间隔时间

        // Returning early leaves lastTime and lastX..lastZ untouched, so the next interval and
        // deltas are measured from the last accepted reading, not the skipped one.
        if (timeInterval < MIN_INTERVAL_MS) return; // 间隔太短，直接就过了

        lastTime = currentTime;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // 求证三个方向的速率变化值
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;
        lastX = x;
        lastY = y;
        lastZ = z;
        // Length of the change vector per millisecond, scaled by 10000. For example, deltas (3, 4,
        // 0) over 100 ms give 5 / 100 * 10000 = 500, well below the threshold.
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeInterval * 10000;
        ErrorLogger.debug("shakelisten", "\u5f53\u524d\u901f\u5ea6\u662f [" + speed + "]");
        if (speed >= SHAKE_THRESHOLD) {
            listener.onShake();
        }
    }

    public void setShakeListener(OnShakeListener listener2) {
        listener = listener2;
    }

    public void unregister() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
