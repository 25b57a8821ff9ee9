/*
 * Drives sending one transaction and reports the outcome as LiveData state. Creating the view
 * model sends at once through the repository. A result without a txid gives ERROR. Otherwise a
 * child coroutine re-pulls the account's transactions until that txid appears in the local flow,
 * then stores the label and posts COMPLETED.
 */
package com.teltavel.wallet.send_transaction.process_transaction.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltavel.wallet.repository.TransactionsRepository
import com.teltavel.wallet.send_transaction.CurrentTransactionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.preferences.SettingsRepository
import java.util.concurrent.TimeUnit

class ProcessTransactionViewModel(
    val currentTransactionData: CurrentTransactionData,
    private val transactionsRepository: TransactionsRepository,
    private val prefsManager: SettingsRepository
) :
    ViewModel() {
    /**
     * Starts at PROCESSING, so observers see a pending state before the first posted value
     * arrives.
     */
    val state = MutableLiveData(TransactionState.PROCESSING)

    init {
        send()
    }

    /**
     * Each call posts PROCESSING again and launches a new, independent send, so it can be used to
     * retry.
     */
    fun send() = viewModelScope.launch(Dispatchers.IO)
    {
        // Posted, since this runs on the IO dispatcher.
        state.postValue(TransactionState.PROCESSING)
        val res = transactionsRepository.createAndSendTransaction(currentTransactionData.createTransactionData)
        if (res.txid == null) {
            state.postValue(TransactionState.ERROR)
        } else {
            val txid = res.txid

            val account = currentTransactionData.createTransactionData.accountEntity
            viewModelScope.launch(Dispatchers.IO)
            {
                transactionsRepository.pullTransactions(account.accountName, true)
                // Keep syncing until the sent transaction shows up for the account
                transactionsRepository.transactionRepositoryHelper.selectTransactionsDao(account)
                    .getFlowById(txid ?: "")
                    .map {
                        // Each emission waits three seconds before it is checked, so the re-pulls
                        // are spaced at least that far apart.
                        delay(TimeUnit.SECONDS.toMillis(3))

                        it == null
                    }.collect {
                        if (it) {
                            transactionsRepository.pullTransactions(account.accountName, true)
                        } else {

                            // The key is the fixed prefix joined to the txid, e.g. txid "ab12"
                            // gives "transaction_labelab12".
                            prefsManager.store.putString("transaction_label" + txid, currentTransactionData.label)
                            // Collection is not cancelled here. It lasts until viewModelScope
                            // ends.
                            state.postValue(TransactionState.COMPLETED)
                        }
                    }
            }

        }
    }

    enum class TransactionState {
        PROCESSING,
        COMPLETED,
        ERROR
    }
}
