/*
 * Drives a PinViewModel built by hand over a SettingsRepository backed by the "settings" shared
 * preferences, so the test can read the stored PIN and the error count back directly. screen
 * appends the steps and starts at the first one. enter appends digits and processes them. Creating
 * and repeating a PIN stores it, and a later wrong attempt raises the error count, which a right
 * attempt resets.
 */
package com.teltavel.wallet.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.preferences.SettingsRepository
import app.preferences.SharedPreferencesStore
import com.teltavel.wallet.model.PinParameters
import com.teltavel.wallet.model.PinStep
import crypto.codec.KeyConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import storage.CredentialsStorage

@RunWith(RobolectricTestRunner::class)
class PinViewModelTest {

    @Test
    fun theStoredPinIsEncryptedAndAWrongPinCountsAsAFailure() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val settings = SettingsRepository(SharedPreferencesStore(app, "settings"))
        val koin = GlobalContext.get()
        // currentStep must be set to the first step, because appending steps does not choose one.
        fun screen(setup: Boolean, vararg steps: PinStep) = PinViewModel(app, koin.get<KeyConverter>(), settings,
            CredentialsStorage(settings), PinParameters(setup, false, false, false, false, false), koin.get()
        ).also { it.steps += steps; it.currentStep = steps[0] }

        var vm = screen(true, PinStep.CREATE, PinStep.REPEAT)
        fun enter(pin: String) {
            vm.enteredPin.append(pin)
            vm.processPin()
        }
        enter("123456")
        enter("123456")
        // This preference entry holds the saved PIN, and it must not contain the digits in plain
        // form.
        val stored = settings.store.getString("cGlu", null)!!
        assertFalse(stored.contains("123456"))

        vm = screen(false, PinStep.VERIFY)
        // A wrong PIN shows the error and counts one failure.
        enter("654321")
        assertTrue(vm.showError.value == true)
        assertEquals(1, settings.getPinErrorCount())
        // The right PIN resets the count to 0 and fires successEvent.
        enter("123456")
        assertEquals(0, settings.getPinErrorCount())
        assertEquals(Unit, vm.successEvent.value)
    }
}
