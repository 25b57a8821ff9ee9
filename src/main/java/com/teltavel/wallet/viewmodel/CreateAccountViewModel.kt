/*
 * Drives creating a new seed account. createAccount turns random entropy into a BIP39 recovery
 * phrase, encodes the derived seed and the phrase, keeps the unsaved account in accounts and posts
 * the words to recoveryPhrase. The user's re-entered words go into enteredWords.
 * verifyRecoveryPhrase compares them with the generated list, and only on a match does it call
 * saveAccount to insert the account. The is12Words, is18Words and is24Words flags choose the
 * phrase length.
 */
package com.teltavel.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltavel.wallet.repository.AccountRepository
import com.teltavel.wallet.repository.TransactionsRepository
import crypto.Hashes
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mnemonic.Mnemonic
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType
import random.RandomSource
import app.wallet.CreateAccountResult
import app.wallet.SingleLiveEvent
import app.wallet.WalletAddressDeriver

class CreateAccountViewModel(
    private val randomSource: RandomSource,
    private val accountManager: WalletAddressDeriver,
    private val accountRepository: AccountRepository,
    transactionsRepository: TransactionsRepository,
) : ViewModel() {

    val finishEvent = SingleLiveEvent<Unit>()
    val isBusy = MutableLiveData(false)
    val accountName = MutableLiveData<String>()
    val state = MutableLiveData(State.CREATION)
    val accountIndex = MutableLiveData(0)
    val createdEvent = SingleLiveEvent<Unit>()
    /**
     * Holds the built but not yet stored account between createAccount and saveAccount; it is null
     * until a phrase has been generated.
     */
    var accounts: Array<AccountEntity>? = null
    val seed = MutableLiveData<ByteArray>()
    @get:JvmName("getIs12Words") val is12Words = MutableLiveData(false)
    @get:JvmName("getIs18Words") val is18Words = MutableLiveData(false)
    @get:JvmName("getIs24Words") val is24Words = MutableLiveData(false)
    /**
     * The first true flag wins, so 12 beats 18 and 18 beats 24; with no flag set it reports 24,
     * which matches the 32-byte default in createAccount.
     */
    val wordCount: Int
        get() = if (is12Words.value == true) {
            12
        } else if (is18Words.value == true) {
            18
        } else if (is24Words.value == true) {
            24
        } else {
            24
        }
    /**
     * The generated words; this same list instance is posted to recoveryPhrase and later compared
     * with enteredWords.
     */
    private val phraseWords = ArrayList<String>()
    val enteredWords = ArrayList<String>()
    val recoveryPhrase = MutableLiveData<ArrayList<String>>()
    val error = SingleLiveEvent<Error>()
    val saveEvent = SingleLiveEvent<Unit>()
    val doneEvent = SingleLiveEvent<Unit>()
    val unusedEvent = SingleLiveEvent<Unit>()
    enum class State {
        CREATION,
        CREATED
    }

    fun finish() {
        finishEvent.postValue(Unit)
    }

    fun createAccount() {
        viewModelScope.launch {
            // entropy size in bytes for the selected phrase length
            val seedSize = when {
                is12Words.value == true -> 16
                is18Words.value == true -> 24
                is24Words.value == true -> 32
                else -> 32
            }
            val seedBytes = randomSource.generateSeed(accountIndex, seed, seedSize)
            val latestIndex = accountRepository.accountDao.getMaxAccountIndex()
            // A new account takes the index after the highest stored one, or 0 when the table has
            // no accounts.
            val index = if (latestIndex == null) 0 else latestIndex + 1
            // Without a name nothing is built or posted, even though entropy was already drawn and
            // the index read.
            val name = accountName.value ?: return@launch

            val entropyBits = seedBytes.size * 8
            // Only 16, 20, 24, 28 or 32 bytes pass, so the 16, 24 and 32 choices above always get
            // through.
            if (entropyBits < 128 || entropyBits > 256 || entropyBits % 32 != 0) {
                throw IllegalArgumentException("The allowed size of ENT is 128-256 bits of multiples of 32")
            }
            val wordList = Mnemonic.getWordList()
            // BIP39: entropy bits followed by the leading SHA-256 checksum bits, read as 11-bit word indices
            val checksumLength = entropyBits / 32
            val checksum = ((0xFF shl (8 - checksumLength)).toByte().toInt() and
                    Hashes.sha256(seedBytes)[0].toInt()).toByte()
            val bits = BooleanArray(entropyBits + checksumLength)
            // Each byte is laid out most significant bit first, and the checksum bits follow in
            // the same order.
            for (i in seedBytes.indices) {
                for (j in 0 until 8) {
                    bits[i * 8 + j] = (seedBytes[i].toInt() ushr (7 - j) and 1) > 0
                }
            }
            for (i in 0 until checksumLength) {
                bits[entropyBits + i] = (checksum.toInt() ushr (7 - i) and 1) > 0
            }
            // The total is always a multiple of 11: 128+4=132 gives 12 words, 192+6=198 gives 18,
            // and 256+8=264 gives 24.
            val totalWords = (entropyBits + checksumLength) / 11
            val builder = StringBuilder()
            for (i in 0 until totalWords) {
                val start = i * 11
                val wordBits = bits.copyOfRange(start, start + 11)
                var wordIndex = 0
                // Each 11-bit group is read big-endian into an index from 0 to 2047 in the word
                // list.
                for (k in wordBits.indices) {
                    if (wordBits[k]) {
                        wordIndex += 1 shl (wordBits.size - k - 1)
                    }
                }
                builder.append(wordList[wordIndex])
                if (i < totalWords - 1) {
                    builder.append(" ")
                }
            }
            val mnemonic = builder.toString()
            val mnemonicSeed = Mnemonic.toSeed(mnemonic, null)
            // The derived seed and the phrase text both go through the same encryptionManager
            // wrapping before they are stored in the entity.
            val encodedSeed = accountManager.encryptionManager.fromBytes(mnemonicSeed).serialize()
            val encodedMnemonic = accountManager.encryptionManager.fromBytes(mnemonic.toByteArray(Charsets.UTF_8)).serialize()
            val accountResults = listOf(
                CreateAccountResult(
                    // A new account starts with a zero balance and active, as an added one does, so it
                    // is listed with the others.
                    AccountEntity(
                        name, encodedSeed, encodedMnemonic, null, index, 0, 0,
                        AccountType.SEED, BigDecimal.ZERO, true, false, false, false
                    ),
                    mnemonic
                )
            )
            accounts = accountResults.map { a -> a.account }.toTypedArray()

            val mnemonicWords =
                accountResults.first().mnemonic.split(" ")
            phraseWords.clear()
            phraseWords.addAll(mnemonicWords)
            recoveryPhrase.postValue(phraseWords)
            createdEvent.postValue(Unit)
        }
    }

    fun saveAccount() {
        viewModelScope.launch(Dispatchers.IO) {
            saveEvent.postValue(Unit)
            // The event is posted before the insert, and it is posted even when accounts is still
            // null, in which case nothing is written.
            accounts?.let { accountRepository.accountDao.insertAccounts(*it) }
        }
    }

    fun validateAccountName() {
        viewModelScope.launch {
            // Posts null first to clear any earlier error before the checks run.
            error.postValue(null)
            if ((accountName.value?.length ?: 0) > 50) {
                error.postValue(CreateAccountError.AccountNameTooLong)
                return@launch
            }
            val accountNameFound = accountName.value?.let {
                !accountRepository.isAccountNameAvailable(it)
            } ?: true
            if (accountNameFound) {
                error.postValue(CreateAccountError.AccountExistsError)
            } else {
                finish()
            }
        }
    }

    fun verifyRecoveryPhrase() {
        viewModelScope.launch {
            // List equality compares the words in order, so the right words in a different order
            // fail.
            if (phraseWords != enteredWords) {
                // A mismatch wipes the entries so the user starts over, and the error appears
                // after a 2-second pause.
                enteredWords.clear()
                delay(2000)
                error.postValue(CreateAccountError.InvalidRecoveryPhrase)
            } else {
                // saveAccount starts its own IO coroutine, so the insert is not awaited; finish
                // follows after 2 seconds.
                saveAccount()
                delay(2000)
                finish()
            }
        }
    }
}
