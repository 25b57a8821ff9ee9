/*
 * Drives the account manager inside MainActivity. openManager writes the server URLs, inserts the
 * accounts, opens the menu tab, taps the account manager entry and waits for that screen to
 * resume. Helpers find a RecyclerView row by its account name and tap options inside it by their
 * text. Each step is followed by runUntil on the screen shown or on the account read back from
 * AccountDao. Three tests work through the screens; the last calls AccountEditViewModel and
 * AccountManagerViewModel directly to check what they refuse.
 */
package com.teltavel.wallet.ui.fragment

import com.teltavel.wallet.runUntil
import com.teltavel.wallet.tapText
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.viewmodel.AccountEditViewModel
import app.wallet.WalletAddressDeriver
import com.teltavel.wallet.view.StealthToast
import com.teltavel.wallet.viewmodel.AccountManagerViewModel
import com.teltavel.wallet.viewmodel.onClickSave
import com.teltavel.wallet.MainActivity
import com.teltavel.wallet.R
import com.teltavel.wallet.repository.TransactionsRepository
import kotlinx.coroutines.runBlocking
import org.calnedor.database.dao.AccountDao
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType
import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.math.BigDecimal

/** The account manager as the menu opens it: its rows' option buttons lead to the confirm and edit screens. */
@RunWith(RobolectricTestRunner::class)
class AccountManagerFragmentTest {

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * dao and deriver are getters, so Koin resolves them on each use rather than once when the
     * test is built.
     */
    private val dao get() = GlobalContext.get().get<AccountDao>()
    private val deriver get() = GlobalContext.get().get<WalletAddressDeriver>()

    private val server = StandInServer(0).start()
    private lateinit var activity: MainActivity

    @After
    fun stop() = server.stop()

