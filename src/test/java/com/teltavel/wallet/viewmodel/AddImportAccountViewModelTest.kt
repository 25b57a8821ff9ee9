/*
 * Tests the add/import account wizard against the account table resolved from global Koin. Each
 * check call sets the tab, the name and the key before it calls checkName, and the results arrive
 * asynchronously, so every assertion waits with runUntil first. Accounts inserted earlier in a
 * test stay visible to its later checks, and each step builds on the rows stored so far.
 */
package com.teltavel.wallet.viewmodel

import com.teltavel.wallet.runUntil
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.wallet.WalletAddressDeriver
import com.teltavel.wallet.R
import com.teltavel.wallet.viewmodel.AddImportAccountViewModel.ImportAccountState
import com.teltavel.wallet.viewmodel.AddImportAccountViewModel.Tab
import kotlinx.coroutines.runBlocking
import mnemonic.Mnemonic
import org.bitcoinj.core.Base58
import org.calnedor.database.dao.AccountDao
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/**
 * The rules the add/import wizard rests on: the name checks, when a next seed account may be
 * added and where it lands, and which private keys may go on to the import.
 */
@RunWith(RobolectricTestRunner::class)
class AddImportAccountViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * GlobalContext.get() throws unless Koin has already been started by the time the test class
     * is constructed.
     */
    private val koin = GlobalContext.get()
    private val dao = koin.get<AccountDao>()
    private val deriver = koin.get<WalletAddressDeriver>()

    /**
     * The tab and key are set before checkName, because what the check does depends on the tab
     * and, on the import tab, on the key.
     */
    private fun check(tab: Tab, name: String?, key: String? = null) = koin.get<AddImportAccountViewModel>().apply {
        selectedTab.value = tab
        accountName.value = name
        privateKey.value = key
        checkName()
    }

    /**
     * Eleven "abandon" followed by "about" is a checksum-valid twelve-word phrase, so toSeed
     * accepts it. Its seed is wrapped by the encryption manager and serialized into the string
     * form that AccountEntity stores.
     */
    private val seed = deriver.encryptionManager.fromBytes(Mnemonic.toSeed(List(11) { "abandon" }.joinToString(" ") + " about", null)).serialize()

    /**
     * A seed account named "Main" at account index 2, with the balance passed in.
     */
    private fun seedAccount(balance: BigDecimal) =
        AccountEntity("Main", seed, null, null, 2, 0, 0, AccountType.SEED, balance, favorite = false)

    /**
     * Base58Check encoding of prefix byte 0xBE, a 32-byte key whose value is 7, and a trailing 1
     * byte, so the result has a valid checksum.
     */
    private val wif = Base58.encodeChecked(0xBE, ByteArray(32).also { it[31] = 7 } + byteArrayOf(1))

    @Test
    fun aBlankOrTakenNameIsRefusedOnEitherTab() {
        // Stores "Main" so that the taken-name branch has a name to collide with.
        runBlocking { dao.insertAccounts(seedAccount(BigDecimal.ONE)) }
        for (tab in Tab.values()) {
            val blank = check(tab, " ")
            runUntil { blank.nameErrorMessage.value != null }
            assertEquals(app.getString(R.string.account_name_cannot_be_empty), blank.errorMessage.value)
            // A valid key comes with it, yet the taken name keeps the state at ACCEPT_NOTICE, so
            // the import step is not reached.
            val taken = check(tab, "Main", wif)
            runUntil { taken.nameErrorMessage.value != null }
            assertEquals(app.getString(R.string.account_name_already_exists), taken.nameErrorMessage.value)
            assertEquals(ImportAccountState.ACCEPT_NOTICE, taken.importAccountState.value)
        }
        // Neither tab stored anything during the name checks.
        assertEquals(1, runBlocking { dao.getAllAccounts() }.size)
    }

    @Test
    fun theNextSeedAccountNeedsAFundedSeedAccountAndTakesTheFollowingIndex() {
        // With no seed account stored, adding fails with the generic error.
        val noSeed = check(Tab.ADD, "Second")
        runUntil { noSeed.nameErrorMessage.value != null }
        assertEquals(app.getString(R.string.create_account_error_generic), noSeed.nameErrorMessage.value)

        // A zero balance ("0.00") is refused, and no account is added.
        runBlocking { dao.insertAccounts(seedAccount(BigDecimal("0.00"))) }
        val unfunded = check(Tab.ADD, "Second")
        runUntil { unfunded.nameErrorMessage.value != null }
        assertEquals(app.getString(R.string.create_account_zero_error), unfunded.nameErrorMessage.value)
        assertEquals(1, runBlocking { dao.getAllAccounts() }.size)

        // Adding a funded seed account unblocks the add. The new account takes one past the
        // highest stored index, which is 2 here, so it lands at 3, and it shares the same seed.
        runBlocking { dao.insertAccounts(seedAccount(BigDecimal.ONE)) }
        val funded = check(Tab.ADD, "Second")
        runUntil { funded.state.value == AddImportAccountViewModel.State.SUCCESS }
        val added = runBlocking { dao.findAccountByName("Second") }!!
        assertEquals(3, added.accountIndex)
        assertEquals(AccountType.SEED, added.accountType)
        assertEquals(seed, added.seed)
        assertNull(funded.nameErrorMessage.value)
    }

    @Test
    fun onlyADecodableKeyNotYetStoredGoesOnToTheImport() {
        // Replacing the last character with '2', or with '3' when it already is '2', always
        // changes the string and breaks the Base58 checksum.
        val invalid = check(Tab.IMPORT, "Imported", wif.dropLast(1) + if (wif.last() == '2') '3' else '2')
        runUntil { invalid.privateKeyErrorMessage.value != null }
        assertEquals(app.getString(R.string.invalid_private_key), invalid.privateKeyErrorMessage.value)

        val valid = check(Tab.IMPORT, "Imported", wif)
        runUntil { valid.importAccountState.value == ImportAccountState.IMPORT_PRIVATE_KEY }
        // The check stores nothing; the importing screen does.
        assertTrue(runBlocking { dao.getAllAccounts() }.isEmpty())

        // importAccount is what stores the account, and it stores it as PRIVATE_KEY.
        runBlocking { valid.importAccount(wif, "Imported") }
        assertEquals(AccountType.PRIVATE_KEY, runBlocking { dao.findAccountByName("Imported") }!!.accountType)
        // The same key under a different name is refused because that key is already stored.
        val again = check(Tab.IMPORT, "Other", wif)
        runUntil { again.privateKeyErrorMessage.value != null }
        assertEquals(app.getString(R.string.account_exists), again.privateKeyErrorMessage.value)

        // The stored account holds nothing (read back as 0.0), so another key is not imported.
        val other = Base58.encodeChecked(0xBE, ByteArray(32).also { it[31] = 9 } + byteArrayOf(1))
        // The check itself passes. The refusal comes at importAccount, and no "Second" row is
        // written.
        val blocked = check(Tab.IMPORT, "Second", other)
        runUntil { blocked.importAccountState.value == ImportAccountState.IMPORT_PRIVATE_KEY }
        runBlocking { blocked.importAccount(other, "Second") }
        runUntil { blocked.privateKeyErrorMessage.value != null }
        assertEquals(app.getString(R.string.create_account_zero_error), blocked.privateKeyErrorMessage.value)
        assertNull(runBlocking { dao.findAccountByName("Second") })
    }
}
