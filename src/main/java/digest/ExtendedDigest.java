/*
 * Extends Digest with getByteLength, an additional size query declared alongside the digest size.
 */
package digest;

public interface ExtendedDigest
    extends Digest
{
    int getByteLength();
}
