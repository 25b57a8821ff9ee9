/*
 * Used as a click action, it sets the settings PIN event to Unit.
 */
package com.teltavel.wallet.viewmodel

import viewmodel.SettingsViewModel

class SettingsChangePinClick(private val viewModel: SettingsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.pinEvent.value = Unit
    }
}
