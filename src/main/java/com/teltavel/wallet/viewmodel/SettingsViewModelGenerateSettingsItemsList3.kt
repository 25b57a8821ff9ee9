package com.teltavel.wallet.viewmodel

import viewmodel.SettingsViewModel

class SettingsViewModelGenerateSettingsItemsList3(private val viewModel: SettingsViewModel) : () -> Unit {
    override fun invoke() {
        // Posts pinEvent; assigning value needs the main thread, as LiveData requires.
        viewModel.pinEvent.value = Unit
    }
}
