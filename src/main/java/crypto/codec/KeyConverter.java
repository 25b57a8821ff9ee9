/*
 * Converts a SignaturePair to a byte array and back.
 */
package crypto.codec;

import address.SignaturePair;

public interface KeyConverter {
    byte[] toBytes(SignaturePair key);

    SignaturePair fromBytes(byte[] keyBytes);

}
