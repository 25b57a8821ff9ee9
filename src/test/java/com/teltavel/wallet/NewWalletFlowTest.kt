/*
 * Drives the intro activity's new-wallet navigation under Robolectric, then checks what reached
 * the account database. The nested helpers shown() and reach() read the NavHostFragment's child
 * fragment manager, so each step waits for a destination and its fragment before tapping that
 * fragment's views. Words are read from TagView children of the save screen and tapped back in
 * their original order on the verify screen. The stored account's mnemonic is then decoded through
 * the key codec and the deriver's encryption manager and compared with those words.
 */
package com.teltavel.wallet

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.ui.TagView
import app.wallet.WalletAddressDeriver
import crypto.codec.KeyCodec
import kotlinx.coroutines.runBlocking
import org.calnedor.database.dao.AccountDao
import org.calnedor.database.entity.AccountType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The new-wallet flow as the intro activity runs it: name, security info, phrase length, the generating screen's
 * progress, the words written down, tapped back in order, and the HD account stored.
 */
@RunWith(RobolectricTestRunner::class)
class NewWalletFlowTest {

    /** The word tags, row by row. */
    private fun tagsIn(view: View): List<TagView> = when (view) {
        is TagView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { tagsIn(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aNewWalletAccountIsStoredOnceItsPhraseIsTappedBackInOrder() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Launching with the package's launch intent starts the activity as the launcher would,
        // and setup() takes it through creation to the resumed state.
        val activity = Robolectric.buildActivity(IntroActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val nav = navHost.navController
        // shown() re-reads the primary navigation fragment on each call, because every navigation
        // replaces it. Its !! throws if no fragment is primary yet, so it is called only after
        // reach().
        fun shown() = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        // A matching destination id alone is not enough here. reach also requires the primary
        // fragment to be resumed and of the class the destination declares, so views are looked up
        // only in that fragment.
        fun reach(id: Int) = runUntil {
            val fragment = navHost.childFragmentManager.primaryNavigationFragment
            nav.currentDestination?.id == id && fragment?.isResumed == true &&
                fragment.javaClass.name == (nav.currentDestination as FragmentNavigator.Destination).className
        }

        // The PIN screen that opens this flow is not in the build: start where it leads.
        runUntil { nav.currentDestination?.id == R.id.SplashFragment }
        nav.navigate(R.id.CreateAccountFragment)
        reach(R.id.CreateAccountFragment)
        // This name is the key used at the end to find the stored account with findAccountByName.
        shown().findViewById<EditText>(R.id.editTextAccountName).setText("Savings")
        shown().findViewById<View>(R.id.buttonCreate).performClick()
        reach(R.id.RecoveryPhraseSecurityInfoFragment)
        shown().findViewById<View>(R.id.buttonProceed).performClick()
        reach(R.id.RecoveryPhraseLengthFragment)
        // The 12-word choice fixes the phrase length checked on the save screen below.
        shown().findViewById<View>(R.id.radioButton12Words).performClick()
        shown().findViewById<View>(R.id.buttonNext).performClick()

        reach(R.id.GenerateRecoveryPhraseFragment)
        // Back to the length screen and on again: the phrase is made anew, not added to the first.
        activity.onBackPressedDispatcher.onBackPressed()
        reach(R.id.RecoveryPhraseLengthFragment)
        shown().findViewById<View>(R.id.buttonNext).performClick()
        reach(R.id.GenerateRecoveryPhraseFragment)
        // continueButton is held across the wait, because no navigation happens until it is
        // clicked.
        val continueButton = shown().findViewById<View>(R.id.buttonContinue)
        // Once the bar has filled (four seconds), the screen shows the phrase is ready.
        runUntil { continueButton.visibility == View.VISIBLE }
        // The notice text, the hidden progress bar, the shown icon and the hidden pattern together
        // mark the finished state.
        assertEquals(app.getString(R.string.create_new_account_subline_created), shown().findViewById<TextView>(R.id.textViewNotice).text.toString())
        assertEquals(View.GONE, shown().findViewById<View>(R.id.progressBar).visibility)
        assertEquals(View.VISIBLE, shown().findViewById<View>(R.id.imageViewIcon).visibility)
        assertEquals(View.GONE, shown().findViewById<View>(R.id.imageViewPattern).visibility)
        continueButton.performClick()

        reach(R.id.SaveRecoveryPhraseFragment)
        // tagsIn walks the layout depth-first, so the list keeps the order the words are shown in.
        // That order serves as the phrase order for the later taps and the final comparison.
        val tags = tagsIn(shown().findViewById(R.id.wordLayout))
        val words = tags.map { it.contentText }
        assertEquals(12, words.size)
        // Each prefix is the word's 1-based position, a dot and a space, from "1. " to "12. ".
        assertEquals((1..12).map { "$it. " }, tags.map { it.prefixText })
        shown().findViewById<View>(R.id.buttonSaved).performClick()

        reach(R.id.VerifyRecoveryPhraseFragment)
        val shuffled = tagsIn(shown().findViewById(R.id.wordLayout))
        // Sorting both lists checks that the verify screen offers the same words, duplicates
        // counted, whatever its shuffle.
        assertEquals(words.sorted(), shuffled.map { it.contentText }.sorted())
        for (word in words) {
            // The visibility filter skips tags already hidden, so a word that occurs twice taps a
            // different tag each time. first() throws if no visible tag carries the word, which
            // fails the test.
            shuffled.first { it.contentText == word && it.visibility == View.VISIBLE }.performClick()
        }
        reach(R.id.recoveryPhraseVerifiedFragment)

        // The DAO comes from the same Koin container the app uses, so it reads what the flow
        // wrote.
        val dao = GlobalContext.get().get<AccountDao>()
        // The !! fails the test if no account named Savings was stored.
        val account = runBlocking { dao.findAccountByName("Savings") }!!
        assertEquals(AccountType.SEED, account.accountType)
        assertEquals(0, account.accountIndex)
        val keys = GlobalContext.get().get<WalletAddressDeriver>().encryptionManager
        // The stored mnemonic is an encoded key pair. KeyCodec decodes it, toBytes recovers the
        // plain bytes, and those bytes must spell the shown words joined by single spaces.
        assertEquals(words.joinToString(" "), String(keys.toBytes(KeyCodec.decodeKeyPair(account.mnemonic))))
    }
}
