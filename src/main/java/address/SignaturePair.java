package address;

import android.util.Base64;

/**
 * A ciphertext and the IV it was encrypted with, as the KeyConverter hands them out.
 */
public final class SignaturePair {
    public final byte[] encrypted;
    public final byte[] iv;

    public SignaturePair(byte[] encrypted, byte[] iv) {
        this.encrypted = encrypted;
        this.iv = iv;
    }

    /**
     * The stored text form, "<Base64 ciphertext>:<Base64 IV>", which KeyCodec.decodeKeyPair reads back.
     */
    public String serialize() {
        return Base64.encodeToString(encrypted, Base64.NO_WRAP) + ":" + Base64.encodeToString(iv, Base64.NO_WRAP);
    }
}
