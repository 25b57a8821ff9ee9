package network;

import app.params.CoinParams;

/**
 * The network's address version byte, under the name the address book reads it by.
 */
public final class NetworkParams {
    public static final byte[] addressPrefix = CoinParams.addressPrefix;

    private NetworkParams() {
    }
}
