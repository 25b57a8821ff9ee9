/*
 * Coordinates app-wide UI signals: one-shot events for refresh, toasts and network loss, and a
 * LiveData flag that a polling coroutine keeps in step with the repository's chain status. Both
 * timers run in viewModelScope, so they end when the ViewModel is cleared.
 */
package com.teltavel.wallet.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.wallet.SingleLiveEvent
import com.teltavel.wallet.repository.AccountRepository
import com.teltavel.wallet.view.StealthToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BaseActivityViewModel(
    application : Application,
    private val accountsRepository : AccountRepository
) : AndroidViewModel(application) {
    val refreshEvent = SingleLiveEvent<Unit>()
    private val unusedEvent = SingleLiveEvent<Unit>()
    val toastEvent = SingleLiveEvent<StealthToast>()
    val toastHidden = SingleLiveEvent<Unit>()
    val noNetwork = SingleLiveEvent<Boolean>()
    val chainUnavailable = MutableLiveData<Boolean>()

    var toastJob : Job? = null
    var chainStatusJob: Job? = null

    fun checkChainStatus(): Job {
        // Cancels the previously stored poll so that restarting does not leave two loops writing
        // chainUnavailable.
        chainStatusJob?.cancel()
        // Polls the chain state every 5 seconds while the coroutine is active
        return viewModelScope.launch(Dispatchers.Main) {
            if (!isActive) return@launch
            var chainActive = accountsRepository.isChainActive()
            while (true) {
                chainUnavailable.value = (!chainActive)
                if (chainActive) {
                    // When chainStatusJob holds this coroutine, cancelling it makes the next delay
                    // throw, so polling stops right after posting false.
                    chainStatusJob?.cancel()
                }
                delay(5000)
                if (!isActive) return@launch
                chainActive = accountsRepository.isChainActive()
            }
        }
    }

    fun refresh() {
        refreshEvent.value = Unit
    }

    fun showToast(toast: StealthToast) {
        // A new toast cancels the pending hide, so with a duration of 3000, a toast shown 2 s
        // after another still stays up for the full 3 s.
        toastJob?.cancel()
        this.toastEvent.value = toast
        toastJob = viewModelScope.launch(Dispatchers.Main) {
            delay(toast.duration.toLong())
            toastHidden.value = Unit
        }
    }
}
