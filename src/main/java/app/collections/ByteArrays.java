/*
 * Static byte array helpers that delegate to Bouncy Castle's Arrays; the private constructor keeps
 * the class from being instantiated.
 */
package app.collections;

import org.bouncycastle.util.Arrays;

public final class ByteArrays {

    public static byte[] concat(byte[] first, byte[] second) {
        return Arrays.concatenate(first, second);
    }

    /**
     * Bytes from index from (inclusive) to to (exclusive).
     */
    public static byte[] copyRange(byte[] data, int from, int to) {
        // Example: copyRange({1, 2, 3, 4}, 1, 3) gives {2, 3}.
        return Arrays.copyOfRange(data, from, to);
    }

    private ByteArrays() {
    }
}
