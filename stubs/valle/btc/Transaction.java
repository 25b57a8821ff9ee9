package valle.btc;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

import org.bitcoinj.core.Sha256Hash;
import org.bitcoinj.core.VarInt;
import org.bouncycastle.util.Arrays;

/**
 * Stand-in for the transaction class of the outside Bitcoin library valle.btc (not served by any
 * registry), written from the wallet's callers; hashing goes to bitcoinj. The wire format is
 * Bitcoin's: version, inputs, outputs, lock time, with the segregated-witness form (marker 0x00,
 * flag 0x01, one witness stack per input before the lock time) as the optional part that the
 * boolean of the parsing constructor and of b() selects. The wallet's own spends are P2PKH and
 * carry no witness.
 */
public final class Transaction {
    public final int version;
    public final Input[] inputs;
    public final Output[] outputs;
    public final int lockTime;
    /** One stack per input, or null when the transaction has no witness data. */
    public final byte[][][] witnesses;

    public Transaction(Input[] inputs, Output[] outputs, int lockTime) {
        this.version = 1;
        this.inputs = inputs;
        this.outputs = outputs;
        this.lockTime = lockTime;
        this.witnesses = null;
    }

    /**
     * Reads raw bytes; withWitness accepts the segregated-witness form. Bytes that start like
     * that form but don't read as it throw WRONG_FORMAT, so the caller can try without it.
     */
    public Transaction(byte[] raw, boolean withWitness) throws StealthException {
        Reader reader = new Reader(raw);
        boolean witnessForm = false;
        try {
            version = reader.int32();
            if (withWitness && reader.peek() == 0) {
                witnessForm = true;
                reader.offset++;
                if (reader.byte8() != 1) {
                    throw new StealthException(StealthException.WRONG_FORMAT, "Not a witness transaction");
                }
            }
            inputs = new Input[reader.count()];
            for (int i = 0; i < inputs.length; i++) {
                OutPoint outPoint = new OutPoint(Arrays.reverse(reader.bytes(32)), reader.int32());
                inputs[i] = new Input(outPoint, new Script(reader.bytes(reader.count())), reader.int32(), null, true);
            }
            outputs = new Output[reader.count()];
            for (int i = 0; i < outputs.length; i++) {
                outputs[i] = new Output(reader.int64(), new Script(reader.bytes(reader.count())));
            }
            if (witnessForm) {
                witnesses = new byte[inputs.length][][];
                for (int i = 0; i < inputs.length; i++) {
                    witnesses[i] = new byte[reader.count()][];
                    for (int j = 0; j < witnesses[i].length; j++) {
                        witnesses[i][j] = reader.bytes(reader.count());
                    }
                }
            } else {
                witnesses = null;
            }
            lockTime = reader.int32();
            if (reader.offset != raw.length) {
                throw new StealthException(StealthException.MALFORMED, "Unexpected bytes after the transaction");
            }
        } catch (StealthException | RuntimeException e) {
            if (witnessForm) {
                throw new StealthException(StealthException.WRONG_FORMAT, "Not a witness transaction");
            }
            if (e instanceof StealthException) {
                throw (StealthException) e;
            }
            throw new StealthException(StealthException.MALFORMED, "Unable to read the transaction");
        }
    }

    /**
     * The transaction as it stands: with its witness data when it has any.
     */
    public byte[] getBytes() {
        return b(true);
    }

    public byte[] a() {
        return getBytes();
    }

    /**
     * Serializes; without withWitness the witness data is left out (the form that is broadcast
     * and signed).
     */
    public byte[] b(boolean withWitness) {
        boolean witnessForm = withWitness && witnesses != null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeInt32(out, version);
        if (witnessForm) {
            out.write(0);
            out.write(1);
        }
        writeBytes(out, new VarInt(inputs.length).encode());
        for (Input input : inputs) {
            writeBytes(out, Arrays.reverse(input.outPoint.hash));
            writeInt32(out, input.outPoint.index);
            writeBytes(out, new VarInt(input.script.bytes.length).encode());
            writeBytes(out, input.script.bytes);
            writeInt32(out, input.sequence);
        }
        writeBytes(out, new VarInt(outputs.length).encode());
        for (Output output : outputs) {
            writeInt32(out, (int) output.value);
            writeInt32(out, (int) (output.value >>> 32));
            writeBytes(out, new VarInt(output.script.bytes.length).encode());
            writeBytes(out, output.script.bytes);
        }
        if (witnessForm) {
            for (byte[][] stack : witnesses) {
                writeBytes(out, new VarInt(stack.length).encode());
                for (byte[] item : stack) {
                    writeBytes(out, new VarInt(item.length).encode());
                    writeBytes(out, item);
                }
            }
        }
        writeInt32(out, lockTime);
        return out.toByteArray();
    }

