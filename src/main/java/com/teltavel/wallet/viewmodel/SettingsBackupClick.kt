/*
 * Used as a click action, it sets the settings backup event to Unit.
 */
package com.teltavel.wallet.viewmodel

import viewmodel.SettingsViewModel

class SettingsBackupClick(private val viewModel: SettingsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.backupEvent.value = Unit
    }
}
