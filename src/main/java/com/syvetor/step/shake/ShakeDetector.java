/*
 * Turns accelerometer readings into shake events. start registers for the default accelerometer
 * and stores a listener. Each reading that arrives at least 100 ms after the last accepted one is
 * compared with that previous reading. When the scaled change per millisecond reaches the
 * threshold, the listener is notified on the main thread; stop drops the listener and unregisters.
 */
package com.syvetor.step.shake;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

import com.syvetor.basis.utils.AppContext;
import com.syvetor.vipgift.StringDecryptor;

/**
 * 摇晃检测
 */
public class ShakeDetector implements SensorEventListener {

    private static final int shakeThreshold = 2000;
    private static final int minInterval = 100;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private SensorManager sensorManager;
    private ShakeListener listener;
    private long lastTime;
    private float lastX, lastY, lastZ;

    public ShakeDetector() {
        // The service name is decoded at runtime; the cast means it must name the sensor service.
        sensorManager = (SensorManager) AppContext.getContext().getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public void start(ShakeListener shakeEventListener) {

        // Unregistering first keeps repeated start calls from registering this listener twice.
        stop();

        listener = shakeEventListener;

        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stop() {

        listener = null;
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

        long currentTime = System.currentTimeMillis();
        // On the first reading lastTime is 0, so the interval is huge and the computed speed stays
        // far below the threshold.
        long interval = currentTime - lastTime;

        if (interval < minInterval) {

            return;
        }

        // Only accepted readings update lastTime, so the next interval is measured from the last
        // accepted reading, not from a skipped one.
        lastTime = currentTime;

        float currentX = sensorEvent.values[0];
        float currentY = sensorEvent.values[1];
        float currentZ = sensorEvent.values[2];

        float deltaX = currentX - lastX;
        float deltaY = currentY - lastY;
        float deltaZ = currentZ - lastZ;

        lastX = currentX;
        lastY = currentY;
        lastZ = currentZ;

        // Magnitude of the change divided by the elapsed milliseconds, scaled by 10000; e.g. a
        // change of 30 over 150 ms gives 30 / 150 * 10000 = 2000, which just reaches
        // shakeThreshold.
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / interval * 10000;

        if (speed >= shakeThreshold) {

            mainHandler.post(()->notifyShake());
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface ShakeListener {
        void onShake();
    }

    private void notifyShake() {

        // Read once into a local, so if stop() runs between the post and this call, the callback
        // is simply skipped.
        ShakeListener current = listener;

        if (current != null) {
            current.onShake();
        }
    }
}