    private fun navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * The nav host's primaryNavigationFragment is the destination on screen, and it may be null
     * while navigation is in progress.
     */
    private fun shown(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    private fun managerShown() = (shown() as? AccountManagerFragment)?.isResumed == true

    /**
     * Reads straight from the database, so the tests check stored state and not the rows.
     */
    private fun account(name: String) = runBlocking { dao.findAccountByName(name) }

    /** The row of [list] whose name reads [name], or null. */
    private fun row(list: Int, name: String): View? {
        // Only rows that are laid out as children of the RecyclerView are searched, so a row
        // outside the laid-out area gives null.
        val recycler = shown()!!.requireView().findViewById<RecyclerView>(list)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.firstOrNull {
            it.findViewById<TextView>(R.id.textViewAccountName).text?.toString() == name
        }
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose text equals the
     * given text exactly.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Opens the options of the row named [name] in [list] and taps the option reading [option]. */
    private fun tapOption(list: Int, name: String, option: String) {
        runUntil { row(list, name) != null }
        row(list, name)!!.findViewById<View>(R.id.buttonAccountOptions).performClick()
        // The options appear only after the click, so the test waits until the option is shown
        // before tapping it.
        runUntil { row(list, name)?.withText(option)?.isShown == true }
        row(list, name)!!.withText(option)!!.performClick()
    }

    /** The manager lists accounts once market info has come from the node's REST API (the stand-in). */
    private fun openManager(vararg accounts: AccountEntity) {
        app.getSharedPreferences("rest_api", Context.MODE_PRIVATE).edit()
            .putString("node_url", "http://localhost:${server.port}/node/")
            .putString("rest_url", "http://localhost:${server.port}/rest/")
            .commit()
        runBlocking { dao.insertAccounts(*accounts) }
        activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("skipPinAuthentication", true)).setup().get()
        // Selecting the bottom navigation item leads to MenuFragment, which the next line waits
        // for.
        activity.dataBinding.bottomNav.selectedItemId = R.id.MenuFragment
        runUntil { (shown() as? MenuFragment)?.isResumed == true }
        // The menu entry is found by its localized label.
        tapText(shown()!!.requireView(), app.getString(R.string.menu_account_manager))
        runUntil(::managerShown)
    }

    /**
     * Each index gives a different seed, and the index is also the account index.
     */
    private fun seed(name: String, index: Int) = AccountEntity(name,
        deriver.encryptionManager.fromBytes(ByteArray(64) { (it + index).toByte() }).serialize(),
        null, null, index, 0, 0, AccountType.SEED, favorite = false)

    /** Archive from the active tab, then activate again from the archived tab, each through its confirm screen. */
    @Test
    fun archiveThenActivateAnAccountThroughTheirConfirmScreens() {
        openManager(seed("Main", 0), seed("Savings", 1))
        tapOption(R.id.recyclerViewActiveAccounts, "Savings", "Archive")
        runUntil { (shown() as? ArchiveAccountManagerFragment)?.isResumed == true }
        activity.findViewById<View>(R.id.buttonArchive).performClick()
        // After the archive, the manager must be back on screen and the stored account must have
        // active set to false.
        runUntil { managerShown() && account("Savings")?.active == false }

        activity.findViewById<View>(R.id.tabArchived).performClick()
        runUntil { activity.findViewById<View>(R.id.recyclerViewArchivedAccounts).isShown }
        // The archived account is gone from the active list.
        assertNull(row(R.id.recyclerViewActiveAccounts, "Savings"))
        tapOption(R.id.recyclerViewArchivedAccounts, "Savings", "Activate")
        runUntil { (shown() as? ActivateAccountManagerFragment)?.isResumed == true }
        activity.findViewById<View>(R.id.buttonActivate).performClick()
        runUntil { managerShown() && account("Savings")?.active == true }
    }

    /** A balance that a sync brings in while the manager is shown replaces the row's old one. */
    @Test
    fun aSyncedBalanceShowsInTheRow() {
        val main = seed("Main", 0)
        openManager(main, seed("Savings", 1))
        fun balance() = row(R.id.recyclerViewActiveAccounts, "Main")?.findViewById<TextView>(R.id.textViewAccountBalance)?.text.toString()
        // Before the sync, the row shows a zero balance with six decimals and the XST suffix.
        runUntil { balance() == "0.000000 XST" }
        server.ledger.fund(deriver.getPublicAddress(main, 0), BigDecimal("2"))
        // The pull is made outside the screen with a null name, and the shown row must still
        // change to the new balance.
        runBlocking { GlobalContext.get().get<TransactionsRepository>().pullTransactions(null, true) }
        runUntil { balance() == "2.000000 XST" }
    }

    /** Rename and favourite an active account; delete an archived imported key with no balance. */
    @Test
    fun renameFavouriteAndDeleteFromTheRowOptions() {
        val one = ByteArray(32).also { it[31] = 1 }
        // copy(active = false) stores the imported account as archived, so it is listed under the
        // archived tab, with no funds.
        val imported = deriver.createPrivateKeyAccount("Imported", one, true)!!.account.copy(active = false)
        openManager(seed("Main", 0), seed("Savings", 1), imported)

        tapOption(R.id.recyclerViewActiveAccounts, "Savings", "Edit name")
        runUntil { (shown() as? EditAccountNameFragment)?.isResumed == true }
        activity.findViewById<TextView>(R.id.editText).text = "Holiday"
        activity.findViewById<View>(R.id.buttonSave).performClick()
        runUntil { managerShown() && account("Holiday") != null }
        // The rename replaces the stored name, so the old name no longer finds an account.
        assertNull(account("Savings"))

        tapOption(R.id.recyclerViewActiveAccounts, "Main", "Add to favorites")
        runUntil { account("Main")?.favorite == true }
        // The first favourite gets favoriteIndex 0.
        assertEquals(0, account("Main")!!.favoriteIndex)

        activity.findViewById<View>(R.id.tabArchived).performClick()
        tapOption(R.id.recyclerViewArchivedAccounts, "Imported", "Delete")
        runUntil { (shown() as? DeleteAccountFragment)?.isResumed == true }
        activity.findViewById<View>(R.id.buttonDelete).performClick()
        runUntil { managerShown() && account("Imported") == null }
    }

    /** A rename to a too long, an empty or a taken name is refused; favourites stop at ten. */
    @Test
    fun renameRefusesBadNamesAndFavouritesStopAtTen() {
        // Eleven accounts, Account 0 to Account 10, so the eleventh favourite goes past ten.
        val accounts = (0..10).map { seed("Account $it", it) }
        runBlocking { dao.insertAccounts(*accounts.toTypedArray()) }
        // The edit view model is bound to Account 0 through its Koin parameter.
        val edit = GlobalContext.get().get<AccountEditViewModel> { parametersOf("Account 0") }
        for ((name, error) in listOf("x".repeat(51) to R.string.account_name_too_long,
            "" to R.string.account_name_is_empty, "Account 1" to R.string.account_same_name)) {
            // errorMessage is cleared first, so the wait below sees this attempt's error and not
            // the previous one.
            edit.errorMessage.value = null
            edit.name.value = name
            edit.onClickSave()
            runUntil { edit.errorMessage.value != null }
            assertEquals(app.getString(error), edit.errorMessage.value)
        }
        // None of the refused renames changed Account 0; it is still found by its name, with index
        // 0.
        assertEquals(0, account("Account 0")!!.accountIndex)

        val manager = GlobalContext.get().get<AccountManagerViewModel>()
        // join() waits for each add in turn, so the ten favourites are added in order.
        accounts.take(10).forEach { runBlocking { manager.addToFavorites(it.accountName).join() } }
        val toasts = mutableListOf<StealthToast>()
        manager.toastEvent.observeForever { toasts.add(it) }
        // The eleventh add must be refused with a toast, leaving the account not a favourite.
        runBlocking { manager.addToFavorites("Account 10").join() }
        runUntil { toasts.isNotEmpty() }
        assertEquals(app.getString(R.string.address_favorite_error_toast_title), toasts.single().title)
        assertEquals(false, account("Account 10")!!.favorite)
        // The first ten accounts hold favoriteIndex 0 to 9, in the order they were added.
        assertEquals((0..9).toList(), (0..9).map { account("Account $it")!!.favoriteIndex })
    }
}
