/*
 * Checks the transactions screen in MainActivity against a StandInServer whose Ledger stamps
 * entries with the test's clock. Before each test, fundAndSend points the app at the server,
 * stores the seed account main and the private-key account other, funds main twice at set times
 * and sends 0.5 with a 0.01 fee to other through TransactionsRepository. The all-accounts list
 * then holds four rows: 3, 1, -0.51 on main and 0.5 on other. The tests open the list from the
 * menu and use the helpers to read row amounts, tap views and follow navigation.
 */
package com.teltavel.wallet.ui.fragment

import com.teltavel.wallet.runUntil
import com.teltavel.wallet.tapText
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.preferences.SettingsRepository
import app.wallet.WalletAddressDeriver
import com.teltavel.wallet.CalendarFragment
import com.teltavel.wallet.MainActivity
import com.teltavel.wallet.R
import com.teltavel.wallet.repository.TransactionsRepository
import com.teltavel.wallet.search_transactions.view.SearchTransactionFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.calnedor.bitlib.encryption.AndroidEncryptionManager
import org.calnedor.database.dao.AccountDao
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Ledger
import server.StandInServer
import java.math.BigDecimal
import java.security.MessageDigest
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The transactions screen as the menu opens it (all accounts), with a seed account "main" that got
 * 3 XST on the 10th of last month, 1 XST an hour ago, and just now sent 0.5 XST (0.01 fee) to the
 * account "other".
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class TransactionsFragmentTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val koin get() = GlobalContext.get()
    /**
     * Read by the Ledger's lambda each time it stamps an entry, so setting it before a fund call
     * dates that entry.
     */
    private var clock = 0L
    /**
     * Built with the test instance, so every test gets its own server and ledger.
     */
    private val server = StandInServer(0, Ledger { clock }).start()
    /**
     * The 10th of the month before today, at least 19 days back, so the 1W filter always leaves it
     * out.
     */
    private val lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(10)
    private lateinit var activity: MainActivity
    private lateinit var sendTxid: String
    private lateinit var recipient: String

    /**
     * The whole setup runs on the IO dispatcher while blocking the test thread until the send has
     * been pulled back.
     */
    @Before
    fun fundAndSend() = runBlocking(Dispatchers.IO) {
        app.getSharedPreferences("rest_api", Context.MODE_PRIVATE).edit()
            .putString("node_url", "http://localhost:${server.port}/node/")
            .putString("rest_url", "http://localhost:${server.port}/rest/")
            .commit()
        val deriver = koin.get<WalletAddressDeriver>()
        val repository = koin.get<TransactionsRepository>()
        // key() gives fixed 32-byte SHA-256 digests, so both accounts get the same keys on every
        // run.
        val seed = AndroidEncryptionManager().fromBytes(key("seed")).serialize()
        val main = AccountEntity("main", seed, null, null, 0, 0, 0, AccountType.SEED, favorite = false)
        val other = deriver.createPrivateKeyAccount("other", key("other"), true).account
        koin.get<AccountDao>().insertAccounts(main, other)
        recipient = deriver.deriveAddress(other)
        // Seconds since the epoch, the unit the clock holds.
        val now = System.currentTimeMillis() / 1000
        // The 3 is dated noon on the 10th of last month.
        clock = lastMonth.atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond()
        server.ledger.fund(deriver.getPublicAddress(main, 0), BigDecimal("3"))
        // The 1 is dated one hour before now, and the send below is dated now.
        clock = now - 3600
        server.ledger.fund(deriver.getPublicAddress(main, 0), BigDecimal("1"))
        clock = now
        // single fails unless exactly one account named main comes back.
        val account = repository.pullTransactions("main", true).single()
        // Builds the payment from main's unspent outputs: 0.5 to recipient with a fee of 0.01.
        val data = repository.createTransactionData(repository.getUnspentTransactions(account), BigDecimal("0.5"), recipient, 0.01)
        repository.createAndSendTransaction(data)
        // On main the payment is the only negative entry, so its id is the one the tests look for.
        sendTxid = repository.pullTransactions("main", true).single().let { repository.getAccountTransactions(it) }
            .single { it.amount!!.signum() < 0 }.id
    }

    @After
    fun stop() = server.stop()

    private fun key(text: String) = MessageDigest.getInstance("SHA-256").digest(text.toByteArray())

    private fun navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun shown(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /**
     * Reified so the type test works inside the inline call; it is false when nothing or another
     * type is shown.
     */
    private inline fun <reified T : Fragment> showing() = (shown() as? T)?.isResumed == true

    private fun view(id: Int) = shown()!!.requireView().findViewById<View>(id)

    private fun text(id: Int) = (view(id) as TextView).text.toString()

    /**
     * Clicks the first view in the current screen whose text contains the given text.
     */
    private fun tap(text: String) = shown()!!.requireView().findViewsWithText(text).first().performClick()

    /**
     * Wraps the platform's findViewsWithText in a call that returns the list it filled.
     */
    private fun View.findViewsWithText(text: String) =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    /** The rows the list shows, each as its amount. */
    private fun rows(list: Int): List<BigDecimal> {
        // Children without textViewAmount, such as non-transaction rows, are dropped by
        // mapNotNull.
        val recycler = view(list) as RecyclerView
        // Commas are removed and the first signed number is taken, so text like "-0.51" with a
        // unit around it becomes -0.51; the !! fails on a row with no number.
        return (0 until recycler.childCount).mapNotNull { recycler.getChildAt(it).findViewById<TextView>(R.id.textViewAmount) }
            .map { BigDecimal(Regex("-?[0-9.]+").find(it.text.toString().replace(",", ""))!!.value) }
    }

    private fun row(list: Int, amount: String): View {
        val recycler = view(list) as RecyclerView
        // Matches by substring, so "0.51" also finds a row showing -0.51.
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.first {
            it.findViewById<TextView>(R.id.textViewAmount)?.text?.contains(amount) == true
        }
    }

    private fun amounts(vararg values: String) = values.map { BigDecimal(it) }

    private fun openTransactions() {
        activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("skipPinAuthentication", true)).setup().get()
        activity.dataBinding.bottomNav.selectedItemId = R.id.MenuFragment
        runUntil { showing<MenuFragment>() }
        tapText(shown()!!.requireView(), app.getString(R.string.menu_transactions))
        // Waiting for four rows ensures the list holds all accounts' entries before any test
        // starts.
        runUntil { showing<TransactionsFragment>() && rows(R.id.recyclerViewTransactions).size == 4 }
    }

    /** Newest first; the sort toggle turns it round; 1W drops last month's entry; Sent keeps the one payment out. */
    @Test
    fun menuListsAllTransactionsAndFiltersAndSortsThem() {
        openTransactions()
        // stripTrailingZeros is needed because BigDecimal.equals also compares scale; newest first
        // puts the 3 from last month at the bottom.
        assertEquals(BigDecimal("3"), rows(R.id.recyclerViewTransactions).last().stripTrailingZeros())
        view(R.id.rangeIcon).performClick()
        // After the toggle the oldest entry, 3, comes first.
        runUntil { rows(R.id.recyclerViewTransactions).first().compareTo(BigDecimal("3")) == 0 }

        tap(app.getString(R.string.filter_1w))
        // 1W leaves 1, -0.51 and 0.5, which is three rows.
        runUntil { rows(R.id.recyclerViewTransactions).size == 3 }
        assertTrue(rows(R.id.recyclerViewTransactions).none { it.compareTo(BigDecimal("3")) == 0 })
        view(R.id.textViewDirectionSent).performClick()
        // Sent leaves only the -0.51 on main.
        runUntil { rows(R.id.recyclerViewTransactions).size == 1 }
        assertTrue(rows(R.id.recyclerViewTransactions).single().signum() < 0)
    }

    /** The calendar icon opens the calendar; 1st to 20th of last month, applied, shows that range and its one entry. */
    @Test
    fun aRangePickedInTheCalendarFiltersTheList() {
        openTransactions()
        view(R.id.imageViewCalendar).performClick()
        runUntil { showing<CalendarFragment>() }
        // The month header is the month name with its first letter capitalised, followed by the
        // year.
        val header = lastMonth.month.name.lowercase().replaceFirstChar { it.uppercase() } + " " + lastMonth.year
        runUntil { view(R.id.calendarView).findViewsWithText(header).isNotEmpty() }
        // The day search is limited to the month's own item view, since other months in the
        // calendar show the same day numbers.
        val month = (view(R.id.calendarView) as RecyclerView).findContainingItemView(view(R.id.calendarView).findViewsWithText(header).first())!!
        // The exact text and the day-text id are both required, so "1" does not match "10"; the
        // click goes to the parent cell.
        fun day(number: String) = month.findViewsWithText(number)
            .first { it.id == R.id.exFourDayText && (it as TextView).text == number }.parent as View
        day("1").performClick()
        day("20").performClick()
        view(R.id.btnApply).performClick()
        // Only the 3, dated the 10th, lies between the 1st and the 20th.
        runUntil { showing<TransactionsFragment>() && rows(R.id.recyclerViewTransactions).size == 1 }
        assertEquals(0, BigDecimal("3").compareTo(rows(R.id.recyclerViewTransactions).single()))
        val format = DateTimeFormatter.ofPattern("dd MMM")
        // The range label uses the default locale's "dd MMM" for both ends, then the year.
        assertEquals("${lastMonth.withDayOfMonth(1).format(format)} - ${lastMonth.withDayOfMonth(20).format(format)}, ${lastMonth.year}",
            text(R.id.rangeDatesText))
        assertEquals(View.VISIBLE, view(R.id.rangeOptions).visibility)
    }

    /** The search icon opens the search; part of the payment's id finds it in both accounts. */
    @Test
    fun searchFindsATransactionByPartOfItsId() {
        openTransactions()
        view(R.id.imageViewSearch).performClick()
        runUntil { showing<SearchTransactionFragment>() }
        (view(R.id.editTextLabelTransaction) as EditText).setText(sendTxid.take(12))
        runUntil { rows(R.id.recyclerViewResults).isNotEmpty() }
        // The payment shows on both sides: -0.51 on main (0.5 plus the 0.01 fee) and 0.5 on other;
        // sorting fixes their order.
        assertEquals(amounts("-0.51", "0.5"), rows(R.id.recyclerViewResults).map { it.stripTrailingZeros() }.sorted())
    }

    /**
     * Tapping the payment shows its amount, fee and recipient; a label typed in is stored and
     * shown; the explorer button opens the transaction's page; re-send opens the send screen with
     * the amount less the fee and the label.
     */
    @Test
    fun detailsShowThePaymentTakeALabelOpenTheExplorerAndSendAgain() {
        openTransactions()
        row(R.id.recyclerViewTransactions, "0.51").findViewById<View>(R.id.transactionItemContent).performClick()
        // The address is awaited until it is neither empty nor "-", so the assertions run on the
        // loaded details.
        runUntil { showing<TransactionDetailsFragment>() && text(R.id.textViewReceivingAddressDescription) != "-" &&
            text(R.id.textViewReceivingAddressDescription).isNotEmpty() }
        assertEquals(recipient, text(R.id.textViewReceivingAddressDescription))
        assertTrue(text(R.id.textViewAmountSent).contains("0.51"))
        assertTrue(text(R.id.textViewNetworkFee).contains("0.01"))

        view(R.id.imageViewEditLabel).performClick()
        runUntil { view(R.id.editLabelLayout).visibility == View.VISIBLE }
        (view(R.id.editTextLabelTransaction) as EditText).setText("rent")
        view(R.id.textViewSaveAction).performClick()
        runUntil { view(R.id.editLabelLayout).visibility == View.GONE }
        assertEquals("rent", text(R.id.textViewLabelDescription))
        // The label is stored in SettingsRepository under the transaction's id.
        assertEquals("rent", koin.get<SettingsRepository>().getTransactionLabel(sendTxid))

        view(R.id.buttonViewInExplorer).performClick()
        // The view intent is read from the application's shadow, not the activity's.
        val browse = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browse.action)
        assertTrue(browse.dataString!!.contains(sendTxid))

        view(R.id.imageViewRedo).performClick()
        runUntil { navController().currentBackStackEntry?.arguments?.getString("prefilledAmount") != null }
        val args = navController().currentBackStackEntry!!.arguments!!
        // Re-send prefills 0.5, which is the 0.51 shown minus the 0.01 fee; compareTo ignores
        // scale.
        assertEquals(0, BigDecimal("0.5").compareTo(BigDecimal(args.getString("prefilledAmount"))))
        assertEquals("rent", args.getString("prefilledLabel"))
        assertEquals(recipient, args.getString("address"))
    }
}
