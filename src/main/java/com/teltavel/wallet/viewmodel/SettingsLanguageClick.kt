/*
 * Used as a click action, it sets the settings language event to Unit.
 */
package com.teltavel.wallet.viewmodel

import viewmodel.SettingsViewModel

class SettingsLanguageClick(private val viewModel: SettingsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.languageEvent.value = Unit
    }
}
