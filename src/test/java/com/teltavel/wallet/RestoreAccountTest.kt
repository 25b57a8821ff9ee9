/*
 * Drives the restore path of the intro graph under Robolectric. restore() opens the restore
 * screen, names the account, picks 12 words and hands the words to enter(), which types and
 * confirms each one and idles the main looper after every word. Tests then wait for the verify or
 * verified destination and read the account through AccountDao from Koin. They also inspect the
 * word field's error text and RestoreAccountViewModel's entered words. navController re-reads the
 * NavHostFragment on each use.
 */
package com.teltavel.wallet

import android.os.Looper
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.teltavel.wallet.viewmodel.RestoreAccountViewModel
import kotlinx.coroutines.runBlocking
import mnemonic.Mnemonic
import org.calnedor.database.dao.AccountDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The restore screens of the intro graph, from the account name to the verified phrase. */
@RunWith(RobolectricTestRunner::class)
class RestoreAccountTest {

    /**
     * This field is built when the test class is instantiated, and JUnit creates a new instance
     * for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
    private val navController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Name, 12 words, then each word typed and confirmed; returns once the last word is taken. */
    private fun restore(name: String, words: List<String>) {
        // The graph must have a current destination before navigating away from it.
        runUntil { navController.currentDestination != null }
        navController.navigate(R.id.restoreAccountFragment)
        // The field is looked up on the activity, so the wait ends once the restore fragment's
        // view is attached.
        runUntil { activity.findViewById<EditText>(R.id.editTextAccountName) != null }
        activity.findViewById<EditText>(R.id.editTextAccountName).setText(name)
        activity.findViewById<android.view.View>(R.id.buttonRestore).performClick()
        runUntil { navController.currentDestination?.id == R.id.restoreBackupRecoveryPhraseLengthFragment }
        runUntil { activity.findViewById<android.view.View>(R.id.radioButton12Words) != null }
        activity.findViewById<android.view.View>(R.id.radioButton12Words).performClick()
        activity.findViewById<android.view.View>(R.id.buttonNext).performClick()
        enter(words)
    }

    private fun enter(words: List<String>) {
        // The word field is looked up again for each word, because the screen can change after a
        // word is confirmed.
        runUntil { activity.findViewById<EditText>(R.id.editTextWord) != null }
        for (word in words) {
            activity.findViewById<EditText>(R.id.editTextWord).setText(word)
            activity.findViewById<android.view.View>(R.id.imageViewConfirmWord).performClick()
            // Idling lets the confirmation take effect, either an error or the next word, before
            // the next setText.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Returns null when the field shows no error, otherwise the message as a String.
     */
    private fun wordError() = activity.findViewById<EditText>(R.id.editTextWord).error?.toString()

    @Test
    fun aValidPhraseIsStoredAndOpensMainActivityWithoutAnotherPinCheck() {
        // Eleven "abandon" and a final "about" form a BIP-39 phrase with a valid checksum.
        val phrase = List(11) { "abandon" } + "about"
        restore("Restored", phrase)
        runUntil { navController.currentDestination?.id == R.id.restoreBackupRecoveryPhraseVerifiedFragment }
        val account = runBlocking { GlobalContext.get().get<AccountDao>().findAccountByName("Restored") }!!
        val encryption = GlobalContext.get().get<app.wallet.WalletAddressDeriver>().encryptionManager
        // Here the stored seed is checked. Its decoded bytes must equal Mnemonic.toSeed of the
        // phrase with a null passphrase.
        assertEquals(Mnemonic.toSeed(phrase.joinToString(" "), null).toList(),
            encryption.toBytes(crypto.codec.KeyCodec.decodeKeyPair(account.seed))!!.toList())

        activity.findViewById<android.view.View>(R.id.buttonContinue).performClick()
        // peekNextStartedActivity waits without consuming the intent. nextStartedActivity then
        // takes it.
        runUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // The default is false, so this passes only if the intent sets the extra to true.
        assertTrue(started.getBooleanExtra("skipPinAuthentication", false))
    }

    /**
     * A word not in the word list is refused with a message; twelve words whose checksum fails go
     * back to the word entry with the wrong-phrase message, store nothing, and can be entered again.
     */
    @Test
    fun anUnknownWordAndAWrongChecksumAreRefusedAndTheWordsCanBeEnteredAgain() {
        // Only one word is given, so restore() returns with the refusal shown.
        restore("Wrong", listOf("walletz"))
        assertEquals("This word is not in the word list.", wordError())
        // A count of 0 shows that the refused word was not kept.
        assertEquals(0, activity.getViewModel<RestoreAccountViewModel>().enteredWords.size)
        // A valid word clears the error and becomes the first entered word, so 11 more complete
        // the twelve.
        enter(listOf("abandon"))
        assertNull(wordError())
        // Twelve "abandon" fail the checksum. The wait needs both the verify destination and an
        // error in its word field.
        enter(List(11) { "abandon" })
        runUntil { navController.currentDestination?.id == R.id.restoreBackupVerifyRecoveryPhraseFragment && wordError() != null }
        assertEquals("The words do not match your recovery phrase. Check them and try again.", wordError())
        // Nothing is stored under the name after the failed checksum.
        assertNull(runBlocking { GlobalContext.get().get<AccountDao>().findAccountByName("Wrong") })

        // All twelve words are entered again, so entry starts afresh after the failure.
        enter(List(11) { "abandon" } + "about")
        runUntil { navController.currentDestination?.id == R.id.restoreBackupRecoveryPhraseVerifiedFragment }
    }
}
