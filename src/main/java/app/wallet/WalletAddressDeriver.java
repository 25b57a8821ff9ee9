/*
 * Derives addresses and keys for wallet accounts and builds signed spend transactions. Seed
 * accounts derive keys from the decoded seed along a hierarchical path from buildDerivationPath.
 * Private-key accounts use their stored key directly. getPublicAddress turns a public point into a
 * Base58Check address through pubKeyToAddress. createTransaction uses it to match unspent outputs
 * to account addresses, then calls deriveKeyPair for the signing keys. Each $default method takes
 * a bit mask whose set bits replace matching arguments with defaults.
 */
package app.wallet;

import com.teltavel.wallet.model.BipDerivationType;
import com.teltavel.wallet.model.UnspentTransaction;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.calnedor.database.entity.AccountEntity;
import org.calnedor.database.entity.AccountType;

import app.collections.ByteArrays;
import app.digest.Ripemd160;
import app.ec.CurvePoint;
import app.encoding.Base58Codec;
import app.keys.HdKeyPair;
import app.keys.SignUtils;
import app.keys.SigningKeyPair;
import app.params.CoinParams;
import app.util.ComparatorUtils;
import crypto.codec.KeyCodec;
import crypto.codec.KeyConverter;
import valle.btc.BtcTools;
import valle.btc.SpendableOutput;
import valle.btc.StealthException;
import valle.btc.Transaction;

public final class WalletAddressDeriver {
   /**
    * Converts between stored encoded key strings and raw key bytes; the seed and private key of an
    * account pass through it before any derivation.
    */
   public final KeyConverter encryptionManager;

   public WalletAddressDeriver(KeyConverter encryptionManager) {
      this.encryptionManager = encryptionManager;
   }

   /**
    * Bit 2 replaces the index with null, meaning the account's stored address index, and bit 4
    * forces the external chain; mask 6, as used here, applies both.
    */
   public static String deriveAddress$default(WalletAddressDeriver deriver, AccountEntity account, Integer index, boolean internal, int mask) {
      Integer addressIndex = index;
      if ((mask & 2) != 0) {
         addressIndex = null;
      }

      boolean isInternal = internal;
      if ((mask & 4) != 0) {
         isInternal = false;
      }

      return deriver.getPublicAddress(account, addressIndex, isInternal);
   }

   // the forms callers use, with the defaults the $default methods apply
   public final String deriveAddress(AccountEntity account) {
      return deriveAddress$default(this, account, null, false, 6);
   }

   public final String derivePublicKeyAddress(AccountEntity account) {
      // Mask 2 selects BIP44 as the derivation type.
      return derivePublicKeyAddress$default(this, account, null, 2);
   }

   public final String derivePrivateKeyWif(AccountEntity account) {
      // Mask 6 forces the external chain; derivePrivateKeyWif$default reads the address index from
      // the account, not from its index argument.
      return derivePrivateKeyWif$default(this, account, null, false, 6);
   }

   public final String getPublicAddress(AccountEntity account) {
      // A null index makes getPublicAddress use the account's stored address index.
      return getPublicAddress(account, null, false);
   }

   public final String getPublicAddress(AccountEntity account, Integer index) {
      return getPublicAddress(account, index, false);
   }

