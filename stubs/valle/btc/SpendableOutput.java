package valle.btc;

import java.math.BigInteger;

/**
 * Stand-in for valle.btc's spendable output (the outside library is not served), written from
 * the wallet's callers: an unspent output and the private key that owns it. txHash is the id of
 * the transaction holding the output, in the byte order of its hex form.
 */
public final class SpendableOutput {
    public final BigInteger privateKey;
    public final byte[] txHash;
    public final Transaction.Script script;
    public final long value;
    public final int outputIndex;

    public SpendableOutput(BigInteger privateKey, byte[] txHash, Transaction.Script script, long value, int outputIndex) {
        this.privateKey = privateKey;
        this.txHash = txHash;
        this.script = script;
        this.value = value;
        this.outputIndex = outputIndex;
    }
}
