/*
 * Holds a private key and its public point exactly as given. The constructor checks nothing, so
 * callers such as HdKeyPair pass a matching pair.
 */
package app.keys;

import java.math.BigInteger;

import app.ec.CurvePoint;

/**
 * A private key and its public point.
 */
public class SigningKeyPair {
    public final BigInteger privateKey;
    public final CurvePoint publicKey;

    public SigningKeyPair(BigInteger privateKey, CurvePoint publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    public CurvePoint publicPoint() {
        return publicKey;
    }
}
