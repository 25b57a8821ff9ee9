package com.teltavel.wallet.viewmodel

import app.viewmodel.ResetAppDataViewModel

suspend fun clearAppData(viewModel: ResetAppDataViewModel) {
    viewModel.prefManager.store.clear()
    viewModel.database.clearAllTables()
    // Finish is signalled only after both the preferences and the database have been cleared;
    // this runs on Dispatchers.Default, so the event is posted to the main thread.
    viewModel.finishEvent.postValue(Unit)
}
