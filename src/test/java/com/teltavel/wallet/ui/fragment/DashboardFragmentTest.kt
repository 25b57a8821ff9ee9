/*
 * Starts MainActivity under Robolectric against a StandInServer whose ledger funds one seed
 * account with 2 XST, then checks the dashboard totals and first row, the account page that row
 * opens and the full-screen chart opened from that page. Setup writes the server's node and rest
 * URLs into the rest_api preferences and inserts the account before the activity is built. The usd
 * getter derives the expected dollar text from the server's last market point. Each test starts
 * with dashboardShowsTheFundedAccount before going further, and the server is stopped after every
 * test.
 */
package com.teltavel.wallet.ui.fragment

import com.teltavel.wallet.runUntil
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.wallet.AmountFormatter
import app.wallet.WalletAddressDeriver
import com.teltavel.wallet.MainActivity
import com.teltavel.wallet.R
import com.teltavel.wallet.SingleAccountDetailsFragment
import kotlinx.coroutines.runBlocking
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
import server.StandInServer
import java.math.BigDecimal

/** The dashboard as MainActivity starts on it, its account row, the account page and the full-screen chart. */
@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest {

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Started when the field is set, so each test instance, which JUnit creates once per test,
     * gets its own server.
     */
    private val server = StandInServer(0).start()
    private lateinit var activity: MainActivity

    @Before
    fun fundAccountAndStart() {
        // commit writes synchronously, so the URLs are stored before MainActivity first reads
        // them.
        app.getSharedPreferences("rest_api", Context.MODE_PRIVATE).edit()
            .putString("node_url", "http://localhost:${server.port}/node/")
            .putString("rest_url", "http://localhost:${server.port}/rest/")
            .commit()
        val deriver = GlobalContext.get().get<WalletAddressDeriver>()
        // A fixed 64-byte seed is serialised through the deriver's encryptionManager, so the
        // account and its address are the same in every test.
        val seed = deriver.encryptionManager.fromBytes(ByteArray(64) { it.toByte() }).serialize()
        val account = AccountEntity("Main", seed, null, null, 0, 0, 0, AccountType.SEED, favorite = false)
        runBlocking { GlobalContext.get().get<AccountDao>().insertAccounts(account) }
        // Funds the address at index 0 with 2, the balance that every assertion below expects.
        server.ledger.fund(deriver.getPublicAddress(account, 0), BigDecimal("2"))
        activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("skipPinAuthentication", true)).setup().get()
    }

    @After
    fun stop() = server.stop()

    private fun shown(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    private fun text(id: Int) = shown()!!.requireView().findViewById<TextView>(id).text.toString()

    /** The stand-in market's value of the 2 XST, as the screens format dollars. */
    private val usd get() = AmountFormatter.formatWith(BigDecimal("2").times(BigDecimal.valueOf(server.market.points.last().usd)),
        AmountFormatter.FOUR_DECIMAL_FORMAT, null)

    /**
     * Null until the first row's view holder exists; the safe calls let runUntil keep polling
     * instead of throwing.
     */
    private fun firstRow(): View? =
        shown()!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewAccounts).findViewHolderForAdapterPosition(0)?.itemView

    /** The dashboard refreshes on start: the node's balance and the market's price show in the totals and the row. */
    private fun dashboardShowsTheFundedAccount() {
        // The row's balance is waited on first, since it reads 2.000000 XST only once the node's
        // balance has been loaded.
        runUntil { shown() is DashboardFragment && firstRow()?.findViewById<TextView>(R.id.textViewAccountBalance)?.text == "2.000000 XST" }
        runUntil { text(R.id.textViewTotalBalance) == "2.000000" }
        // Worked example: with the last market price p, usd is 2 × p formatted with
        // FOUR_DECIMAL_FORMAT, shown between ≈ and USD.
        assertEquals("≈ $usd USD", text(R.id.textViewSecondaryBalance))
        // The 24h change depends on the market data, so only its presence is checked.
        assertTrue(text(R.id.textViewChange24h).isNotEmpty())
        assertEquals("Main", firstRow()!!.findViewById<TextView>(R.id.textViewAccountName).text.toString())
        assertEquals("≈ $usd USD", firstRow()!!.findViewById<TextView>(R.id.textViewAccountBalanceUsd).text.toString())
    }

    @Test
    fun dashboardShowsTotalsMarketAndAccountRows() {
        dashboardShowsTheFundedAccount()
    }

    /** A dashboard row opens the account page: balance, chart range and the account's transactions. */
    @Test
    fun rowOpensTheAccountPageWithBalanceChartAndTransactions() {
        dashboardShowsTheFundedAccount()
        firstRow()!!.performClick()
        runUntil { (shown() as? AccountFragment)?.isResumed == true }
        val page = shown() as AccountFragment
        // The row hands its account name to the page as accountName.
        assertEquals("Main", page.requireArguments().getString("accountName"))
        // In XST mode the headline is the dollar value and the line below it the coins.
        runUntil { text(R.id.textViewBalance) == usd }
        assertTrue(text(R.id.textViewSecondaryBalance).contains("2.000000 XST"))
        // The chart range label appears once the chart has data.
        runUntil { text(R.id.textViewChartCurrentHigh).startsWith("High: ") }
        // A date header and the funding payment.
        runUntil { page.requireView().findViewById<RecyclerView>(R.id.recyclerViewTransactions).adapter?.itemCount == 2 }
        // With a transaction present, the no-transactions message is hidden.
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.textViewNoTransactions).visibility)
    }

    /** The account page's chart button opens the full-screen chart; its icon goes back to the account page. */
    @Test
    fun accountPageOpensTheFullScreenChart() {
        dashboardShowsTheFundedAccount()
        firstRow()!!.performClick()
        runUntil { (shown() as? AccountFragment)?.isResumed == true }
        // The full-screen chart icon leads to SingleAccountDetailsFragment.
        shown()!!.requireView().findViewById<View>(R.id.imageViewFullScreenChart).performClick()
        runUntil { (shown() as? SingleAccountDetailsFragment)?.isResumed == true }
        runUntil { text(R.id.textViewChartCurrentXstUsd).isNotEmpty() }
        // the line/candle switch and the time ranges
        val controls = listOf(R.id.radioButtonLineChart, R.id.radioButtonCandleChart, R.id.textViewRange1D, R.id.textViewRangeAll)
            .map { shown()!!.requireView().findViewById<TextView>(it) }
        assertEquals(listOf("Line", "Candles", "1D", "All"), controls.map { it.text.toString() })
        // isShown is true only when each control and all its ancestors are visible.
        assertTrue(controls.all { it.isShown })
        // The close icon returns to the account page below it on the back stack.
        shown()!!.requireView().findViewById<View>(R.id.imageViewClose).performClick()
        runUntil { (shown() as? AccountFragment)?.isResumed == true }
    }
}
