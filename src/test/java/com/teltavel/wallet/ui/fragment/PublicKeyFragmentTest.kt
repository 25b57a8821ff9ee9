/*
 * Checks, through Robolectric, the key screen that opens from an account page.
 * openAccountAndTapKey is the shared path: it stores one account through the Koin AccountDao,
 * starts MainActivity, navigates to that account's page, waits for the account to load and clicks
 * the send button. The expected key text comes from the same WalletAddressDeriver the app uses, so
 * the test compares the screen with that deriver's output rather than with fixed strings. In the
 * imported-key test, the test delivers the PIN activity's result itself through the shadow
 * activity before the key screen appears.
 */
package com.teltavel.wallet.ui.fragment

import com.teltavel.wallet.runUntil
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.wallet.WalletAddressDeriver
import com.teltavel.wallet.MainActivity
import com.teltavel.wallet.PinActivity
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

/** The account page's key button opens the key screen; for an imported key only after the PIN check. */
@RunWith(RobolectricTestRunner::class)
class PublicKeyFragmentTest {

    /**
     * A getter, so it is resolved on each use against the application Robolectric has set up for
     * the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Fetched from the global Koin context on each access, so nothing is looked up until a test
     * body runs.
     */
    private val deriver get() = GlobalContext.get().get<WalletAddressDeriver>()

    /**
     * Set only by openAccountAndTapKey; shown and text read it, so they may be called only after
     * that helper.
     */
    private lateinit var activity: MainActivity

    /**
     * The nav host's child manager marks the current destination as its primary navigation
     * fragment, so this returns the screen the graph shows now, or null before any destination is
     * attached.
     */
    private fun shown(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /**
     * Searches the whole activity, so it finds the view with that id in whichever fragment holds
     * it.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Stores the account, opens its page in MainActivity and taps the key button. */
    private fun openAccountAndTapKey(account: AccountEntity) {
        // The account is written before the activity starts so the account page can find it by
        // name.
        runBlocking { GlobalContext.get().get<AccountDao>().insertAccounts(account) }
        // setup() takes the activity through create, start and resume before get() returns it.
        activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("skipPinAuthentication", true)).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(R.id.AccountFragment, bundleOf("accountName" to account.accountName))
        // The loaded account is awaited as well as the resume, so the click below happens only
        // once the page holds its account.
        runUntil { (shown() as? AccountFragment)?.let { it.isResumed && it.viewModel.accountLiveData.value != null } == true }
        (shown() as AccountFragment).binding.sendButton.performClick()
    }

    @Test
    fun seedAccountShowsItsExtendedPublicKey() {
        // The seed is the 64 bytes 0, 1, … 63, wrapped by the deriver's encryption manager and
        // serialized as the stored seed.
        val seed = deriver.encryptionManager.fromBytes(ByteArray(64) { it.toByte() }).serialize()
        val account = AccountEntity("Main", seed, null, null, 0, 0, 0, AccountType.SEED, favorite = false)
        openAccountAndTapKey(account)
        // The key text is checked together with the resume, so the assertions run only after the
        // screen has filled the key in.
        runUntil { (shown() as? PublicKeyFragment)?.isResumed == true && text(R.id.textViewKey).isNotEmpty() }
        val xpub = deriver.derivePublicKeyAddress(account)
        assertEquals(xpub, text(R.id.textViewKey))
        // For a seed account the title reads xpub and sharing is offered, unlike the private-key
        // case below where the share button is gone.
        assertEquals("xpub", text(R.id.textViewKeyTitle))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.buttonShareKey).visibility)
    }

    /** An imported key is shown only after the PIN screen answers; copying puts the key itself on the clipboard. */
    @Test
    fun privateKeyAccountAsksForThePinThenShowsAndCopiesTheKey() {
        // 32 bytes, all zero except the last, which is 1; the !! on the next line requires
        // createPrivateKeyAccount to accept it.
        val one = ByteArray(32).also { it[31] = 1 }
        val account = deriver.createPrivateKeyAccount("Imported", one, true)!!.account
        openAccountAndTapKey(account)
        // peek leaves the started request queued; the next line takes it off the queue.
        runUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pin = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PinActivity::class.java.name, pin.intent.component!!.className)
        // The account page is still current, so the key is not shown before the PIN answer.
        assertTrue(shown() is AccountFragment)

        // Delivers RESULT_OK with sendAuth set to the pending request, standing in for the PIN
        // screen's answer.
        shadowOf(activity).receiveResult(pin.intent, Activity.RESULT_OK, Intent().putExtra("sendAuth", true))
        runUntil { (shown() as? PublicKeyFragment)?.isResumed == true && text(R.id.textViewKey).isNotEmpty() }
        val wif = deriver.derivePrivateKeyWif(account)
        assertEquals(wif, text(R.id.textViewKey))
        assertEquals("Private key", text(R.id.textViewKeyTitle))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.buttonShareKey).visibility)

        activity.findViewById<View>(R.id.imageViewShare).performClick()
        // The copy may land on a later pass of the main looper, so the clipboard is polled before
        // it is read.
        runUntil { (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip != null }
        assertEquals(wif, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
    }
}