    /**
     * The legacy SIGHASH_ALL digest of input inputIndex: every input script emptied but this
     * one's, which is the script of the output it spends.
     */
    public byte[] hashForSignature(int inputIndex, Script prevScript) {
        Input[] copies = new Input[inputs.length];
        for (int i = 0; i < inputs.length; i++) {
            Input input = inputs[i];
            copies[i] = new Input(input.outPoint, i == inputIndex ? prevScript : new Script(new byte[0]), input.sequence, null, true);
        }
        Transaction copy = new Transaction(copies, outputs, lockTime);
        byte[] bytes = Arrays.concatenate(copy.b(false), new byte[]{1, 0, 0, 0});
        return Sha256Hash.hashTwice(bytes);
    }

    private static void writeInt32(ByteArrayOutputStream out, int value) {
        out.write(value);
        out.write(value >>> 8);
        out.write(value >>> 16);
        out.write(value >>> 24);
    }

    private static void writeBytes(ByteArrayOutputStream out, byte[] bytes) {
        out.write(bytes, 0, bytes.length);
    }

    /**
     * hash is the id of the spent transaction in the byte order of its hex form (the wire holds it
     * reversed).
     */
    public static final class OutPoint {
        public final byte[] hash;
        public final int index;

        public OutPoint(byte[] hash, int index) {
            this.hash = hash;
            this.index = index;
        }
    }

    /**
     * privateKey and compressed are the signing key of an input the wallet builds (not part of
     * the bytes).
     */
    public static final class Input {
        public final OutPoint outPoint;
        public final Script script;
        public final int sequence;
        public final BigInteger privateKey;
        public final boolean compressed;

        public Input(OutPoint outPoint, Script script, int sequence, BigInteger privateKey, boolean compressed) {
            this.outPoint = outPoint;
            this.script = script;
            this.sequence = sequence;
            this.privateKey = privateKey;
            this.compressed = compressed;
        }
    }

    public static final class Output {
        public final long value;
        public final Script script;

        public Output(long value, Script script) {
            this.value = value;
            this.script = script;
        }
    }

    public static final class Script {
        public final byte[] bytes;

        public Script(byte[] bytes) {
            this.bytes = bytes;
        }

        /**
         * The pay-to-public-key-hash script of a Base58Check address (version byte and 20-byte
         * key hash): OP_DUP OP_HASH160 <hash> OP_EQUALVERIFY OP_CHECKSIG.
         */
        public static Script fromAddress(String address) throws StealthException {
            byte[] payload = AddressDecoder.decode(address);
            if (payload == null || payload.length != 21) {
                throw new StealthException(StealthException.MALFORMED, "Invalid address " + address);
            }
            byte[] bytes = new byte[25];
            bytes[0] = 0x76;
            bytes[1] = (byte) 0xA9;
            bytes[2] = 20;
            System.arraycopy(payload, 1, bytes, 3, 20);
            bytes[23] = (byte) 0x88;
            bytes[24] = (byte) 0xAC;
            return new Script(bytes);
        }
    }

    private static final class Reader {
        final byte[] data;
        int offset;

        Reader(byte[] data) {
            this.data = data;
        }

        int peek() {
            return data[offset] & 0xFF;
        }

        int byte8() {
            return data[offset++] & 0xFF;
        }

        int int32() {
            return byte8() | byte8() << 8 | byte8() << 16 | byte8() << 24;
        }

        long int64() {
            return (int32() & 0xFFFFFFFFL) | (long) int32() << 32;
        }

        int count() {
            VarInt varInt = new VarInt(data, offset);
            offset += varInt.getOriginalSizeInBytes();
            if (varInt.value < 0 || varInt.value > data.length - offset) {
                throw new IllegalStateException("count past the end");
            }
            return (int) varInt.value;
        }

        byte[] bytes(int length) {
            if (length > data.length - offset) {
                throw new IllegalStateException("read past the end");
            }
            byte[] bytes = java.util.Arrays.copyOfRange(data, offset, offset + length);
            offset += length;
            return bytes;
        }
    }
}
