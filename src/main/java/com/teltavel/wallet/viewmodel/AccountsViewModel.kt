/*
 * Turns stored account rows plus market price data into display items for an accounts screen. Each
 * pipeline combines an account flow with the market info flow, and whenever either emits, the
 * latest pair goes through toAccountItems. Null or empty account lists emit nothing. The active
 * list is exposed as LiveData, collected in the view model's scope on the IO dispatcher.
 */
package com.teltavel.wallet.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.teltavel.wallet.App
import com.teltavel.wallet.R
import com.teltavel.wallet.model.AccountItem
import com.teltavel.wallet.repository.AccountRepository
import com.teltavel.wallet.repository.MarketInfoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType
import org.calnedor.restapi.model.MarketInfo
import app.wallet.AmountFormatter
import app.wallet.WalletAddressDeriver
import java.math.BigDecimal

class AccountsViewModel(
    app: Application,
    accountsRepository: AccountRepository,
    private val marketInfoRepository: MarketInfoRepository,
    private val accountManager: WalletAddressDeriver,
) : AndroidViewModel(app) {

    /**
     * combineTransform starts only once both flows have emitted, then reruns on each new value
     * from either, so price changes refresh balances without a new account query.
     */
    val accounts: LiveData<List<AccountItem>> =
        accountsRepository.getAccountsFlow()
            .combineTransform(flow { emitAll(marketInfoRepository.getMarketInfoFlow(true)) }) { accList, marketInfo ->
                if (accList.isNullOrEmpty()) return@combineTransform
                emit(accList.toAccountItems(marketInfo, showArchived = false))
            }
            .asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)

    init {
        // The archived accounts LiveData is built here but not kept.
        accountsRepository.accountDao.observeArchivedAccounts()
            .combineTransform(flow { emitAll(marketInfoRepository.getMarketInfoFlow(true)) }) { accList, marketInfo ->
                if (accList.isNullOrEmpty()) return@combineTransform
                // With showArchived true, canArchive comes out false for every item.
                emit(accList.toAccountItems(marketInfo, showArchived = true))
            }
            .asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)
    }

    private fun List<AccountEntity>.toAccountItems(
        marketInfo: MarketInfo?,
        showArchived: Boolean,
    ): List<AccountItem> {
        // Counted once per call for canArchive: with two active accounts every item may be
        // archived, with one none may.
        val activeList = filter { it.active }
        return map {
            it.run {
                // A missing price becomes 0.0, so the USD balance shows zero; a price of 0.5 and
                // balance 10 give 5.0. compareTo treats 0 and 0.00 as equal where BigDecimal
                // equals would not. SEED maps to native_, every other type to imported.
                AccountItem(
                    accountName = accountName,
                    active = active,
                    balanceUsd = AmountFormatter.formatWith(
                        BigDecimal.valueOf(marketInfo?.priceUsd ?: 0.0) * balance,
                        AmountFormatter.FOUR_DECIMAL_FORMAT,
                        "USD",
                    ),
                    balanceXst = AmountFormatter.formatWith(
                        balance,
                        AmountFormatter.SIX_DECIMAL_FORMAT,
                        "XST",
                    ),
                    accountTypeString = getApplication<App>().getString(
                        if (accountType == AccountType.SEED) R.string.native_ else R.string.imported
                    ),
                    imported = accountType == AccountType.PRIVATE_KEY,
                    canDelete = accountType == AccountType.PRIVATE_KEY && balance.compareTo(BigDecimal.ZERO) == 0,
                    canArchive = showArchived.not() && activeList.size > 1,
                    address = accountManager.deriveAddress(it),
                    favorite = favorite,
                )
            }
        }
    }
}
