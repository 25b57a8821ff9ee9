package repository;

/**
 * Noise from the device's motion sensors, to be mixed into generated entropy.
 */
public interface SensorSource {

    /**
     * A digest of the sensor readings gathered so far (empty readings give a digest too).
     */
    byte[] read();
}
