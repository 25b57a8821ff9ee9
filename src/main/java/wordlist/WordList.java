package wordlist;

import java.util.List;

import mnemonic.Mnemonic;

/**
 * The BIP39 English words, for suggestions while a phrase is typed.
 */
public final class WordList {

    public static List<String> words() {
        return Mnemonic.getWordList();
    }

    private WordList() {
    }
}
