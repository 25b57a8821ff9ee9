/*
 * Drives the receive flow in MainActivity against a StandInServer that the node and REST URLs in
 * the rest_api preferences point to. Two seed accounts with different seeds are stored before the
 * activity starts. The test opens Receive from the bottom bar, checks the first account's derived
 * address, uses the account picker to switch to the second account, then generates a QR code for
 * 1.5 and shares it. Expected addresses come from the app's own WalletAddressDeriver. Each step
 * waits with runUntil on the shown fragment and its views, because the screens fill in
 * asynchronously.
 */
package com.teltavel.wallet.ui.fragment

import com.teltavel.wallet.runUntil
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.wallet.WalletAddressDeriver
import com.teltavel.wallet.MainActivity
import com.teltavel.wallet.R
import com.teltavel.wallet.viewmodel.MainViewModel
import kotlinx.coroutines.runBlocking
import org.calnedor.database.dao.AccountDao
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * Receive as the bottom bar opens it: the first account's address, the account picker for another
 * account, then the QR code and the share of the payment request.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiveFragmentTest {

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val deriver get() = GlobalContext.get().get<WalletAddressDeriver>()
    /**
     * Started when the test instance is built, so every test gets its own server; the URLs below
     * use the port it reports.
     */
    private val server = StandInServer(0).start()

    private lateinit var activity: MainActivity

    /**
     * Stops the server after each test so the next instance's server does not share it.
     */
    @After
    fun stop() = server.stop()

    private fun shown(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /**
     * isInstance is false for null, so the !! is reached only when a fragment of that type is
     * current.
     */
    private fun showing(type: Class<*>) = shown().let { type.isInstance(it) && it!!.isResumed }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * The 64 seed bytes are offset by index, so Main (0, 1, … 63) and Savings (1, 2, … 64) get
     * different seeds and therefore different addresses.
     */
    private fun seed(name: String, index: Int) = AccountEntity(name,
        deriver.encryptionManager.fromBytes(ByteArray(64) { (it + index).toByte() }).serialize(),
        null, null, index, 0, 0, AccountType.SEED, favorite = false)

    @Test
    fun bottomBarReceivePicksAnotherAccountAndSharesItsQrRequest() {
        val main = seed("Main", 0)
        val savings = seed("Savings", 1)
        runBlocking { GlobalContext.get().get<AccountDao>().insertAccounts(main, savings) }
        // commit writes synchronously, so the URLs are in place before the activity starts and
        // reads them.
        app.getSharedPreferences("rest_api", Context.MODE_PRIVATE).edit()
            .putString("node_url", "http://localhost:${server.port}/node/")
            .putString("rest_url", "http://localhost:${server.port}/rest/")
            .commit()
        activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("skipPinAuthentication", true)).setup().get()
        val mainViewModel = ViewModelProvider(activity).get(MainViewModel::class.java)
        // MainViewModel is taken from the activity's scope; the wait ends once currentAddress
        // holds the first stored account's name.
        runUntil { mainViewModel.currentAddress.value == "Main" }

        // Setting selectedItemId runs the bottom bar's selection handling, just as a tap would.
        activity.dataBinding.bottomNav.selectedItemId = R.id.ReceiveFragment
        runUntil { showing(ReceiveFragment::class.java) && text(R.id.textInputEditTextAddress).isNotEmpty() }
        assertEquals("Main", text(R.id.textViewAccountName))
        assertEquals(deriver.deriveAddress(main), text(R.id.textInputEditTextAddress))

        // The account picker: tapping a row checks it, its proceed icon hands the account back.
        activity.findViewById<View>(R.id.accountSelector).performClick()
        runUntil { showing(SelectAccountFragment::class.java) }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewSelectAccount)
        // Searches only the RecyclerView's attached children, so it returns null until the Savings
        // row is laid out and bound.
        fun savingsRow() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.textViewAccountName).text.toString() == "Savings" }
        runUntil { savingsRow() != null }
        savingsRow()!!.performClick()
        // The proceed icon becomes visible only after the clicked row is checked, so it is awaited
        // before being tapped.
        runUntil { savingsRow()!!.findViewById<ImageView>(R.id.imageViewProceed).visibility == View.VISIBLE }
        savingsRow()!!.findViewById<View>(R.id.imageViewProceed).performClick()
        val address = deriver.deriveAddress(savings)
        // The address is awaited, not just the screen, because returning from the picker shows
        // Receive before the Savings address is filled in.
        runUntil { showing(ReceiveFragment::class.java) && text(R.id.textInputEditTextAddress) == address }
        assertEquals("Savings", text(R.id.textViewAccountName))

        activity.findViewById<TextView>(R.id.textInputEditTextAmount).text = "1.5"
        activity.findViewById<View>(R.id.buttonGenerate).performClick()
        // The drawable is awaited because the QR image is set after the screen resumes.
        runUntil { showing(ReceiveGenerateQRCodeFragment::class.java) &&
            activity.findViewById<ImageView>(R.id.imageViewQrCode).drawable != null }
        // The QR screen reuses the address field's id and still shows the Savings address.
        assertEquals(address, text(R.id.textInputEditTextAddress))

        activity.findViewById<View>(R.id.buttonShare).performClick()
        // The share goes out as a chooser, and the actual send intent sits inside it as
        // EXTRA_INTENT.
        runUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The expected text is the share_address_body string with the typed amount and the Savings
        // address filled in.
        assertEquals(app.getString(R.string.share_address_body, "1.5", address), share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
