/*
 * Static helper that Base58-encodes bytes by delegating to bitcoinj.
 */
package app.encoding;

import org.bitcoinj.core.Base58;

public final class Base58Codec {

    public static String encode(byte[] data) {
        return Base58.encode(data);
    }

    private Base58Codec() {
    }
}
