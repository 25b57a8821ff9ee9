package crypto;

/**
 * Version bytes of serialized extended keys, per derivation purpose (xpub/xprv, ypub/yprv,
 * zpub/zprv). The account public key sent to the server starts with bip44Public.
 */
public final class KeyPrefixes {
    public static final byte[] bip44Public = new byte[]{0x04, (byte) 0x88, (byte) 0xB2, 0x1E};
    public static final byte[] bip44Private = new byte[]{0x04, (byte) 0x88, (byte) 0xAD, (byte) 0xE4};
    public static final byte[] bip49Public = new byte[]{0x04, (byte) 0x9D, 0x7C, (byte) 0xB2};
    public static final byte[] bip49Private = new byte[]{0x04, (byte) 0x9D, 0x78, 0x78};
    public static final byte[] bip84Public = new byte[]{0x04, (byte) 0xB2, 0x47, 0x46};
    public static final byte[] bip84Private = new byte[]{0x04, (byte) 0xB2, 0x43, 0x0C};

    private KeyPrefixes() {
    }
}
