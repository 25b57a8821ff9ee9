/*
 * Tests the new-wallet flow through view models resolved from global Koin. createAccount builds
 * the phrase asynchronously and keeps the candidate account in vm.accounts. Only
 * verifyRecoveryPhrase, given the words in their original order, writes that account to the table.
 * decode reverses the encoding applied to the stored seed and mnemonic so that raw bytes and
 * phrase text can be compared.
 */
package com.teltavel.wallet.viewmodel

import com.teltavel.wallet.runUntil
import app.wallet.WalletAddressDeriver
import crypto.codec.KeyCodec
import kotlinx.coroutines.runBlocking
import mnemonic.Mnemonic
import org.calnedor.database.dao.AccountDao
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/**
 * The rules the new-wallet flow rests on: the phrase built for each length, what is stored
 * and when, the ordered verification and the name checks.
 */
@RunWith(RobolectricTestRunner::class)
class CreateAccountViewModelTest {
    private val koin = GlobalContext.get()
    private val dao = koin.get<AccountDao>()
    private val keys = koin.get<WalletAddressDeriver>().encryptionManager

    private fun viewModel(name: String) = koin.get<CreateAccountViewModel>().apply { accountName.value = name }

    /**
     * Decodes the key pair and then converts it to raw bytes, giving back the seed bytes or the
     * phrase bytes.
     */
    private fun decode(encoded: String?) = keys.toBytes(KeyCodec.decodeKeyPair(encoded))

    private fun stored() = runBlocking { dao.getAllAccounts() }

    @Test
    fun eachLengthGivesAValidPhraseWhoseSeedIsKeptButNotStoredUntilVerified() {
        // Each pair is a setter for one length flag plus the expected word count. Setting no flag
        // gives 24 words.
        for ((choose, words) in listOf<Pair<(CreateAccountViewModel) -> Unit, Int>>(
            { vm: CreateAccountViewModel -> vm.is12Words.value = true } to 12,
            { vm: CreateAccountViewModel -> vm.is18Words.value = true } to 18,
            { _: CreateAccountViewModel -> } to 24,
        )) {
            // Each pass starts a new "Main" and stores nothing, which is why the table is still
            // empty after the loop.
            val vm = viewModel("Main").also(choose)
            vm.createAccount()
            runUntil { vm.recoveryPhrase.value != null }
            val phrase = vm.recoveryPhrase.value!!
            assertEquals(words, phrase.size)
            assertEquals(words, vm.wordCount)
            // The checksum holds (toSeed refuses a bad one) and the kept seed and phrase are this phrase's.
            val account = vm.accounts!!.single()
            assertArrayEquals(Mnemonic.toSeed(phrase.joinToString(" "), null), decode(account.seed))
            assertEquals(phrase.joinToString(" "), String(decode(account.mnemonic)))
            assertEquals(AccountType.SEED, account.accountType)
            // Index 0, because no account is stored yet.
            assertEquals(0, account.accountIndex)
        }
        assertTrue(stored().isEmpty())
    }

    @Test
    fun onlyTheWordsInTheirOrderStoreTheAccountAtTheNextIndex() {
        runBlocking {
            // An existing account at index 3 makes the next one land at 4.
            dao.insertAccounts(AccountEntity("Old", null, null, null, 3, 0, 0, AccountType.SEED, BigDecimal.ONE, favorite = false))
        }
        val vm = viewModel("Main").apply { is12Words.value = true }
        vm.createAccount()
        runUntil { vm.recoveryPhrase.value != null }
        val phrase = vm.recoveryPhrase.value!!.toList()

        // The same twelve words in reverse order differ only in order. They are refused, the
        // entered list is cleared, and only "Old" remains stored.
        vm.enteredWords.addAll(phrase.reversed())
        vm.verifyRecoveryPhrase()
        runUntil { vm.error.value != null }
        assertSame(CreateAccountError.InvalidRecoveryPhrase, vm.error.value)
        assertTrue(vm.enteredWords.isEmpty())
        assertEquals(listOf("Old"), stored().map { it.accountName })

        vm.enteredWords.addAll(phrase)
        vm.verifyRecoveryPhrase()
        // finishEvent's pending flag is set once the account has been stored.
        runUntil { vm.finishEvent.pending.get() }
        val account = stored().single { it.accountName == "Main" }
        assertEquals(4, account.accountIndex)
        assertEquals(phrase.joinToString(" "), String(decode(account.mnemonic)))
    }

    @Test
    fun aNameOverFiftyCharactersOrAlreadyTakenIsRefused() {
        runBlocking {
            dao.insertAccounts(AccountEntity("Taken", null, null, null, 0, 0, 0, AccountType.SEED, favorite = false))
        }
        // 51 characters is over the limit, while exactly 50 is accepted further down.
        val long = viewModel("x".repeat(51)).apply { validateAccountName() }
        runUntil { long.error.value != null }
        assertSame(CreateAccountError.AccountNameTooLong, long.error.value)

        val taken = viewModel("Taken").apply { validateAccountName() }
        runUntil { taken.error.value != null }
        assertSame(CreateAccountError.AccountExistsError, taken.error.value)

        val free = viewModel("x".repeat(50)).apply { validateAccountName() }
        runUntil { free.finishEvent.pending.get() }
        assertNull(free.error.value)
    }
}
