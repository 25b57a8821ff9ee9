/*
 * Drives the first step of sending a payment by loading the chosen account's balance and unspent
 * outputs in the background, checking the destination address, and emitting the gathered data
 * once. setAccount starts an IO job that fills the balance and unspent data.
 * validateDataAndProceed checks the address, then waits for that job before posting a StepOneData
 * event. All updates go out through LiveData.
 */
package com.teltavel.wallet.send_transaction.step_one.viewmodel

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltavel.wallet.model.UnspentTransactionData
import com.teltavel.wallet.repository.AccountRepository
import com.teltavel.wallet.repository.TransactionsRepository
import com.teltavel.wallet.send_transaction.StepOneData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.btc
import app.wallet.SingleLiveEvent
import valle.btc.base58ToByteArrayCheck

class SendStepOneViewModel(
    private var accountName: String,
    private var address: String?,
    var amount: String?,
    private val memo: String?,
    private val accountRepository: AccountRepository,
    private val transactionsRepository: TransactionsRepository,
) : ViewModel() {

    /**
     * Each error carries the View visibility its message should take, so a layout can bind it
     * directly; NO_ERROR hides the message.
     */
    enum class ErrorType(
        val visibility: Int
    ) {
        NO_ERROR(View.GONE),
        ADRESS_MANDATORY(View.VISIBLE),
        VALID_ADDRESS(View.VISIBLE),
    }

    val isLoading = MutableLiveData(false)
    val errorType = MutableLiveData<ErrorType>()
    val addressLiveData = MutableLiveData(address)
    val accountLiveData = MutableLiveData("")
    val accountNameLiveData = MutableLiveData(accountName)

    /**
     * Holds only the newest account load; validateDataAndProceed joins it before reading
     * unspentTransactionData.
     */
    private var accountJob: Job? = null
    private var unspentTransactionData: UnspentTransactionData? = null

    val stepOneDataEvent = SingleLiveEvent<StepOneData>()

    /**
     * Loading starts at construction, and a prefilled address is applied only when one was given.
     */
    init {
        setAccount(accountName)
        address?.let {
            setAddress(it)
        }
    }

    fun setAccount(
        accountName: String
    ) {
        // The previous load is cancelled so a newer account selection replaces it.
        accountJob?.cancel()
        accountJob = viewModelScope.launch(Dispatchers.IO) {
            accountNameLiveData.postValue(accountName)
            // If no account has this name, the job ends here, leaving the balance at "" and the
            // unspent data unchanged (null at first).
            val account = accountRepository.getAccountByName(accountName) ?: return@launch
            accountLiveData.postValue(account.balance.toString())

            // Transactions are pulled before the unspent set is read, so the read follows the
            // pull.
            transactionsRepository.pullTransactions(accountName)
            unspentTransactionData = transactionsRepository.getUnspentTransactions(account)

        }
    }

    fun setAddress(
        address: String
    ) {
        this.address = address
        // Assigns value rather than posting, so this must run on the main thread; init calls it
        // there.
        addressLiveData.value = address
    }

    fun validateDataAndProceed() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null address is treated as empty and so yields ADRESS_MANDATORY.
            val address = address ?: ""
            val validated =
                when {
                    // Checks run in order; an address whose checksum decode fails gives null,
                    // which never equals the version byte, so it also yields VALID_ADDRESS.
                    TextUtils.isEmpty(address) ->
                        ErrorType.ADRESS_MANDATORY

                    // the decoded address must start with the network's public key version byte
                    address.base58ToByteArrayCheck()
                        ?.firstOrNull() != btc.pubKeyVersion[0] ->
                        ErrorType.VALID_ADDRESS

                    else ->
                        ErrorType.NO_ERROR
                }
            errorType.postValue(validated)
            if (validated != ErrorType.NO_ERROR) return@launch

            waitForUnspentTransactions()
            // If the load never produced unspent data, for example for an unknown account, no
            // event is posted.
            unspentTransactionData?.let {
                stepOneDataEvent.postValue(
                    StepOneData(
                        unspentTransactionData = it,
                        sendingAddress = address,
                        prefilledAmount = amount,
                        prefilledLabel = memo
                    )
                )
            }
        }
    }

    /**
     * The spinner shows only while the load is still running; join returns at once if the job is
     * finished or null, and the spinner is cleared either way.
     */
    private suspend fun waitForUnspentTransactions() {
        if (accountJob?.isActive == true)
            isLoading.postValue(true)

        accountJob?.join()
        isLoading.postValue(false)
    }

}
