/*
 * Saves a renamed account. An unchanged name just posts saveEvent. A name over 50 characters, an
 * empty name, or a name another account already has posts a localized errorMessage, in that order.
 * Otherwise accountDao renames the account, and an info toast naming the old and new names is
 * posted, followed by saveEvent.
 */
package com.teltavel.wallet.viewmodel

import app.viewmodel.AccountEditViewModel
import androidx.lifecycle.viewModelScope
import com.teltavel.wallet.App
import com.teltavel.wallet.R
import com.teltavel.wallet.view.StealthToast
import kotlinx.coroutines.launch

// onClickSave
fun AccountEditViewModel.onClickSave() {
    viewModelScope.launch {
        with(getApplication<App>()) {
            val newName = name.value ?: return@launch
            // The lookup runs before the unchanged-name check, and its result is used only by the
            // duplicate check further down.
            val db = accountDao.findAccountByName(
                newName
            )
            // Returning here keeps the account's own current name from reaching the duplicate
            // check, which would find an account under that name.
            if (newName == originalName) {
                saveEvent.postValue(
                    Unit
                )
                return@launch
            }
            if (newName.length > 50) {
                errorMessage.postValue(
                    getString(
                        R.string.account_name_too_long
                    )
                )
                return@launch
            }
            if (newName.isEmpty()) {
                errorMessage.postValue(
                    getString(
                        R.string.account_name_is_empty
                    )
                )
                return@launch
            }
            if (db != null) {
                errorMessage.postValue(
                    getString(
                        R.string.account_same_name
                    )
                )
                return@launch
            }
            accountDao.renameAccount(
                originalName,
                newName
            )
            val toast = StealthToast(
                getString(R.string.account_name_changed_title),
                getString(
                    R.string.account_name_changed_desc,
                    originalName,
                    newName
                ),
                StealthToast.Type.Info,
                5_000
            )
            toastEvent.postValue(toast)
            saveEvent.postValue(Unit)
        }
    }
}
