/*
 * Deletes the account named by accountName through accountDao, then posts that name on
 * renameEvent; a null name does nothing.
 */
package com.teltavel.wallet.viewmodel

import app.viewmodel.AccountNameViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// onClickDelete
fun AccountNameViewModel.onClickDelete() {
    viewModelScope.launch {
        val name = accountName.value ?: return@launch
        accountDao.deleteAccount(
            name
        )
        renameEvent.postValue(name)
    }
}
