package network;

import app.params.CoinParams;

/**
 * The network's public-key-hash (address) version byte, under the name the send screen reads it by.
 */
public final class btc {
    public static final byte[] pubKeyVersion = CoinParams.addressPrefix;

    private btc() {
    }
}
