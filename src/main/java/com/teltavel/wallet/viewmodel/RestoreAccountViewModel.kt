package com.teltavel.wallet.viewmodel

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teltavel.wallet.R
import com.teltavel.wallet.repository.TransactionsRepository
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mnemonic.Mnemonic
import org.calnedor.database.dao.AccountDao
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType
import app.wallet.SingleLiveEvent
import app.wallet.WalletAddressDeriver
import wordlist.WordList

/**
 * Shared by the restore screens: the account name, the phrase length, the words entered one by
 * one with suggestions, and the check of the whole phrase that stores the restored account.
 */
class RestoreAccountViewModel(
    application: Application,
    private val accountManager: WalletAddressDeriver,
    private val accountDao: AccountDao,
    private val transactionsRepository: TransactionsRepository
) : AndroidViewModel(application), TextWatcher {

    @JvmField val accountName = MutableLiveData<String>()
    @JvmField val error = SingleLiveEvent<Error>()
    val verifyRequestEvent = SingleLiveEvent<Unit>()
    val state = MutableLiveData<State>()
    @JvmField val firstOptionSelected = MutableLiveData(false)
    @JvmField val secondOptionSelected = MutableLiveData(false)
    @JvmField val thirdOptionSelected = MutableLiveData(false)
    @JvmField val currentWord = MutableLiveData<String>()
    @JvmField val inputError = MutableLiveData<String>()
    @JvmField val wordIndex = MutableLiveData(0)
    @JvmField val wordCounter = MutableLiveData(0)
    @JvmField val enteredWords = ArrayList<String>()
    @JvmField val enteredWordsData = MutableLiveData<ArrayList<String>>()
    @JvmField val suggestions = MutableLiveData<Array<String?>>(arrayOfNulls(SUGGESTION_COUNT))

    enum class State {
        CHECKING,
        RECOVERY_PHRASE_VERIFIED,
        RECOVERY_PHRASE_INVALID
    }

    /** The length picked on the phrase-length screen; 24 words when none is picked. */
    fun getPhraseLength(): Int = when {
        firstOptionSelected.value == true -> 12
        secondOptionSelected.value == true -> 18
        else -> 24
    }

    fun validateAccountName() {
        viewModelScope.launch {
            error.postValue(null)
            if ((accountName.value?.length ?: 0) > 50) {
                error.postValue(CreateAccountError.AccountNameTooLong)
                return@launch
            }
            val nameTaken = accountName.value?.let { accountDao.findAccountByName(it) != null } ?: true
            if (nameTaken) error.postValue(CreateAccountError.AccountExistsError) else verifyRequestEvent.postValue(Unit)
        }
    }

    fun onButtonClicked() {
        enteredWords.clear()
        enteredWordsData.value = enteredWords
        wordIndex.value = 0
        wordCounter.value = 0
        currentWord.value = null
        verifyRequestEvent.value = Unit
    }

    fun confirmWord() {
        submitWord(currentWord.value?.trim())
    }

    /**
     * Takes a word of the word list as the next word; the last one starts the check. A word not in
     * the list is refused with a message under the field.
     */
    fun submitWord(word: String?) {
        if (word.isNullOrEmpty()) return
        if (word !in WordList.words()) {
            inputError.value = getApplication<Application>().getString(R.string.word_not_in_list)
            return
        }
        inputError.value = null
        enteredWords += word
        enteredWordsData.value = enteredWords
        currentWord.value = null
        suggestions.value = arrayOfNulls(SUGGESTION_COUNT)
        if (enteredWords.size < getPhraseLength()) {
            wordIndex.value = enteredWords.size
            wordCounter.value = enteredWords.size
        } else {
            verifyRequestEvent.value = Unit
            restoreAccount()
        }
    }

    /**
     * Checks the entered phrase; a valid phrase is stored as a seed account
     * (as a created one is) and its transactions are pulled. A wrong one stores nothing: the words
     * are entered again, with the reason under the field.
     */
    private fun restoreAccount() {
        state.value = State.CHECKING
        val mnemonic = enteredWords.joinToString(" ")
        viewModelScope.launch(Dispatchers.IO) {
            // Mnemonic.toSeed refuses a phrase whose BIP39 checksum doesn't match its words.
            val seed = runCatching { Mnemonic.toSeed(mnemonic, null) }.getOrNull()
            if (seed == null) {
                withContext(Dispatchers.Main) {
                    enteredWords.clear()
                    enteredWordsData.value = enteredWords
                    wordIndex.value = 0
                    wordCounter.value = 0
                    inputError.value = getApplication<Application>().getString(R.string.invalid_phrase_description)
                    state.value = State.RECOVERY_PHRASE_INVALID
                }
                return@launch
            }
            val name = accountName.value ?: ""
            val latestIndex = accountDao.getMaxAccountIndex()
            val index = if (latestIndex == null) 0 else latestIndex + 1
            val encodedSeed = accountManager.encryptionManager.fromBytes(seed).serialize()
            val encodedMnemonic = accountManager.encryptionManager.fromBytes(mnemonic.toByteArray(Charsets.UTF_8)).serialize()
            accountDao.insertAccounts(
                AccountEntity(
                    name, encodedSeed, encodedMnemonic, null, index, 0, 0,
                    AccountType.SEED, BigDecimal.ZERO, true, false, false, false
                )
            )
            // The phrase is restored even when the node can't be reached; the dashboard pulls again.
            runCatching { transactionsRepository.pullTransactions(name, true) }
            state.postValue(State.RECOVERY_PHRASE_VERIFIED)
        }
    }

    fun notifyVerify() {
        verifyRequestEvent.value = Unit
    }

    override fun afterTextChanged(s: Editable?) {
        val input = s?.toString()
        if (input.isNullOrEmpty()) return
        val result = arrayOfNulls<String>(SUGGESTION_COUNT)
        WordList.words().filter { it.startsWith(input) }.take(SUGGESTION_COUNT).forEachIndexed { i, word -> result[i] = word }
        suggestions.value = result
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private companion object {
        const val SUGGESTION_COUNT = 3
    }
}
