/*
 * Runs the settings jobs end to end in Robolectric, starting each test from the bottom bar's menu
 * through openSettings and openRow. The PIN is written straight into CredentialsStorage's store by
 * storePin and read back by storedPin, both in the KeyConverter form, so tests can seed a known
 * PIN and check the one the app saves. PIN entry goes through tap, which finds each digit on the
 * shuffled keypad by its tag. The reset tests share assertWipedAndIntroStarted, which checks that
 * IntroActivity was started, the stored PIN removed and the account table emptied.
 */
package com.teltavel.wallet.ui.fragment

import com.teltavel.wallet.runUntil
import com.teltavel.wallet.tapText
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.preferences.SettingsRepository
import app.wallet.WalletAddressDeriver
import com.teltavel.wallet.IntroActivity
import com.teltavel.wallet.MainActivity
import com.teltavel.wallet.PinActivity
import com.teltavel.wallet.R
import com.teltavel.wallet.model.PinParameters
import com.teltavel.wallet.view.HorizontalMultilineLayout
import crypto.codec.KeyCodec
import crypto.codec.KeyConverter
import kotlinx.coroutines.runBlocking
import mnemonic.Mnemonic
import org.calnedor.database.dao.AccountDao
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.CredentialsStorage

/**
 * The jobs reached from the settings screen, driven as a user does from the bottom bar's menu:
 * change PIN, back up the recovery phrase, the text viewers, and reset of the app's data (also from
 * the PIN lock-out).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val koin get() = GlobalContext.get()
    /**
     * The preference store behind CredentialsStorage's settings, which holds the PIN entry that
     * the helpers below read and write.
     */
    private val pinKey get() = koin.get<CredentialsStorage>().settings.store

    private lateinit var activity: MainActivity

    private fun navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun shown(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    private fun showing(type: Class<*>) = shown().let { type.isInstance(it) && it!!.isResumed }

    private fun <T : View> view(id: Int): T = shown()!!.requireView().findViewById(id)

    /**
     * Stores the PIN's bytes wrapped by KeyConverter and serialized under the same key storedPin
     * reads, so the app finds it as a PIN already set.
     */
    private fun storePin(pin: String) =
        pinKey.putString("cGlu", koin.get<KeyConverter>().fromBytes(pin.toByteArray()).serialize())

    /**
     * Reverses storePin: decodes the stored key pair, unwraps the bytes and turns them into a
     * string; returns null when no PIN is stored.
     */
    private fun storedPin() = pinKey.getString("cGlu", null)
        ?.let { String(koin.get<KeyConverter>().toBytes(KeyCodec.decodeKeyPair(it))!!) }

    /** Taps the digits on the shuffled keypad, whose keys carry their digit as tag. */
    private fun tap(root: View, pin: String) = pin.forEach { digit ->
        listOf(R.id.key0, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.key6, R.id.key7,
            R.id.key8, R.id.key9).map { root.findViewById<View>(it) }.first { it.tag == digit.digitToInt() }.performClick()
        // Running the main looper after each digit lets the screen handle it before the next key
        // is looked up, because the keypad is shuffled and a key's tag shows its digit.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Builds a fresh MainActivity each time and leaves it with SettingsFragment resumed.
     */
    private fun openSettings() {
        activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("skipPinAuthentication", true)).setup().get()
        activity.dataBinding.bottomNav.selectedItemId = R.id.MenuFragment
        runUntil { showing(MenuFragment::class.java) }
        tapText(shown()!!.requireView(), app.getString(R.string.menu_settings))
        runUntil { showing(SettingsFragment::class.java) }
    }

    /**
     * single fails if no row or more than one row carries the title; the wait then makes sure the
     * expected screen is resumed.
     */
    private fun openRow(title: String, screen: Class<*>) {
        val items = view<ViewGroup>(R.id.layoutItems)
        (0 until items.childCount).map { items.getChildAt(it) }.single {
            it.findViewById<TextView>(R.id.textViewActionTitle)?.text?.toString() == title
        }.performClick()
        runUntil { showing(screen) }
    }

    @Test
    fun changePinVerifiesTheOldPinStoresTheNewOneAndReturnsToSettings() {
        // Stored before the activity starts, so the PIN check below has an old PIN to verify.
        storePin("123456")
        openSettings()
        openRow("Change PIN", SetNewPinFragment::class.java)
        // The checkbox is ticked before the change-PIN button is pressed.
        view<CheckBox>(R.id.checkBoxUnderstand).performClick()
        view<View>(R.id.buttonChangePin).performClick()
        runUntil { showing(PinFragment::class.java) }

        val pinScreen = shown()!!.requireView()
        // The old PIN is entered first; once it is accepted the hint switches to asking for the
        // new one.
        tap(pinScreen, "123456")
        assertEquals("New PIN", view<TextView>(R.id.textViewPinHint).text.toString())
        // 654321 is the new PIN, and 654320 is a wrong confirmation, which shows the mismatch
        // error.
        tap(pinScreen, "654321")
        tap(pinScreen, "654320")
        assertEquals("The PINs do not match. Try again.", view<TextView>(R.id.textViewPinError).text.toString())
        // Entering 654321 again is enough to finish, which shows the first entry was kept and only
        // the confirmation repeats.
        tap(pinScreen, "654321")
        runUntil { showing(PinChangeSuccessFragment::class.java) }
        assertEquals("654321", storedPin())

        view<View>(R.id.closeBtn).performClick()
        runUntil { showing(SettingsFragment::class.java) }
    }

    /** Wrong words lead to the error screen; trying again with the phrase in order completes. */
    @Test
    fun backupOfTheRecoveryPhraseChecksTheWordsEnteredAfterThePin() {
        // Twelve words: eleven times abandon, then about.
        val words = List(11) { "abandon" } + "about"
        insertSeedAccount(words)
        openSettings()
        openRow("Back up recovery phrase", RecoveryPhraseBackupFragment::class.java)
        view<CheckBox>(R.id.checkBoxShowPhrase).performClick()
        view<View>(R.id.buttonContinue).performClick()
        // Continuing asks PinActivity for a result; the test takes that request and answers it
        // with RESULT_OK and sendAuth.
        runUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pinCheck = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PinActivity::class.java.name, pinCheck.intent.component!!.className)
        shadowOf(activity).receiveResult(pinCheck.intent, Activity.RESULT_OK, Intent().putExtra("sendAuth", true))
        runUntil { showing(RecoveryPhraseBackupSeedFragment::class.java) }
        // The seed screen lists the phrase, numbered
        runUntil { view<HorizontalMultilineLayout>(R.id.wordsContainer).children.size == 12 }
        // The last word shows its position, so the twelfth reads "12. about".
        assertEquals("12. about", (view<HorizontalMultilineLayout>(R.id.wordsContainer).children.last() as TextView).text.toString())

        // Starts verification from the seed screen and confirms one word at a time, running the
        // looper after each so the next word field is current.
        fun enter(phrase: List<String>) {
            view<View>(R.id.btnStartVerification).performClick()
            runUntil { showing(RecoveryPhraseBackupVerificationFragment::class.java) }
            for (word in phrase) {
                view<EditText>(R.id.editTextWord).setText(word)
                view<View>(R.id.imageViewConfirmWord).performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // Reversed, the first word entered is about where abandon is expected, and the flow ends
        // on the error screen.
        enter(words.reversed())
        runUntil { showing(RecoveryPhraseBackupErrorFragment::class.java) }
        view<View>(R.id.buttonTryAgain).performClick()
        runUntil { showing(RecoveryPhraseBackupSeedFragment::class.java) }
        // After Try again the test is back on the seed screen and enters the words in order, which
        // completes the backup.
        enter(words)
        runUntil { showing(RecoveryPhraseBackupCompleteFragment::class.java) }
    }

    /** Each row opens the shared viewer with its own title and text. */
    @Test
    fun termsPrivacyAndGeneralInformationShowTheirText() {
        openSettings()
        // Gathers the text of every TextView under root, depth first, so the check can find a
        // sentence at any depth of the body layout.
        fun texts(root: View): List<String> = when (root) {
            is TextView -> listOf(root.text.toString())
            is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
            else -> emptyList()
        }
        // Each row title is paired with the viewer's expected title and a sentence expected
        // somewhere in its visible body.
        for ((row, shows) in listOf(
            "Terms of use" to listOf("Terms and conditions", "These are the terms you accepted when you started using the wallet."),
            "Privacy policy" to listOf("Privacy policy", "This policy explains which data the wallet processes."),
            "General information" to listOf("General information", "Wallet version 0.9.04"))) {
            openRow(row, TermsPrivacyGeneralFragment::class.java)
            assertEquals(shows[0], view<TextView>(R.id.textViewGeneralTitle).text.toString())
            // The three body layouts share one screen, and exactly one of them is visible for each
            // row.
            val body = listOf(R.id.termsOfUseLayout, R.id.privacyPolicyLayout, R.id.generalInfo)
                .map { view<View>(it) }.single { it.visibility == View.VISIBLE }
            // The failure message lists what the body did show.
            assertTrue("$row shows ${texts(body)}", shows[1] in texts(body))
            // Back returns to settings, which must resume before openRow is called for the next
            // row.
            activity.onBackPressed()
            runUntil { showing(SettingsFragment::class.java) }
        }
    }

    /**
     * from is the activity that started the intro, either MainActivity or PinActivity, and it must
     * be finishing.
     */
    private fun assertWipedAndIntroStarted(from: Activity) {
        runUntil { shadowOf(from).peekNextStartedActivity() != null }
        assertEquals(IntroActivity::class.java.name, shadowOf(from).nextStartedActivity.component!!.className)
        assertTrue(from.isFinishing)
        // The PIN entry is gone and no account is left, so both stores were wiped.
        assertNull(pinKey.getString("cGlu", null))
        assertTrue(runBlocking { koin.get<AccountDao>().getAllAccounts() }.isEmpty())
    }

    /** A seed account as restoring [words] stores it. */
    private fun insertSeedAccount(words: List<String> = List(11) { "abandon" } + "about") = runBlocking {
        // The seed comes from Mnemonic.toSeed of the joined phrase with no passphrase, and the
        // phrase bytes themselves fill the next field; both are wrapped by the same encryption
        // manager.
        val encryption = koin.get<WalletAddressDeriver>().encryptionManager
        val phrase = words.joinToString(" ")
        koin.get<AccountDao>().insertAccounts(AccountEntity("main",
            encryption.fromBytes(Mnemonic.toSeed(phrase, null)).serialize(),
            encryption.fromBytes(phrase.toByteArray()).serialize(), null, 0, 0, 0, AccountType.SEED, favorite = false))
    }

    @Test
    fun resetFromSettingsWipesTheWalletAfterTheCountdownAndOpensTheIntro() {
        storePin("123456")
        insertSeedAccount()
        openSettings()
        openRow("Reset app data", ResetAppDataInfoFragment::class.java)
        // Delete leads to the reset screen, and the wipe is awaited through the started intro
        // rather than triggered by the test.
        view<View>(R.id.buttonDelete).performClick()
        runUntil { showing(ResetAppDataFragment::class.java) }
        assertWipedAndIntroStarted(activity)
    }

    @Test
    fun resetFromThePinLockOutWipesTheWalletAndOpensTheIntro() {
        storePin("123456")
        insertSeedAccount()
        // PinActivity is started on its own here, not through MainActivity.
        val pin = Robolectric.buildActivity(PinActivity::class.java, Intent(app, PinActivity::class.java)
            .putExtra("pinParameters", PinParameters(false, false, true, false, false, false))).setup().get()
        // Three wrong PINs against the stored 123456 bring up the lock-out view checked below.
        repeat(3) { tap(pin.window.decorView, "111111") }
        assertEquals(View.VISIBLE, pin.findViewById<View>(R.id.pinAccountDisabled).visibility)
        pin.findViewById<View>(R.id.textViewForgotPin).performClick()
        // The reset screens live in PinActivity's own fragment manager, so they are looked up
        // there and not through the nav host.
        runUntil { pin.supportFragmentManager.fragments.any { it is ResetAppFragment && it.isResumed } }
        pin.findViewById<View>(R.id.buttonResetApp).performClick()
        runUntil { pin.supportFragmentManager.fragments.any { it is ResetAppDataFragment && it.isResumed } }
        assertWipedAndIntroStarted(pin)
        // The wipe also sets the PIN error count back to 0 after the three failures above.
        assertEquals(0, koin.get<SettingsRepository>().getPinErrorCount())
    }
}
