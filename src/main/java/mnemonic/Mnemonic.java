package mnemonic;

import java.util.Arrays;
import java.util.List;

import org.bitcoinj.crypto.MnemonicCode;
import org.bitcoinj.crypto.MnemonicException;

/**
 * BIP39 over the English word list that bitcoinj ships.
 */
public final class Mnemonic {

    /**
     * The 2048 words, in index order.
     */
    public static List<String> getWordList() {
        return MnemonicCode.INSTANCE.getWordList();
    }

    /**
     * The 64-byte seed of a phrase (words separated by single spaces). A phrase with a word that
     * is not in the list, a wrong length or a wrong checksum throws IllegalArgumentException, so
     * a mistyped phrase never yields keys.
     */
    public static byte[] toSeed(String mnemonic, String passphrase) {
        List<String> words = Arrays.asList(mnemonic.split(" "));
        try {
            MnemonicCode.INSTANCE.check(words);
        } catch (MnemonicException e) {
            throw new IllegalArgumentException("invalid recovery phrase", e);
        }
        return MnemonicCode.toSeed(words, passphrase == null ? "" : passphrase);
    }

    private Mnemonic() {
    }
}
