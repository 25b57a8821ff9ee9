package com.teltavel.wallet.viewmodel

import viewmodel.SettingsViewModel

class SettingsViewModelGenerateSettingsItemsList5(private val viewModel: SettingsViewModel) : () -> Unit {
    override fun invoke() {
        // Posts lockEvent; assigning value needs the main thread, as LiveData requires.
        viewModel.lockEvent.value = Unit
    }
}
