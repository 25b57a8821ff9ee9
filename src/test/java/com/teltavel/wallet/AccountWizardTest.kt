/*
 * Drives MainActivity under Robolectric with the Koin-provided account DAO. Each test first stores
 * a seed account, then walks from the menu into the wizard through clicks and waits. Results are
 * read back from the DAO and from the navigation back stack.
 */
package com.teltavel.wallet

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.wallet.WalletAddressDeriver
import com.teltavel.wallet.ui.fragment.AccountWizardFragment
import com.teltavel.wallet.viewmodel.AddImportAccountViewModel
import kotlinx.coroutines.runBlocking
import mnemonic.Mnemonic
import org.bitcoinj.core.Base58
import org.calnedor.database.dao.AccountDao
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/**
 * Adding an account as the main activity runs it: the menu's add-account item opens the wizard, its import tab
 * takes a name and a private key, the importing screen stores the account and opens its page.
 */
@RunWith(RobolectricTestRunner::class)
class AccountWizardTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val koin = GlobalContext.get()
    private val dao = koin.get<AccountDao>()
    private lateinit var navHost: NavHostFragment
    private val nav get() = navHost.navController

    private fun shown() = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * Waits until the controller reports the destination and the primary fragment is resumed and
     * of that destination's class. The class check keeps the test from acting on the previous
     * screen while it is still primary during the transition.
     */
    private fun reach(id: Int) = runUntil {
        val fragment = navHost.childFragmentManager.primaryNavigationFragment
        nav.currentDestination?.id == id && fragment?.isResumed == true &&
            fragment.javaClass.name == (nav.currentDestination as FragmentNavigator.Destination).className
    }

    /** A funded seed account, the main screen without a PIN check, its menu's add-account item. */
    private fun openWizard() {
        val seed = Mnemonic.toSeed(List(11) { "abandon" }.joinToString(" ") + " about", null)
        runBlocking {
            // The seed is stored encrypted with the deriver's own encryption manager. This account
            // takes account index 0.
            dao.insertAccounts(AccountEntity("Main", koin.get<WalletAddressDeriver>().encryptionManager.fromBytes(seed).serialize(),
                null, null, 0, 0, 0, AccountType.SEED, BigDecimal.ONE, favorite = false))
        }
        // The extra skips the PIN screen, so the menu is reachable at once.
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("skipPinAuthentication", true)).setup().get()
        navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The bottom-navigation item shares its id with the menu destination.
        activity.findViewById<View>(R.id.MenuFragment).performClick()
        reach(R.id.MenuFragment)
        tapText(shown(), app.getString(R.string.menu_add_account))
        reach(R.id.AccountWizardFragment)
    }

    @Test
    fun theAddTabStoresTheNextSeedAccountAndOpensItsPage() {
        openWizard()
        shown().findViewById<EditText>(R.id.editTextAccountName).setText("Second")
        val confirm = shown().findViewById<View>(R.id.buttonConfirm)
        val wizard = navHost.childFragmentManager.primaryNavigationFragment as AccountWizardFragment
        confirm.performClick()
        runUntil { wizard.viewModel.state.value == AddImportAccountViewModel.State.SUCCESS }
        // The new seed account takes the next account index after Main's 0.
        assertEquals(1, runBlocking { dao.findAccountByName("Second") }!!.accountIndex)
        // Stored and done: the next confirm opens the new account's page.
        confirm.performClick()
        reach(R.id.AccountFragment)
        assertEquals("Second", nav.currentBackStackEntry!!.arguments!!.getString("accountName"))
        assertEquals(R.id.MenuFragment, nav.previousBackStackEntry!!.destination.id)
    }

    @Test
    fun theMenuWizardImportsAPrivateKeyAndOpensItsAccount() {
        // Compressed private key 7, encoded the same way WalletCryptoTest encodes key 1.
        val wif = Base58.encodeChecked(0xBE, ByteArray(32).also { it[31] = 7 } + byteArrayOf(1))
        openWizard()

        shown().findViewById<View>(R.id.tabImport).performClick()
        // Idling the main looper runs the work the tab switch posted before the views are read.
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = shown().findViewById<View>(R.id.buttonConfirm)
        // Confirm stays disabled until the agreement box is ticked.
        assertFalse(confirm.isEnabled)
        shown().findViewById<View>(R.id.checkBoxAgree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        // The first confirm only reveals the name and key fields; the second confirm starts the
        // import.
        runUntil { shown().findViewById<View>(R.id.textInputPrivateKey).visibility == View.VISIBLE }
        shown().findViewById<EditText>(R.id.editTextAccountName).setText("Imported")
        shown().findViewById<EditText>(R.id.editTextPrivateKey).setText(wif)
        confirm.performClick()

        reach(R.id.ImportingPrivateKeyFragment)
        val goToAccount = shown().findViewById<View>(R.id.buttonGoToAccount)
        // The account is looked up only after this button becomes enabled.
        runUntil { goToAccount.isEnabled }
        val imported = runBlocking { dao.findAccountByName("Imported") }!!
        assertEquals(AccountType.PRIVATE_KEY, imported.accountType)
        goToAccount.performClick()

        reach(R.id.AccountFragment)
        assertEquals("Imported", nav.currentBackStackEntry!!.arguments!!.getString("accountName"))
        // Neither the wizard nor the importing screen stays behind the account page.
        assertEquals(R.id.MenuFragment, nav.previousBackStackEntry!!.destination.id)
    }
}
