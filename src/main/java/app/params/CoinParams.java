package app.params;

/**
 * Version bytes of the coin's Base58Check strings: P2PKH addresses and WIF private keys.
 * The WIF byte 0xBE is the one byte for which compressed WIF keys start with 'V' and uncompressed
 * ones with '7' (PrivateKeyType's patterns); the address byte is the WIF byte less 0x80, so
 * addresses start with 'R' or 'S'.
 */
public final class CoinParams {
    public static final byte[] addressPrefix = new byte[]{(byte) 0x3E};
    public static final byte[] wifPrefix = new byte[]{(byte) 0xBE};

    private CoinParams() {
    }
}
