package valle.btc;

import org.bouncycastle.util.encoders.Hex;

/**
 * Stand-in for valle.btc's hex helper, under the shortened name the wallet calls it by (the
 * outside library is not served): bytes to lower-case hex.
 */
public final class e_2 {

    public static String k(byte[] bytes) {
        return Hex.toHexString(bytes);
    }

    private e_2() {
    }
}