   /**
    * Builds an account-level extended public key and encodes it with a checksum. Non-seed accounts
    * get IllegalStateException, which sneakyThrow rethrows unchanged. Without bit 2, a null type
    * fails at getPurpose.
    */
   public static String derivePublicKeyAddress$default(WalletAddressDeriver deriver, AccountEntity account, BipDerivationType type, int mask) {
      try {
         BipDerivationType derivationType;
         if ((mask & 2) != 0) {
            derivationType = BipDerivationType.BIP44;
         } else {
            derivationType = type;
         }

         if (account.getAccountType() != AccountType.SEED) {
            throw new IllegalStateException("private key account is not supported");
         }

         // Each element has its top bit set, marking a hardened step; the middle one is fixed at
         // 125 | Integer.MIN_VALUE, and account 0 becomes Integer.MIN_VALUE.
         int[] path = new int[]{derivationType.getPurpose() | Integer.MIN_VALUE, -2147483523, account.getAccountIndex() | Integer.MIN_VALUE};
         KeyConverter converter = deriver.encryptionManager;
         String seed = account.getSeed();
         Objects.requireNonNull(seed);
         HdKeyPair derivedKeyPair = HdKeyPair.derive(HdKeyPair.fromSeed(converter.toBytes(KeyCodec.decodeKeyPair(seed))), path);
         byte[] publicKey = derivedKeyPair.publicPoint().encode(true);
         byte[] chainCode = derivedKeyPair.chainCode;
         byte[] publicKeyPrefix = derivationType.getPublicKeyPrefix();
         // extended public key: version, depth, parent fingerprint, child number, chain code, key
         byte[] versioned = ByteArrays.concat(new byte[0], publicKeyPrefix);
         int length = versioned.length;
         byte[] withDepth = Arrays.copyOf(versioned, length + 1);
         withDepth[length] = 0;
         // A four-byte parent fingerprint of zeros.
         byte[] parentFingerprint = ByteBuffer.allocate(4).putInt(0).array();
         byte[] withFingerprint = ByteArrays.concat(withDepth, parentFingerprint);
         ByteBuffer buffer = ByteBuffer.allocate(4);
         buffer.order(ByteOrder.LITTLE_ENDIAN);
         // Written little-endian, but for the value 0 the byte order makes no difference.
         buffer.putInt(0);
         byte[] childNumber = buffer.array();
         byte[] data = ByteArrays.concat(ByteArrays.concat(ByteArrays.concat(withFingerprint, childNumber), chainCode), publicKey);
         MessageDigest sha256Digest = MessageDigest.getInstance("SHA-256");
         // The checksum is the first four bytes of SHA-256 applied twice over the payload;
         // appending it and Base58-encoding gives the final string.
         byte[] checksumHash = sha256Digest.digest(sha256Digest.digest(data));
         return Base58Codec.encode(ByteArrays.concat(data, ByteArrays.copyRange(checksumHash, 0, 4)));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Produces a WIF string from CoinParams.wifPrefix, the key bytes, an optional compression byte
    * and a four-byte double-SHA-256 checksum, all Base58-encoded.
    */
   public static String derivePrivateKeyWif$default(WalletAddressDeriver deriver, AccountEntity account, Integer index, boolean internal, int mask) {
      try {
         boolean isInternal = (mask & 4) != 0 ? false : internal;
         byte[] privateKeyBytes;
         if (account.getAccountType() == AccountType.SEED) {
            // Mask 4 makes the purpose 44; the address comes from the account's stored index on
            // the chain chosen by isInternal.
            int[] path = buildDerivationPath(deriver, account.getAccountIndex(), account.getAddressIndex(), 0, isInternal, 4);
            KeyConverter converter = deriver.encryptionManager;
            String seed = account.getSeed();
            Objects.requireNonNull(seed);
            SigningKeyPair derivedKeyPair = HdKeyPair.derive(HdKeyPair.fromSeed(converter.toBytes(KeyCodec.decodeKeyPair(seed))), path);
            BigInteger privateKey = derivedKeyPair.privateKey;
            byte[] rawKey = privateKey.toByteArray();
            privateKeyBytes = new byte[32];
            // drop the sign byte and left-pad to 32 bytes
            int offset;
            if (rawKey[0] == (byte) 0) {
               offset = 1;
            } else {
               offset = 0;
            }

            int length = rawKey.length;
            if (offset != 0) {
               length--;
            }

            // For example, a key whose top bit is set encodes as 33 bytes with a leading 0, so
            // offset 1 and length 32 are copied to position 0; a 31-byte encoding lands at
            // positions 1 to 31, leaving byte 0 zero.
            System.arraycopy(rawKey, offset, privateKeyBytes, 32 - length, length);
         } else {
            KeyConverter converter = deriver.encryptionManager;
            String privateKey = account.getPrivateKey();
            Objects.requireNonNull(privateKey);
            // Private-key accounts use the decoded bytes as stored, without the 32-byte padding.
            privateKeyBytes = converter.toBytes(KeyCodec.decodeKeyPair(privateKey));
            Objects.requireNonNull(privateKeyBytes);
         }

         byte[] data = ByteArrays.concat(ByteArrays.concat(new byte[0], CoinParams.wifPrefix), privateKeyBytes);
         // Compressed keys get a trailing 0x01 before the checksum, so the payload is one byte
         // longer.
         if (account.getPrivateKeyCompressed()) {
            data = ByteArrays.concat(data, new byte[]{1});
         }

         MessageDigest sha256Digest = MessageDigest.getInstance("SHA-256");
         byte[] checksumHash = sha256Digest.digest(sha256Digest.digest(data));
         return Base58Codec.encode(ByteArrays.concat(data, ByteArrays.copyRange(checksumHash, 0, 4)));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Serializes the raw key through the converter into a PRIVATE_KEY account with zero balance,
    * then test-derives its address; any Exception makes the method return null, while Errors still
    * propagate.
    */
   public final CreateAccountResult createPrivateKeyAccount(String accountName, byte[] privateKey, boolean compressed) {
      String encryptedKey = this.encryptionManager.fromBytes(privateKey).serialize();
      AccountType type = AccountType.PRIVATE_KEY;
      BigDecimal balance = BigDecimal.ZERO;
      AccountEntity account = new AccountEntity(accountName, (String)null, (String)null, encryptedKey, 0, 0, 0, type, balance, true, false, compressed, false, -1);

      try {
         deriveAddress$default(this, account, (Integer)null, false, 6);
      } catch (Exception e) {
         return null;
      }

      return new CreateAccountResult(account, "");
   }

   /**
    * Collects the outputs that pay this account, estimates a fee from a draft transaction, then
    * builds and signs the final spend. A StealthException from parsing or building becomes an
    * error result carrying its code; other throwables are rethrown unchecked.
    */
   public final TransactionResult createTransaction(AccountEntity account, List<UnspentTransaction> transactions, BigDecimal _requestedAmount, String outputAddress, String changeAddress) {
      try {
         try {
            ArrayList<SpendableOutput> spendableOutputs = new ArrayList<>();
            for (UnspentTransaction unspent : transactions) {
               byte[] rawTransaction = BtcTools.fromHex(unspent.getRawTransaction());
               // Entries with null or empty raw bytes are skipped without an error.
               if (rawTransaction != null && rawTransaction.length != 0) {
                  Transaction baseTx;
                  try {
                     // Parsing is first tried with the flag set to true; error code 2 retries with
                     // false, and any other code is rethrown and ends as an error result.
                     baseTx = new Transaction(rawTransaction, true);
                  } catch (StealthException e) {
                     if (e.errorCode != 2) {
                        throw e;
                     }

                     baseTx = new Transaction(rawTransaction, false);
                  }

                  // Re-serializing must give back the exact input bytes; the
                  // IllegalArgumentException otherwise is not a StealthException, so it escapes as
                  // a throwable.
                  if (!Arrays.equals(baseTx.getBytes(), rawTransaction)) {
                     throw new IllegalArgumentException("Unable to decode given transaction");
                  }

                  String txid = unspent.getTxid();
                  Transaction.Output[] outputs = baseTx.outputs;
                  int outputCount = outputs.length;
                  for (int i = 0; i < outputCount; i++) {
                     // Only the output at getVout is used; the loop just walks to that index.
                     if (i == unspent.getVout()) {
                        Transaction.Output output = baseTx.outputs[i];
                        if (account.getAccountType() == AccountType.SEED) {
                           // find the external, then the internal address owning this output
                           for (int addressIndex = account.getAddressIndex(); addressIndex >= 0; addressIndex--) {
                              // Each candidate address is re-derived from the seed, from the
                              // current index down to 0, so the cost grows with the index; the
                              // first match adds the output with that index's key.
                              if (Arrays.equals(Transaction.Script.fromAddress(getPublicAddress(account, Integer.valueOf(addressIndex), false)).bytes, output.script.bytes)) {
                                 spendableOutputs.add(new SpendableOutput(deriveKeyPair(account, addressIndex, false).privateKey, ComparatorUtils.hexToBytes(txid), output.script, output.value, i));
                                 break;
                              }
                           }

                           for (int addressIndex = account.getAddressIndexInternal(); addressIndex >= 0; addressIndex--) {
                              if (Arrays.equals(Transaction.Script.fromAddress(getPublicAddress(account, Integer.valueOf(addressIndex), true)).bytes, output.script.bytes)) {
                                 spendableOutputs.add(new SpendableOutput(deriveKeyPair(account, addressIndex, true).privateKey, ComparatorUtils.hexToBytes(txid), output.script, output.value, i));
                                 break;
                              }
                           }

                           // Only index vout can match, so moving on ends the work for this
                           // output.
                           continue;
                        }

                        // Non-seed accounts own one address; key index 0 is passed, but
                        // deriveKeyPair ignores the index for them.
                        if (Arrays.equals(Transaction.Script.fromAddress(deriveAddress$default(this, account, (Integer)null, false, 6)).bytes, output.script.bytes)) {
                           spendableOutputs.add(new SpendableOutput(deriveKeyPair(account, 0, false).privateKey, ComparatorUtils.hexToBytes(txid), output.script, output.value, i));
                           break;
                        }
                     }
                  }
               }
            }

            // Converts to base units by multiplying by 1E06 and truncating; for example, 0.25
            // becomes 250000 and 1.0000005 becomes 1000000.
            long requestedAmount = _requestedAmount.multiply(BigDecimal.valueOf(1E06)).longValue();
            Iterator<SpendableOutput> iterator = spendableOutputs.iterator();
            long totalAvailable = 0L;
            while (iterator.hasNext()) {
               totalAvailable += iterator.next().value;
            }

            long feePerKb = 10000;
            // The draft uses -1 instead of the request when the outputs total exactly the request
            // plus 10000; for example, a total of 60000 with a request of 50000 gives -1.
            long estimateAmount = totalAvailable != requestedAmount + feePerKb && requestedAmount != -1L ? requestedAmount : -1L;
            // fee from the size of a draft transaction, rounded up per started kilobyte
            long fee = (long) Math.ceil((double) BtcTools.buildSpendTransaction(spendableOutputs, outputAddress, changeAddress, estimateAmount, 50.0F, 0,
                  true, account.getPrivateKeyCompressed(), 10000L).getBytes().length / 1024) * feePerKb;
            // For example, a 300-byte draft gives ceil(300 / 1024.0) = 1, so the fee is 10000; the
            // request is kept only if the total is strictly greater than request plus fee, so
            // 100000 with 80000 keeps 80000, and 90000 gives -1.
            long sendAmount = totalAvailable > requestedAmount + fee && requestedAmount != -1L ? requestedAmount : -1L;
            Transaction spendTx = BtcTools.buildSpendTransaction(spendableOutputs, outputAddress, changeAddress, sendAmount, 50.0F, 0, true,
                  account.getPrivateKeyCompressed(), fee);
            Transaction.Input[] inputs = spendTx.inputs;
            // Pairs each input with the script and value of the output it spends, matched by hash
            // and index, for signing; an unmatched input keeps null and 0.
            Transaction.Script[] scripts = new Transaction.Script[inputs.length];
            long[] values = new long[inputs.length];
            int inputCount = inputs.length;
            for (int i = 0; i < inputCount; i++) {
               Transaction.Input input = spendTx.inputs[i];
               for (SpendableOutput spendable : spendableOutputs) {
                  if (Arrays.equals(spendable.txHash, input.outPoint.hash) && spendable.outputIndex == input.outPoint.index) {
                     scripts[i] = spendable.script;
                     values[i] = spendable.value;
                     break;
                  }
               }
            }

            BtcTools.signInputs(scripts, values, spendTx, false);
            for (Transaction.Input input : spendTx.inputs) {
               for (SpendableOutput spendable : spendableOutputs) {
                  if (Arrays.equals(spendable.txHash, input.outPoint.hash)) {
                     int outputIndex = spendable.outputIndex;
                     int inputIndex = input.outPoint.index;
                  }
               }
            }

            Transaction.Output[] spendOutputs = spendTx.outputs;
            for (Transaction.Output output : spendOutputs) {
               long value = output.value;
            }

            // On success the result carries the signed transaction and the fee used to build it.
            return new TransactionResult(spendTx, fee);
         } catch (StealthException e) {
            String message = e.getMessage();
            // A null exception message is replaced with a generic text.
            return new TransactionResult(message == null ? "Error creating transaction" : message, e.errorCode);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Seed accounts derive a compressed key at the given index, or at the stored index when it is
    * null, on the chosen chain; private-key accounts ignore index and internal and follow the
    * account's compression flag.
    */
   public final String getPublicAddress(AccountEntity account, Integer index, boolean internal) {
      if (account.getAccountType() == AccountType.SEED) {
         int[] path = buildDerivationPath(this, account.getAccountIndex(), index != null ? index.intValue() : account.getAddressIndex(), 0, internal, 4);
         KeyConverter converter = this.encryptionManager;
         String seed = account.getSeed();
         Objects.requireNonNull(seed);
         HdKeyPair derivedKeyPair = HdKeyPair.derive(HdKeyPair.fromSeed(converter.toBytes(KeyCodec.decodeKeyPair(seed))), path);
         CurvePoint publicPoint = derivedKeyPair.publicPoint();
         return this.pubKeyToAddress(publicPoint, true);
      }

      KeyConverter converter = this.encryptionManager;
      String privateKey = account.getPrivateKey();
      Objects.requireNonNull(privateKey);
      CurvePoint publicPoint = SignUtils.publicPointFromPrivate(ComparatorUtils.toBigInt(converter.toBytes(KeyCodec.decodeKeyPair(privateKey))));
      return this.pubKeyToAddress(publicPoint, account.getPrivateKeyCompressed());
   }

   /**
    * Builds the address from a 20-byte hash: SHA-256 then RIPEMD-160 over the encoded point,
    * prefixed with CoinParams.addressPrefix, plus a four-byte checksum, all Base58-encoded.
    */
   public final String pubKeyToAddress(CurvePoint point, boolean compressed) {
      try {
         byte[] publicKey = point.encode(compressed);
         MessageDigest sha256Digest = MessageDigest.getInstance("SHA-256");
         byte[] sha256 = sha256Digest.digest(publicKey);
         byte[] publicKeyHash = new byte[20];
         Ripemd160 ripemd = new Ripemd160();
         ripemd.update(sha256, 0, sha256.length);
         ripemd.doFinal(publicKeyHash, 0);
         byte[] prefix = CoinParams.addressPrefix;
         // digest() resets the MessageDigest, so the same instance serves the earlier hash and
         // both checksum rounds.
         byte[] checksumHash = sha256Digest.digest(sha256Digest.digest(ByteArrays.concat(prefix, publicKeyHash)));
         byte[] checksum = ByteArrays.copyRange(checksumHash, 0, 4);
         return Base58Codec.encode(ByteArrays.concat(ByteArrays.concat(prefix, publicKeyHash), checksum));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Seed accounts derive along purpose 44 at the given index and chain; private-key accounts
    * ignore both and pair the stored key with its public point.
    */
   public final SigningKeyPair deriveKeyPair(AccountEntity account, int index, boolean internal) {
      SigningKeyPair keyPair;
      if (account.getAccountType() == AccountType.SEED) {
         int[] path = buildDerivationPath(this, account.getAccountIndex(), index, 0, internal, 4);
         KeyConverter converter = this.encryptionManager;
         String seed = account.getSeed();
         Objects.requireNonNull(seed);
         keyPair = HdKeyPair.derive(HdKeyPair.fromSeed(converter.toBytes(KeyCodec.decodeKeyPair(seed))), path);
      } else {
         KeyConverter converter = this.encryptionManager;
         String privateKey = account.getPrivateKey();
         Objects.requireNonNull(privateKey);
         BigInteger privateKeyValue = ComparatorUtils.toBigInt(converter.toBytes(KeyCodec.decodeKeyPair(privateKey)));
         keyPair = new SigningKeyPair(privateKeyValue, SignUtils.publicPointFromPrivate(privateKeyValue));
      }

      return keyPair;
   }

   // hardened purpose / coin type / account, then change flag and address index
   public static int[] buildDerivationPath(WalletAddressDeriver deriver, int account, int index, int purpose, boolean internal, int mask) {
      // Bit 4 forces purpose 44 and bit 8 forces chain 0, and callers here pass 4; for example,
      // account 2, index 5, internal gives {44|MIN, 125|MIN, 2|MIN, 1, 5}, with the index not
      // hardened.
      return new int[]{((mask & 4) != 0 ? 44 : purpose) | Integer.MIN_VALUE, -2147483523, account | Integer.MIN_VALUE,
            (mask & 8) != 0 ? 0 : internal ? 1 : 0, index};
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable escapes unwrapped; the
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
