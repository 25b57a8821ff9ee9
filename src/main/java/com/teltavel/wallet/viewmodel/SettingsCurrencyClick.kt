/*
 * Used as a click action, it sets the settings currency event to Unit.
 */
package com.teltavel.wallet.viewmodel

import viewmodel.SettingsViewModel

class SettingsCurrencyClick(private val viewModel: SettingsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.currencyEvent.value = Unit
    }
}
