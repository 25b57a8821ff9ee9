/*
 * Checks that the biometric switch in the settings list follows the stored flag. Each resolved
 * view model builds its items from the repository, and a tap writes the flag and updates the
 * switch.
 */
package viewmodel

import app.preferences.SettingsRepository
import com.teltavel.wallet.model.ItemSwitch
import com.teltavel.wallet.model.Type
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {

    /**
     * A getter, so every access reads the current global Koin.
     */
    private val koin get() = GlobalContext.get()

    /**
     * single throws unless the list holds exactly one switch item.
     */
    private fun biometricSwitch(viewModel: SettingsViewModel) =
        viewModel.settingsItems.value!!.single { it.type == Type.SWITCH }.data as ItemSwitch

    /** The switch starts from the stored flag, and each tap flips the stored flag and the switch with it. */
    @Test
    fun biometricSwitchStartsFromAndFlipsTheStoredFlag() {
        val settings = koin.get<SettingsRepository>()
        // With nothing stored yet, the switch starts off.
        assertFalse(biometricSwitch(koin.get()).checked)

        // The flag is written before a new view model is resolved, so that model reads true.
        settings.store.putBoolean("biometric_auth_enabled", true)
        val switch = biometricSwitch(koin.get())
        assertTrue(switch.checked)
        switch.clickAction()
        assertFalse(settings.isBiometricEnabled())
        assertFalse(switch.checked)
        switch.clickAction()
        assertTrue(settings.isBiometricEnabled())
        assertTrue(switch.checked)
    }
}
