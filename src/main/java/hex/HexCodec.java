/*
 * Converts between hex text and bytes using a shared HexEncoder: decode hands the whole string to
 * the encoder, and encode reads the encoder's table directly, two characters per byte. Any
 * exception is rethrown as the library's decoder or encoder exception with the cause kept.
 */
package hex;

import java.io.ByteArrayOutputStream;

import org.spongycastle.util.encoders.DecoderException;
import org.spongycastle.util.encoders.EncoderException;
import org.spongycastle.util.encoders.HexEncoder;

public class HexCodec {
    public static final HexEncoder encoder = new HexEncoder();

    public static byte[] decode(String data) {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        try {
            encoder.decode(data, bOut);
        } catch (Exception e) {
            throw new DecoderException("exception decoding Hex string: "
                    + e.getMessage(), e);
        }
        return bOut.toByteArray();
    }

    public static byte[] encode(byte[] data, int off, int length) {

        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        try {
            // An off or length outside the array raises an index exception, which is caught and
            // wrapped like any other.
            for (int i = off; i < (off + length); i++) {
                // Masking reads the byte as unsigned, so 0xA5 gives 165, split into table indices
                // 10 and 5.
                int v = data[i] & 0xff;
                // high nibble first, then low nibble
                bOut.write(encoder.encodingTable[(v >>> 4)]);
                bOut.write(encoder.encodingTable[(v & 0xf)]);
            }
        } catch (Exception e) {
            throw new EncoderException("exception encoding Hex string: "
                    + e.getMessage(), e);
        }
        return bOut.toByteArray();
    }
}
