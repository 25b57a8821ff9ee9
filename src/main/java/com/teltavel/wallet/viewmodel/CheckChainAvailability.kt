/*
 * Starts chain polling only when noNetwork is explicitly false; if it is null or true, no polling
 * starts.
 */
package com.teltavel.wallet.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun BaseActivityViewModel.checkChainAvailability() {
    viewModelScope.launch {
        if (noNetwork.value == false) {
            chainStatusJob = checkChainStatus()
        }
    }
}
