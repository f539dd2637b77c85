/*
 * Reports the device heading from the orientation sensor to one callback, sending a value only
 * when it differs from the previous reading by more than one degree. start looks up the sensor and
 * registers for UI-rate updates, onSensorChanged filters the values, and stop unregisters;
 * setListener must be called before readings arrive.
 */
package com.solrovia.wifimap.listener;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class OrientationListener implements SensorEventListener {

    private Context context;

    private SensorManager sensorManager;

    private Sensor sensor;

    private float lastValue;

    public interface OrientationCallback {
        public void onOrientationChanged(float orientation);
    }

    private OrientationCallback listener;

    public OrientationListener(Context context) {
        this.context = context;
    }

    /**
     * Registers only when both the sensor service and an orientation sensor exist; otherwise no
     * readings arrive and no error is raised.
     */
    public void start() {

        /**
         * 获取传感器管理器
         */
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            /**
             * 获得方向传感器
             */
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }

        if (sensor != null) {
            /**
             * 注册事件监听
             */
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        /**
         *如果传感器返回方向改变，记录下方向
         */
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float value = event.values[SensorManager.DATA_X];
            // lastValue changes on every reading, so slow drift such as 10.0, 10.5 and 11.0 is
            // never reported because each step is only 0.5. It starts at 0, so the first reading
            // above 1 is reported.
            if(Math.abs(value - lastValue) > 1) {
                listener.onOrientationChanged(value);
            }
            lastValue = value;
        }
    }

    public void setListener(OrientationCallback listener) {
        this.listener = listener;
    }
}
