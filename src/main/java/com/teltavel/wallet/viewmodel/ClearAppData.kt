package com.teltavel.wallet.viewmodel

suspend fun clearAppData(viewModel: ResetAppDataViewModel) {
    viewModel.prefManager.store.clear()
    viewModel.database.clearAllTables()
    // Finish is signalled only after both the preferences and the database have been cleared.
    viewModel.finishEvent.value = Unit
}
