/*
 * Static SHA-256 helper that delegates to bitcoinj's Sha256Hash; it cannot be instantiated.
 */
package crypto;

import org.bitcoinj.core.Sha256Hash;

public final class Hashes {

    public static byte[] sha256(byte[] data) {
        return Sha256Hash.hash(data);
    }

    private Hashes() {
    }
}
