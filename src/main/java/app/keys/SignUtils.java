package app.keys;

import java.math.BigInteger;

import org.bitcoinj.core.ECKey;

import app.ec.CurvePoint;

public final class SignUtils {

    /**
     * The public point of a private key; keys outside 1..n-1 have none and throw.
     */
    public static CurvePoint publicPointFromPrivate(BigInteger privateKey) {
        if (privateKey.signum() <= 0 || privateKey.compareTo(ECKey.CURVE.getN()) >= 0) {
            throw new IllegalArgumentException("private key out of range");
        }
        return new CurvePoint(ECKey.publicPointFromPrivate(privateKey));
    }

    private SignUtils() {
    }
}
