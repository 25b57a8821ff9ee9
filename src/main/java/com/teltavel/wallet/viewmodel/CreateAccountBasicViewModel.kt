/*
 * Holds observable state for an account-naming screen: LiveData values and one-shot events that
 * the UI observes, with no logic of its own, and a state that starts at ENTER_NAME.
 */
package com.teltavel.wallet.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.wallet.SingleLiveEvent
import app.wallet.WalletAddressDeriver
import com.teltavel.wallet.R
import com.teltavel.wallet.repository.AccountRepository
import com.teltavel.wallet.repository.TransactionsRepository

class CreateAccountBasicViewModel(
        application: Application,
        accountManager: WalletAddressDeriver,
        accountRepository: AccountRepository,
        transactionsRepository: TransactionsRepository)
    : AndroidViewModel(application)
{
    /**
     * Each step carries a string resource id, add for ENTER_NAME and proceed for SUCCESS, kept
     * private to the enum.
     */
    enum class State(private val button : Int) {
        ENTER_NAME(R.string.add),        SUCCESS(R.string.proceed);
    }
    val defaultAccountName = MutableLiveData<String>()
    val accountName = MutableLiveData(false)
    val addAccount = MutableLiveData<Int>()
    val finished = SingleLiveEvent<Unit>()
    val createAccount = SingleLiveEvent<Unit>()
    val enterName = SingleLiveEvent<Unit>()
    val state = MutableLiveData(State.ENTER_NAME)

}
