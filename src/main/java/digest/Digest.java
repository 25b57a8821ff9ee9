/*
 * Incremental digest contract: bytes go in through update, doFinal writes the result at an offset,
 * and reset clears state.
 */
package digest;

public interface Digest
{
    String getAlgorithmName();

    int getDigestSize();

    void update(byte[] in, int inOff, int len);

    int doFinal(byte[] out, int outOff);

    void reset();
}
