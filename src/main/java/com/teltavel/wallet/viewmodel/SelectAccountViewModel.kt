/*
 * Builds the list shown for picking an account by combining the account, favorite and market price
 * flows into formatted, sorted items exposed as LiveData. Each emission rebuilds every item with a
 * USD balance and a six-decimal balance. It sorts non-private-key accounts first, then by index,
 * and marks the first item checked. Selection clicks from the adapter change the checked flags in
 * place and put the list back so observers redraw. Name clicks are forwarded through a one-shot
 * event.
 */
package com.teltavel.wallet.viewmodel

import adapters.SelectAccountAdapter
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.teltavel.wallet.App
import com.teltavel.wallet.R
import com.teltavel.wallet.model.SelectAccountItem
import com.teltavel.wallet.repository.AccountRepository
import com.teltavel.wallet.repository.MarketInfoRepository
import kotlinx.coroutines.Dispatchers
import formatting.formatUsdAmount
import java.math.BigDecimal
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.wallet.AmountFormatter
import app.wallet.SingleLiveEvent

class SelectAccountViewModel(
    application: Application,
    accountsRepository: AccountRepository,
    private val marketInfoRepository: MarketInfoRepository,
    private val hideFavorites: Boolean
) : AndroidViewModel(application), SelectAccountAdapter.SelectAccountListener {

    val selectedAccount = MutableLiveData<String>()
    val isLoading = MutableLiveData(false)
    /**
     * Read-only view of isLoading; the cast only narrows the type, so it is the same object.
     */
    val loading get() = isLoading as LiveData<Boolean>
    val closeEvent = SingleLiveEvent<Unit>()
    val accountNameEvent = SingleLiveEvent<String>()

    val accountItems: MutableLiveData<List<SelectAccountItem>>

    init {
        val accountsFlow = accountsRepository.getAccountsFlow()
        val favoritesFlow = accountsRepository.accountDao.observeFavoriteAccounts()

        // Wrapping in flow delays calling getMarketInfoFlow until the combined flow is collected.
        val marketInfoFlow = flow { emitAll(marketInfoRepository.getMarketInfoFlow(true)) }

        // combineTransform waits until all three flows have emitted once, then reruns whenever any
        // of them emits again.
        accountItems = combineTransform(accountsFlow, favoritesFlow, marketInfoFlow) { accounts, favoriteAccounts, marketInfo ->
            val filteredAccounts = if (hideFavorites) {
                accounts.filter { it !in favoriteAccounts }
            } else accounts
            // With no market info the price is 0.0, so every USD balance shows as zero.
            val xstToUsdRatio = BigDecimal.valueOf(marketInfo?.priceUsd ?: 0.0)
            val items = filteredAccounts.map { account ->
                val balanceInUsd = account.balance * xstToUsdRatio
                SelectAccountItem(
                    accountIndex = account.accountIndex,
                    accountName = account.accountName,
                    balanceUsd = getApplication<App>().getString(
                        R.string.dashboard_account_item_secondary_balance_usd,
                        balanceInUsd.toFloat().formatUsdAmount()
                    ),
                    balanceXst = AmountFormatter.formatSixDecimals(account.balance, getApplication<App>().getString(R.string.xst)),
                    type = account.accountType,
                    checked = false,
                )
            }.sortedWith(AccountIndexComparator(AccountTypeComparator()))
            // The first account of the sorted list starts out selected
            items.firstOrNull()?.checked = true
            emit(items)
        }.asLiveData(viewModelScope.coroutineContext + Dispatchers.IO) as MutableLiveData<List<SelectAccountItem>>
    }

    override fun onAccountNameClick(accountName: String) {
        accountNameEvent.value = accountName
    }

    /**
     * Checks only the item matching both name and index and unchecks all others. It then assigns
     * the list back so observers are notified even though only the items changed.
     */
    override fun onSelectClick(accountItem: SelectAccountItem) {
        accountItems.value?.forEach { item ->
            item.checked = item.accountName == accountItem.accountName &&
                item.accountIndex == accountItem.accountIndex
        }
        // A null list is replaced by an empty one; setting value must happen on the main thread.
        accountItems.value = accountItems.value ?: emptyList()
    }
}
