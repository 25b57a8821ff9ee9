package random;

import androidx.lifecycle.MutableLiveData;

import java.security.SecureRandom;

import repository.SensorSource;

/**
 * Entropy for new recovery phrases: SecureRandom, supplemented with sensor noise (setSeed adds
 * to SecureRandom's own seed and never replaces it).
 */
public final class RandomSource {
    private final SensorSource sensorSource;

    public RandomSource(SensorSource sensorSource) {
        this.sensorSource = sensorSource;
    }

    /**
     * Returns size random bytes. The view model's account index and seed holders are passed along;
     * only the size decides the result.
     */
    public byte[] generateSeed(MutableLiveData<Integer> accountIndex, MutableLiveData<byte[]> seed, int size) {
        SecureRandom random = new SecureRandom();
        random.setSeed(sensorSource.read());
        byte[] bytes = new byte[size];
        random.nextBytes(bytes);
        return bytes;
    }
}
