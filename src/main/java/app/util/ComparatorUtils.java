package app.util;

import java.math.BigInteger;

import org.bouncycastle.util.encoders.Hex;

public final class ComparatorUtils {

    public static byte[] hexToBytes(String hex) {
        return Hex.decode(hex);
    }

    /**
     * Reads the bytes as an unsigned big-endian number.
     */
    public static BigInteger toBigInt(byte[] bytes) {
        return new BigInteger(1, bytes);
    }

    private ComparatorUtils() {
    }
}
