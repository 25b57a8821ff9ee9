package app.digest;

import org.bouncycastle.crypto.digests.RIPEMD160Digest;

import digest.ExtendedDigest;

/**
 * RIPEMD-160 (20-byte output) from Bouncy Castle, under the project's digest interface.
 */
public final class Ripemd160 extends RIPEMD160Digest implements ExtendedDigest {
}
