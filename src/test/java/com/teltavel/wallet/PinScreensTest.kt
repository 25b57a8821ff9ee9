/*
 * Checks the PIN set-up screen, the PIN check screen and PinViewModel's lock-out timing under
 * Robolectric, seeding and reading the shared SettingsRepository through Koin. Keypad input goes
 * through tap(), which finds each digit's key by its tag and idles the main looper after every
 * press, so view model updates reach the views before the next assertion. launchPinCheck stores a
 * PIN under the same preference key the set-up test checks, then opens PinActivity with
 * PinParameters. The last test builds PinViewModel directly after setting the error count and
 * start time in the store, to probe the cooldown rule.
 */
package com.teltavel.wallet

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.preferences.SettingsRepository
import com.teltavel.wallet.model.PinParameters
import com.teltavel.wallet.model.PinStep
import com.teltavel.wallet.viewmodel.PinViewModel
import com.teltavel.wallet.viewmodel.TermsOfUseCase
import crypto.codec.KeyConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.CredentialsStorage

/**
 * The PIN screens as the app joins them: set-up after the terms of use, the check of PinActivity,
 * and the lock-out rule behind it.
 */
@RunWith(RobolectricTestRunner::class)
class PinScreensTest {

    /**
     * This is a getter, so each use asks Koin again instead of holding one instance.
     */
    private val settings get() = GlobalContext.get().get<SettingsRepository>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The keys are listed in digit-name order, but the digit each key enters is read from its tag,
     * not from its place in this list.
     */
    private val keyIds = listOf(R.id.key0, R.id.key1, R.id.key2, R.id.key3, R.id.key4,
        R.id.key5, R.id.key6, R.id.key7, R.id.key8, R.id.key9)

