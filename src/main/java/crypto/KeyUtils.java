package crypto;

import java.util.Arrays;

import org.bitcoinj.core.AddressFormatException;
import org.bitcoinj.core.Base58;
import org.bouncycastle.util.encoders.Hex;
import org.calnedor.bitlib.PrivateKeyType;

import app.params.CoinParams;

/**
 * Reads an imported private key in one of the forms PrivateKeyType describes: 64 hex digits,
 * WIF, or compressed WIF (Base58Check of the WIF prefix, the 32-byte key and, when compressed,
 * a 0x01 marker).
 */
public final class KeyUtils {

    /**
     * The 32 key bytes, or null when the text is in none of the forms or its checksum, prefix
     * or length is wrong.
     */
    public static byte[] decodePrivateKey(String encoded) {
        PrivateKeyType type = typeOf(encoded);
        if (type == null) {
            return null;
        }
        if (type == PrivateKeyType.HEX) {
            return encoded.length() == 64 ? Hex.decode(encoded) : null;
        }
        byte[] payload;
        try {
            payload = Base58.decodeChecked(encoded);
        } catch (AddressFormatException e) {
            return null;
        }
        int length = type == PrivateKeyType.WIF_COMPRESSED ? 34 : 33;
        if (payload.length != length || payload[0] != CoinParams.wifPrefix[0]
                || (type == PrivateKeyType.WIF_COMPRESSED && payload[33] != 1)) {
            return null;
        }
        return Arrays.copyOfRange(payload, 1, 33);
    }

    /**
     * False only for uncompressed WIF; hex keys are taken as compressed.
     */
    public static boolean isCompressedKey(String encoded) {
        PrivateKeyType type = typeOf(encoded);
        return type == PrivateKeyType.HEX || type == PrivateKeyType.WIF_COMPRESSED;
    }

    private static PrivateKeyType typeOf(String encoded) {
        for (PrivateKeyType type : PrivateKeyType.values()) {
            if (encoded.matches(type.getRegex())) {
                return type;
            }
        }
        return null;
    }

    private KeyUtils() {
    }
}
