/*
 * Click action that inverts the stored biometric flag, then copies the stored value into the first
 * SWITCH item of the settings list.
 */
package com.teltavel.wallet.viewmodel

import com.teltavel.wallet.model.ItemSwitch
import com.teltavel.wallet.model.Type
import viewmodel.SettingsViewModel

class SettingsBiometricToggle(private val viewModel: SettingsViewModel) : () -> Unit {
    /**
     * Sets checked on the item in place; settingsItems itself is not reassigned.
     */
    override fun invoke() {
        // Inverts the stored biometric flag from its current value.
        viewModel.settingsRepository.store.putBoolean("biometric_auth_enabled", !viewModel.settingsRepository.isBiometricEnabled())
        (viewModel.settingsItems.value?.find { it.type == Type.SWITCH }?.data as? ItemSwitch)?.checked = viewModel.settingsRepository.isBiometricEnabled()
    }
}
