package com.teltavel.wallet.viewmodel

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import crypto.codec.KeyCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.calnedor.database.dao.AccountDao
import org.calnedor.database.entity.AccountType
import app.wallet.SingleLiveEvent
import app.wallet.WalletAddressDeriver
import wordlist.WordList

/**
 * Holds the stored seed phrase split into words and the words the user has entered to confirm
 * them. It also watches the input field's text to offer suggestions.
 */
class RecoveryPhraseBackupViewModel(
    application: Application,
    private val accountManager: WalletAddressDeriver,
    private val accountDao: AccountDao
) : AndroidViewModel(application), TextWatcher {

    val isPhraseVisible = MutableLiveData(false)
    val isPhraseConfirmed = MutableLiveData(false)
    val invalidPhraseEvent = MutableLiveData<Unit?>()
    val completeEvent = MutableLiveData<Unit?>()

    private val stepIndex = MutableLiveData(0)
    private val wordInputValidator = MutableLiveData<((String) -> Boolean)?>()

    val currentInput = MutableLiveData<String?>(null)
    private val phraseWords: ArrayList<String> = ArrayList()
    val selectedWords: ArrayList<String> = ArrayList()
    val phraseWordsLive = MutableLiveData<ArrayList<String>>()
    val selectedWordsLive = MutableLiveData<ArrayList<String>>()
    val wordIndex = MutableLiveData<Int>()
    private val selectionIndex = MutableLiveData<Int>()
    private val messageEvent = SingleLiveEvent<String>()
    val statusText = MutableLiveData<String?>()
    val suggestions = MutableLiveData<Array<String?>?>(arrayOfNulls(SUGGESTION_COUNT))

    private val hintText = MutableLiveData<String>()
    private val errorEvent = SingleLiveEvent<Unit>()
    val navigationEvent = SingleLiveEvent<Unit>()
    val verifySuccessEvent = MutableLiveData<Unit?>()
    val verifyFailureEvent = MutableLiveData<Unit?>()
    val resetEvent = MutableLiveData<Unit?>()

    init {
        // Loads the stored seed phrase and splits it into its words
        viewModelScope.launch(Dispatchers.IO) {
            // Only the SEED account's mnemonic is read. With no such account, or a null decrypt
            // result, phraseWords stays empty and getWordCount() returns 0.
            val mnemonic = accountDao.findAccountByType(AccountType.SEED)?.mnemonic
            mnemonic?.let {
                // The decrypted bytes are read as UTF-8 and split on single spaces, so a doubled
                // space would produce an empty word.
                accountManager.encryptionManager.toBytes(KeyCodec.decodeKeyPair(it))
                    ?.toString(Charsets.UTF_8)
                    ?.split(" ")
                    ?.let { words ->
                        phraseWords.addAll(words)

                        // Posted, since this runs on the IO dispatcher.
                        phraseWordsLive.postValue(phraseWords)
                        // Reposting its own value notifies wordIndex observers once the phrase
                        // has loaded.
                        wordIndex.postValue(wordIndex.value)
                    }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        viewModelScope.launch {
            val list = WordList.words()
            // The same array instance is filled in place and then re-posted, so observers always
            // receive one shared reference.
            val result = suggestions.value
            result?.fill(null)

            val inputWord = s?.toString()
            // Null or empty input clears the array in place but does not re-post it.
            if (!inputWord.isNullOrEmpty()) {
                var i = 0
                // Keeps the first SUGGESTION_COUNT prefix matches in WordList order. For example,
                // with 3 slots, the first three words starting with the input fill slots 0 to 2.
                for (word in list) {
                    if (word.startsWith(inputWord)) {
                        result?.set(i, word)
                        if (++i >= SUGGESTION_COUNT) break
                    }
                }

                while (i < SUGGESTION_COUNT)
                    result?.set(i++, null)

                suggestions.value = result
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    fun submitWord() {
        // Null input counts as length 0, so only non-empty input is accepted.
        if (currentInput.value?.length?.compareTo(0) ?: 0 > 0) {
            val result = suggestions.value
            result?.fill(null)
            suggestions.value = result

            selectionIndex.value = 0
            var wordIndex = this.wordIndex.value ?: 0
            currentInput.value?.let { selectedWords += it }
            selectedWordsLive.postValue(selectedWords)

            // On the last index (count - 1), completeEvent fires instead of advancing.
            if (wordIndex < getWordCount() - 1) {
                currentInput.value = null
                this.wordIndex.value = ++wordIndex
            } else {
                completeEvent.value = Unit
            }
        }
    }

    fun resetInput() {
        wordIndex.value = 0
        selectionIndex.value = 0
        currentInput.value = null
        selectedWords.clear()
        selectedWordsLive.postValue(selectedWords)
    }

    fun getWordCount(): Int {
        return phraseWords.size
    }

    /**
     * Compares the words entered, in order, with the stored phrase and, after a pause, reports
     * success or failure. Runs on the main dispatcher, which the two reports need.
     */
    fun verifyRecoveryPhrase() {
        viewModelScope.launch {
            if (selectedWords == phraseWords) verifySuccessDelay(this@RecoveryPhraseBackupViewModel)
            else verifyFailureDelay(this@RecoveryPhraseBackupViewModel)
        }
    }

    /**
     * Clears the one-shot events so re-observing them does not replay them.
     */
    fun reset() {
        isPhraseVisible.value = false
        invalidPhraseEvent.value = null
        completeEvent.value = null
        verifySuccessEvent.value = null
        verifyFailureEvent.value = null
        suggestions.value = null
        resetInput()
    }

    fun selectSuggestion(word: String?) {
        currentInput.value = word
        submitWord()
    }

    private companion object {

        /**
         * Sets the size of the suggestions array and the maximum number of matches shown.
         */
        const val SUGGESTION_COUNT = 3
    }
}
