package valle.btc;

import org.bitcoinj.core.AddressFormatException;
import org.bitcoinj.core.Base58;

/**
 * Stand-in for valle.btc's address decoding (the outside library is not served), written from
 * the wallet's callers and handed to bitcoinj's Base58: the payload of a Base58Check string,
 * version byte first, or null when the text or its checksum is wrong.
 */
public final class AddressDecoder {

    public static byte[] decode(String address) {
        try {
            return Base58.decodeChecked(address);
        } catch (AddressFormatException e) {
            return null;
        }
    }

    private AddressDecoder() {
    }
}
