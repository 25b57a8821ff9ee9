package valle.btc;

import java.math.BigInteger;
import java.util.List;

import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.Sha256Hash;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.encoders.DecoderException;
import org.bouncycastle.util.encoders.Hex;

/**
 * Stand-in for the helpers of the outside Bitcoin library valle.btc (not served by any registry),
 * written from the wallet's callers: hex decoding, building a spend, P2PKH signing. Keys and
 * ECDSA (RFC 6979, low S) go to bitcoinj.
 */
public final class BtcTools {

    /**
     * null for null or text that is not hex.
     */
    public static byte[] fromHex(String hex) {
        if (hex == null) {
            return null;
        }
        try {
            return Hex.decode(hex);
        } catch (DecoderException e) {
            return null;
        }
    }

    /**
     * Spends all the given outputs: amount to the address to and the rest less the fee to change
     * (no change output when nothing is left). An amount of -1 sends everything less the fee to
     * to. The fee is the one given (feeRate is not used then); lockTime goes into the
     * transaction; with sign the inputs are signed at once (see signInputs for the public-key
     * form), so the size of the result is the size of the spend.
     */
    public static Transaction buildSpendTransaction(List<SpendableOutput> unspent, String to, String change, long amount,
            float feeRate, int lockTime, boolean sign, boolean compressed, long fee) throws StealthException {
        if (unspent.isEmpty()) {
            throw new StealthException(StealthException.INSUFFICIENT_FUNDS, "No spendable outputs");
        }
        long total = 0;
        Transaction.Input[] inputs = new Transaction.Input[unspent.size()];
        Transaction.Script[] scripts = new Transaction.Script[inputs.length];
        long[] values = new long[inputs.length];
        for (int i = 0; i < inputs.length; i++) {
            SpendableOutput output = unspent.get(i);
            total += output.value;
            inputs[i] = new Transaction.Input(new Transaction.OutPoint(output.txHash, output.outputIndex),
                    new Transaction.Script(new byte[0]), 0xFFFFFFFF, output.privateKey, compressed);
            scripts[i] = output.script;
            values[i] = output.value;
        }
        long sent = amount == -1 ? total - fee : amount;
        long rest = total - sent - fee;
        if (sent <= 0 || rest < 0) {
            throw new StealthException(StealthException.INSUFFICIENT_FUNDS, "Not enough funds");
        }
        Transaction.Output payment = new Transaction.Output(sent, Transaction.Script.fromAddress(to));
        Transaction.Output[] outputs = rest == 0 ? new Transaction.Output[]{payment}
                : new Transaction.Output[]{payment, new Transaction.Output(rest, Transaction.Script.fromAddress(change))};
        Transaction transaction = new Transaction(inputs, outputs, lockTime);
        if (sign) {
            signInputs(scripts, values, transaction, false);
        }
        return transaction;
    }

    /**
     * Signs every input, SIGHASH_ALL, with the key it was built with: the input script becomes
     * <DER signature + 0x01> <public key>, the public key in the form (compressed or not) whose
     * hash the spent output pays, or in the input's own form where neither matches. prevScripts are the scripts of the spent outputs;
     * prevValues would matter for witness signing (witness), which is not done here.
     */
    public static void signInputs(Transaction.Script[] prevScripts, long[] prevValues, Transaction transaction, boolean witness)
            throws StealthException {
        if (witness) {
            throw new StealthException(StealthException.CANNOT_SIGN, "Witness signing is not supported");
        }
        for (int i = 0; i < transaction.inputs.length; i++) {
            Transaction.Input input = transaction.inputs[i];
            BigInteger privateKey = input.privateKey;
            if (privateKey == null || prevScripts[i] == null) {
                throw new StealthException(StealthException.CANNOT_SIGN, "No key for input " + i);
            }
            ECKey key = ECKey.fromPrivate(privateKey, input.compressed);
            ECKey other = ECKey.fromPrivate(privateKey, !input.compressed);
            if (!paysTo(prevScripts[i], key) && paysTo(prevScripts[i], other)) {
                key = other;
            }
            byte[] hash = transaction.hashForSignature(i, prevScripts[i]);
            byte[] signature = Arrays.append(key.sign(Sha256Hash.wrap(hash)).encodeToDER(), (byte) 1);
            byte[] publicKey = key.getPubKey();
            byte[] script = Arrays.concatenate(new byte[]{(byte) signature.length}, signature,
                    new byte[]{(byte) publicKey.length}, publicKey);
            transaction.inputs[i] = new Transaction.Input(input.outPoint, new Transaction.Script(script), input.sequence,
                    privateKey, input.compressed);
        }
    }

    /** Whether script is the pay-to-public-key-hash script of key's public key. */
    private static boolean paysTo(Transaction.Script script, ECKey key) {
        byte[] hash = key.getPubKeyHash();
        return script.bytes.length == 25 && java.util.Arrays.equals(script.bytes, 3, 23, hash, 0, 20);
    }

    private BtcTools() {
    }
}
