/*
 * Adds a doFinal variant that takes an explicit output length along with the offset.
 */
package digest;

public interface FinalizableDigest
    extends ExtendedDigest
{
    int doFinal(byte[] out, int outOff, int len);
}
