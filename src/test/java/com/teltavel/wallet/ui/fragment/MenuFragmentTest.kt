/*
 * Stores one seed account, starts MainActivity and walks through every main-menu entry. Each entry
 * is tapped by its label; the test then waits until its destination is current with that
 * destination's fragment resumed, and pops back to the dashboard before the next entry. openMenu
 * reopens the menu through the bottom bar each round. Send and receive both lead to
 * SelectAccountFragment and are told apart by its requestKey argument; the menu logo must return
 * to the dashboard.
 */
package com.teltavel.wallet.ui.fragment

import com.teltavel.wallet.runUntil
import com.teltavel.wallet.tapText
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.wallet.WalletAddressDeriver
import com.teltavel.wallet.MainActivity
import com.teltavel.wallet.R
import kotlinx.coroutines.runBlocking
import org.calnedor.database.dao.AccountDao
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main menu as the bottom bar opens it: each entry leads to its screen. */
@RunWith(RobolectricTestRunner::class)
class MenuFragmentTest {

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    private lateinit var activity: MainActivity

    private fun navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun shown(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /** The destination is current and its fragment is the one shown and resumed. */
    private fun reached(destination: Int) = navController().currentDestination.let {
        // Comparing the shown fragment's class with the destination's className keeps an outgoing
        // fragment from passing as the new one; the cast expects a fragment destination.
        it?.id == destination && shown()?.isResumed == true && shown()!!.javaClass.name == (it as FragmentNavigator.Destination).className
    }

    @Test
    fun eachMenuEntryOpensItsScreen() {
        // A fixed 64-byte seed gives the same account on every run.
        val seed = GlobalContext.get().get<WalletAddressDeriver>().encryptionManager.fromBytes(ByteArray(64) { it.toByte() }).serialize()
        runBlocking {
            GlobalContext.get().get<AccountDao>().insertAccounts(
                AccountEntity("Main", seed, null, null, 0, 0, 0, AccountType.SEED, favorite = false))
        }
        activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("skipPinAuthentication", true)).setup().get()
        // MainActivity opens on the dashboard.
        runUntil { reached(R.id.DashboardFragment) }

        // Send and receive first pick the account.
        val entries = listOf(
            R.string.menu_dashboard to R.id.DashboardFragment,
            R.string.menu_send to R.id.SelectAccountFragment,
            R.string.menu_receive to R.id.SelectAccountFragment,
            R.string.menu_transactions to R.id.TransactionsFragment,
            R.string.menu_add_account to R.id.AccountWizardFragment,
            R.string.menu_account_manager to R.id.AccountManagerFragment,
            R.string.menu_address_book to R.id.AddressBookFragment,
            R.string.menu_settings to R.id.SettingsFragment)
        for ((text, destination) in entries) {
            val menu = openMenu()
            tapText(menu, app.getString(text))
            runUntil { reached(destination) }
            if (destination == R.id.SelectAccountFragment) {
                // Example: menu_send expects request_key_select_account_to_send, and menu_receive
                // expects the receive key.
                val key = if (text == R.string.menu_send) "request_key_select_account_to_send" else "request_key_select_account_to_receive"
                assertEquals(key, shown()!!.requireArguments().getString("requestKey"))
            }
            // Pops back to the dashboard without removing it, clearing every entry above it.
            navController().popBackStack(R.id.DashboardFragment, false)
            runUntil { reached(R.id.DashboardFragment) }
        }
        // The logo closes the menu.
        openMenu().findViewById<View>(R.id.imageViewMenuLogo).performClick()
        runUntil { reached(R.id.DashboardFragment) }
    }

    private fun openMenu(): View {
        // Setting selectedItemId fires the bottom bar's selection, the same as tapping the menu
        // item.
        activity.dataBinding.bottomNav.selectedItemId = R.id.MenuFragment
        runUntil { reached(R.id.MenuFragment) }
        // The returned view is the menu's root, which tapText and the logo lookup search.
        return shown()!!.requireView()
    }
}
