package app.ec;

import org.bouncycastle.math.ec.ECPoint;

/**
 * A point on secp256k1 (a public key).
 */
public final class CurvePoint {
    public final ECPoint point;

    public CurvePoint(ECPoint point) {
        this.point = point;
    }

    /**
     * SEC1 encoding: 33 bytes when compressed, 65 bytes otherwise.
     */
    public byte[] encode(boolean compressed) {
        return point.getEncoded(compressed);
    }
}
