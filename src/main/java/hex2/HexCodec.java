/*
 * Converts between bytes and hexadecimal text using one shared BouncyCastle HexEncoder. encode
 * writes two table characters per input byte, and decode hands the string to the encoder's own
 * decode. Both build their output in a ByteArrayOutputStream and wrap any failure in the library's
 * EncoderException or DecoderException with the cause attached.
 */
package hex2;

import java.io.ByteArrayOutputStream;

import org.bouncycastle.util.encoders.DecoderException;
import org.bouncycastle.util.encoders.EncoderException;
import org.bouncycastle.util.encoders.HexEncoder;

public class HexCodec
{
    public static final HexEncoder encoder = new HexEncoder();

    /**
     * Encodes data[off] through data[off + length - 1]; a length of 0 returns an empty array. An
     * offset or length outside the array raises inside the try, so it is also reported as an
     * EncoderException.
     */
    public static byte[] encode(
        byte[] data,
        int off,
        int length)
    {
        ByteArrayOutputStream   bOut = new ByteArrayOutputStream();

        try
        {
            // two hex digits per byte, high nibble first
            for (int i = off; i < off + length; i++)
            {
                // Masking makes the signed byte unsigned: byte -85 becomes 171, so the index is
                // never negative.
                int v = data[i] & 0xff;

                // For 171, v >>> 4 is 10 and v & 0xf is 11, so table entries 10 and 11 are written
                // in that order.
                bOut.write(encoder.encodingTable[v >>> 4]);
                bOut.write(encoder.encodingTable[v & 0xf]);
            }
        }
        catch (Exception e)
        {
            throw new EncoderException("exception encoding Hex string: " + e.getMessage(), e);
        }

        return bOut.toByteArray();
    }

    public static byte[] decode(
        String data)
    {
        ByteArrayOutputStream   bOut = new ByteArrayOutputStream();

        try
        {
            // All parsing is done by the shared encoder, which writes the decoded bytes into bOut.
            encoder.decode(data, bOut);
        }
        catch (Exception e)
        {
            throw new DecoderException("exception decoding Hex string: " + e.getMessage(), e);
        }

        return bOut.toByteArray();
    }
}
