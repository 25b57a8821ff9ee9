package app.keys;

import org.bitcoinj.crypto.ChildNumber;
import org.bitcoinj.crypto.DeterministicKey;
import org.bitcoinj.crypto.HDKeyDerivation;

import app.ec.CurvePoint;

/**
 * A BIP32 node: key pair plus chain code. Path elements with the top bit set are hardened.
 */
public final class HdKeyPair extends SigningKeyPair {
    public final byte[] chainCode;
    private final DeterministicKey key;

    private HdKeyPair(DeterministicKey key) {
        super(key.getPrivKey(), new CurvePoint(key.getPubKeyPoint()));
        this.chainCode = key.getChainCode();
        this.key = key;
    }

    /**
     * The master node of a BIP39 seed.
     */
    public static HdKeyPair fromSeed(byte[] seed) {
        return new HdKeyPair(HDKeyDerivation.createMasterPrivateKey(seed));
    }

    public static HdKeyPair derive(HdKeyPair root, int[] path) {
        DeterministicKey key = root.key;
        for (int child : path) {
            key = HDKeyDerivation.deriveChildKey(key, new ChildNumber(child));
        }
        return new HdKeyPair(key);
    }
}
