package com.teltavel.wallet.viewmodel

import app.viewmodel.ResetAppDataViewModel

suspend fun clearAppData(viewModel: ResetAppDataViewModel) {
    viewModel.prefManager.store.clear()
    viewModel.database.clearAllTables()
    // Finish is signalled only after both the preferences and the database have been cleared;
    // posted, since this runs on a background dispatcher.
    viewModel.finishEvent.postValue(Unit)
}