    /** Taps the digits on the (shuffled) keypad: each key's root carries its digit as tag. */
    private fun Activity.tap(pin: String) = pin.forEach { digit ->
        keyIds.map { findViewById<View>(it) }.first { it.tag == digit.digitToInt() }.performClick()
        // Idling after every digit lets the sixth digit's handling, such as the step change or
        // error text, finish before the caller asserts.
        idle()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun firstStartPinSetupStoresThePinAndOpensAccountCreation() {
        val activity = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // The terms screen is opened directly with case CREATE, and its continue button then leads
        // to PinFragment.
        nav.navigate(R.id.action_SplashFragment_to_TermsOfUseFragment, Bundle().apply { putSerializable("case", TermsOfUseCase.CREATE) })
        idle()
        activity.findViewById<View>(R.id.buttonContinue).performClick()
        idle()
        assertEquals(R.id.PinFragment, nav.currentDestination?.id)
        assertEquals("Create PIN", activity.text(R.id.textViewPinHint))

        // Six digits complete the first entry and switch the hint to the repeat step.
        activity.tap("123456")
        assertEquals("Repeat PIN", activity.text(R.id.textViewPinHint))
        assertEquals("Enter the PIN again", activity.text(R.id.textViewPinError))
        // A mismatched repeat shows the mismatch error, and the next six digits are still taken as
        // the repeat.
        activity.tap("123457")
        assertEquals("The PINs do not match. Try again.", activity.text(R.id.textViewPinError))
        activity.tap("123456")
        // Storing the PIN and moving on finish after the tap. The loop polls up to 50 times,
        // sleeping 10 ms and idling each time (about half a second in all), and stops sleeping
        // once CreateAccountFragment is current.
        repeat(50) { if (nav.currentDestination?.id != R.id.CreateAccountFragment) { Thread.sleep(10); idle() } }

        assertEquals(R.id.CreateAccountFragment, nav.currentDestination?.id)
        // This only checks that some value is stored under the PIN key. The stored form is not
        // compared with 123456.
        assertNotNull(GlobalContext.get().get<CredentialsStorage>().settings.store.getString("cGlu", null))
    }

    private fun launchPinCheck(): Activity {
        // The PIN as the set-up step stores it
        settings.store.putString("cGlu", GlobalContext.get().get<KeyConverter>().fromBytes("123456".toByteArray()).serialize())
        val intent = Intent(ApplicationProvider.getApplicationContext<Application>(), PinActivity::class.java)
            .putExtra("pinParameters", PinParameters(false, false, true, false, false, false))
        // Idling after setup runs work posted during start before the caller asserts.
        return Robolectric.buildActivity(PinActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun pinCheckOnLaunchPassesWithTheStoredPinAndCountsAWrongOne() {
        val activity = launchPinCheck()
        assertEquals("Welcome back", activity.text(R.id.textViewPinHint))

        // One wrong PIN raises the stored count to 1 and reports 2 attempts left, which implies a
        // limit of three.
        activity.tap("111111")
        assertEquals(1, settings.getPinErrorCount())
        assertEquals("Wrong PIN. 2 attempts left.", activity.text(R.id.textViewPinError))
        assertFalse(activity.isFinishing)

        // The right PIN resets the count to 0, finishes the activity with RESULT_OK and clears
        // MainActivity.pinRequired.
        activity.tap("123456")
        assertEquals(0, settings.getPinErrorCount())
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertFalse(MainActivity.pinRequired)
    }

    @Test
    fun threeWrongPinsLockTheKeypadAndShowTheLockOutNotice() {
        val activity = launchPinCheck()
        activity.tap("111111")
        activity.tap("111111")
        // After two failures the lock-out view is still hidden. The third failure shows it and
        // disables the keys.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pinAccountDisabled).visibility)
        activity.tap("111111")

        assertEquals(3, settings.getPinErrorCount())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.pinAccountDisabled).visibility)
        assertFalse(activity.findViewById<View>(R.id.key1).isEnabled)
        assertEquals("Too many attempts", activity.text(R.id.textViewPinHint))
        // A tap while locked enters nothing
        activity.findViewById<View>(R.id.key1).performClick()
        assertFalse(activity.isFinishing)
    }

    /** The lock-out rule: from the third failure on, the lock doubles and outlives the screen. */
    @Test
    fun lockOutStartsAtTheThirdFailureDoublesAndOutlivesTheScreen() {
        val koin = GlobalContext.get()
        // Each call builds a fresh view model, with Koin supplying the other arguments, then adds
        // the VERIFY step and calls nextStep(). What it reports therefore depends only on the
        // count and start time in the store at that moment.
        fun screen() = PinViewModel(ApplicationProvider.getApplicationContext(), koin.get(), settings,
            koin.get(), PinParameters(false, false, true, false, false, false), koin.get()
        ).also { it.steps += PinStep.VERIFY; it.nextStep() }
        val now = System.currentTimeMillis()

        // Two failures do not lock, even with the start time set to now.
        settings.store.putInt("pin_error_count", 2)
        settings.store.putLong("pin_error_start_time", now)
        assertFalse(screen().isCoolingDown())

        // Three failures lock for one minute, four for two
        settings.store.putInt("pin_error_count", 3)
        // The failures started 90 s ago. Count 3 locks for one minute, already over, so there is
        // no cooldown. Count 4 locks for two minutes, and 90 s is less than 120 s, so it is still
        // cooling down.
        settings.store.putLong("pin_error_start_time", now - 90_000)
        assertFalse(screen().isCoolingDown())
        settings.store.putInt("pin_error_count", 4)
        assertTrue(screen().isCoolingDown())

        // A screen opened during the lock starts locked, with the minutes of the lock shown
        val reopened = screen()
        assertEquals(false, reopened.inputEnabled.value)
        // The store still holds count 4 from 90 s ago. cooldownMinutes shows the lock's full
        // length of 2 minutes, not the 30 s left.
        assertEquals(2, reopened.cooldownMinutes.value)
    }
}
