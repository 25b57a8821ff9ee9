package repository;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Listens to the accelerometer, gyroscope and magnetometer (those the device has) and folds
 * every reading, with its timestamp, into a SHA-256 pool.
 */
public final class SensorSourceImpl implements SensorSource, SensorEventListener {
    private static final int[] SENSOR_TYPES = {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_MAGNETIC_FIELD};
    private final MessageDigest pool;

    public SensorSourceImpl(SensorManager sensorManager) {
        try {
            pool = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        for (int type : SENSOR_TYPES) {
            Sensor sensor = sensorManager.getDefaultSensor(type);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    @Override
    public synchronized void onSensorChanged(SensorEvent event) {
        ByteBuffer buffer = ByteBuffer.allocate(8 + 4 * event.values.length);
        buffer.putLong(event.timestamp);
        for (float value : event.values) {
            buffer.putFloat(value);
        }
        pool.update(buffer.array());
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Each read closes the pool and starts the next one from its output.
     */
    @Override
    public synchronized byte[] read() {
        byte[] digest = pool.digest();
        pool.update(digest);
        return digest;
    }
}
