/*
 * Used as a click action, it sets the settings reset event to Unit.
 */
package com.teltavel.wallet.viewmodel

import viewmodel.SettingsViewModel

class SettingsResetClick(private val viewModel: SettingsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.resetEvent.value = Unit
    }
}
