/*
 * Checks that the account picker hands back the checked account's name as its result. The test
 * first inserts two seed accounts through the AccountDao that Koin provides and points the
 * rest_api preferences at a StandInServer. Then it builds the activity with Robolectric and waits
 * until both rows appear in the RadioGroup. Last, it checks the checked row, clicks the action
 * button and reads the result code and the "account_name" extra from the activity's shadow.
 */
package com.teltavel.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding.AccountSelectorBinding
import app.wallet.WalletAddressDeriver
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

/** The account picker activity the add-contact screen starts for a result: the checked account comes back. */
@RunWith(RobolectricTestRunner::class)
class SelectAccountActivityTest {

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val deriver get() = GlobalContext.get().get<WalletAddressDeriver>()
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server; stop()
     * closes it afterwards.
     */
    private val server = StandInServer(0).start()

    @After
    fun stop() = server.stop()

    /**
     * The 64 seed bytes count up from index, so each index gives a different seed, and the same
     * index is also the account index; 0 and 1 give two distinct HD accounts.
     */
    private fun seed(name: String, index: Int) = AccountEntity(name,
        deriver.encryptionManager.fromBytes(ByteArray(64) { (it + index).toByte() }).serialize(),
        null, null, index, 0, 0, AccountType.SEED, favorite = false)

    @Test
    fun theCheckedAccountIsReturnedAsTheResult() {
        runBlocking { GlobalContext.get().get<AccountDao>().insertAccounts(seed("Main", 0), seed("Savings", 1)) }
        // commit() writes synchronously, so the URLs are stored before the activity is built.
        app.getSharedPreferences("rest_api", Context.MODE_PRIVATE).edit()
            .putString("node_url", "http://localhost:${server.port}/node/")
            .putString("rest_url", "http://localhost:${server.port}/rest/")
            .commit()
        val activity = Robolectric.buildActivity(SelectAccountActivity::class.java,
            Intent(app, SelectAccountActivity::class.java)).setup().get()
        val binding = DataBindingUtil.findBinding<AccountSelectorBinding>(activity.findViewById(R.id.root))!!
        // The RadioGroup of account rows is taken as the second child of topContainer; if the
        // layout moves it, this cast fails.
        val rows = activity.findViewById<ViewGroup>(R.id.topContainer).getChildAt(1) as RadioGroup
        fun row(name: String) = (0 until rows.childCount).map { rows.getChildAt(it) as RadioButton }
            .firstOrNull { it.text.toString() == name }
        // The rows are filled asynchronously, so the test runs the looper until the second
        // inserted account shows up.
        runUntil { row("Savings") != null }
        assertTrue(row("Main")!!.isChecked)

        row("Savings")!!.performClick()
        // Runs the work posted by the click before the action button is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        binding.actionButton.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Savings", shadowOf(activity).resultIntent.getStringExtra("account_name"))
    }
}
