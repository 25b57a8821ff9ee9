/*
 * Used as a click action, it sets the settings lock event to Unit.
 */
package com.teltavel.wallet.viewmodel

import viewmodel.SettingsViewModel

class SettingsLockClick(private val viewModel: SettingsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.lockEvent.value = Unit
    }
}
