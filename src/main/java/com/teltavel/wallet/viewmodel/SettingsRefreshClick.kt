/*
 * Used as a click action, it sets the settings refresh event to Unit.
 */
package com.teltavel.wallet.viewmodel

import viewmodel.SettingsViewModel

class SettingsRefreshClick(private val viewModel: SettingsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refreshEvent.value = Unit
    }
}
