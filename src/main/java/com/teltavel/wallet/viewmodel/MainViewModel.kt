/*
 * Builds the wallet dashboard's display data from three inputs: the account list, market prices
 * and the selected display currency. It turns them into formatted totals, one row per account and
 * a label for the secondary currency, and passes user actions out as one-shot events. Accounts
 * come from a shared flow. Market info is fetched on the IO dispatcher. One observer recomputes
 * every derived value whenever any input changes. Properties are initialized in declaration order,
 * so the observers are declared above the init block that wires them into the mediators.
 * Pull-to-refresh reports BUSY, then IDLE, through state around a transaction pull.
 */
package com.teltavel.wallet.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.teltavel.wallet.App
import com.teltavel.wallet.R
import com.teltavel.wallet.model.DashboardCurrency
import com.teltavel.wallet.model.DashboardItem
import com.teltavel.wallet.model.State
import com.teltavel.wallet.repository.AccountRepository
import com.teltavel.wallet.repository.MarketInfoRepository
import com.teltavel.wallet.repository.TransactionsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType
import org.calnedor.restapi.model.MarketInfo
import app.preferences.SettingsRepository
import app.wallet.WalletAddressDeriver
import app.wallet.AmountFormatter
import app.wallet.SingleLiveEvent
import java.math.BigDecimal

/**
 * Implements SwipeRefreshLayout.OnRefreshListener, so the view model itself can be set as the
 * swipe layout's listener, and a swipe calls onRefresh.
 */
internal class MainViewModel(
    app: Application,
    private val accountRepository: AccountRepository,
    private val marketInfoRepository: MarketInfoRepository,
    accountManager: WalletAddressDeriver,
    private val transactionsRepository: TransactionsRepository,
    private val prefManager: SettingsRepository
) : AndroidViewModel(app), SwipeRefreshLayout.OnRefreshListener {

    /**
     * onRefresh sets this to BUSY before the transaction pull and to IDLE after it returns.
     */
    val state: MutableLiveData<State> = MutableLiveData()

    /**
     * Starts blank and is filled by the coroutine in the first init block, which reads the account
     * name through the DAO.
     */
    val currentAddress: MutableLiveData<String> = MutableLiveData("")

    init {
        viewModelScope.launch {
            currentAddress.postValue(accountRepository.accountDao.getAccountName())
        }
    }

    /**
     * flowOn moves the upstream query onto IO. Lazily starts sharing at the first collector and
     * keeps it running until viewModelScope is cancelled. A replay of 1 hands the latest list to
     * each new collector.
     */
    val accounts: LiveData<List<AccountEntity>> = accountRepository.getAccountsFlow()
        .flowOn(Dispatchers.IO)
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * The liveData block emits the single result of getMarketInfo, which may be null. The observer
     * then prices every amount at 0.0.
     */
    val info: LiveData<MarketInfo?> = liveData(Dispatchers.IO) { emit(marketInfoRepository.getMarketInfo()) }

    val totalBalance: MediatorLiveData<String> = MediatorLiveData()

    val totalBalanceSecondary: MediatorLiveData<String> = MediatorLiveData()

    val selectedCurrency: MutableLiveData<DashboardCurrency> =
        MutableLiveData(DashboardCurrency.XST)

    val currencyLabel: MediatorLiveData<String> = MediatorLiveData()

    val dashboardItems: MediatorLiveData<List<DashboardItem>> = MediatorLiveData()

    val refreshEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * The dashboard opens the account balances in the menu on this event.
     */
    val accountBalancesEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    val removeFromFavoritesEvent: SingleLiveEvent<AccountEntity> = SingleLiveEvent()

    val sendEvent: SingleLiveEvent<String> = SingleLiveEvent()

    val receiveEvent: SingleLiveEvent<String> = SingleLiveEvent()

    val openAccountEvent: SingleLiveEvent<String> = SingleLiveEvent()

    val balanceShown: LiveData<Boolean> = prefManager.showBalanceFlow
        .asLiveData()

    /**
     * The dashboard's eye button sets whether balances show; the choice is stored and comes back
     * through balanceShown.
     */
    val balanceVisibilityToggle: MutableLiveData<Boolean> = object : MutableLiveData<Boolean>() {
        // Every set persists the choice. postValue also ends in setValue on the main thread, so
        // posted values are stored as well. A null value is kept here but never written to
        // preferences.
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            value?.let { prefManager.setShowBalance(it) }
        }
    }

    // Recomputes the totals and the dashboard items whenever accounts, market info or the selected currency change
    private val totalsObserver: Observer<Any> = Observer {
        // This is null until the accounts flow has emitted, and zero for an empty list. The
        // formatters below receive the null as is, while the price products fall back to
        // BigDecimal.ZERO.
        val balance = accounts.value?.sumOf { it.balance }

        val marketInfo = info.value
        val currency = selectedCurrency.value ?: DashboardCurrency.XST
        when (currency) {
            DashboardCurrency.XST -> {
                totalBalance.postValue(AmountFormatter.formatSixDecimals(balance, null))
                // The secondary total is the USD value. For example, a balance of 10 at priceUsd
                // 0.5 gives 5, shown with four decimals. Without market info the price is 0.0, so
                // the value is 0.
                totalBalanceSecondary.postValue(AmountFormatter.formatWith((balance ?: BigDecimal.ZERO).times(BigDecimal.valueOf(marketInfo?.priceUsd ?: 0.0)), AmountFormatter.FOUR_DECIMAL_FORMAT, null))
            }
            DashboardCurrency.BTC -> {
                totalBalance.postValue(AmountFormatter.formatWith((balance ?: BigDecimal.ZERO).times(BigDecimal.valueOf(marketInfo?.priceBTC ?: 0.0)), AmountFormatter.FLEXIBLE_FORMAT, null))
                totalBalanceSecondary.postValue(AmountFormatter.formatSixDecimals(balance, getApplication<App>().getString(
                    R.string.xst)))
            }
            DashboardCurrency.USD -> {
                totalBalance.postValue(AmountFormatter.formatWith((balance ?: BigDecimal.ZERO).times(BigDecimal.valueOf(marketInfo?.priceUsd ?: 0.0)), AmountFormatter.FOUR_DECIMAL_FORMAT, null))
                totalBalanceSecondary.postValue(AmountFormatter.formatSixDecimals(balance, getApplication<App>().getString(
                    R.string.xst)))
            }
        }

        val dashboardItems = mutableListOf<DashboardItem>()
        // The index is the account's position in the current list, and it is passed to
        // DashboardItem with the account.
        accounts.value?.forEachIndexed { index, account ->
            val currency = selectedCurrency.value ?: DashboardCurrency.XST
            val primary: String
            val secondary: String
            when (currency) {
                DashboardCurrency.XST -> {
                    primary = AmountFormatter.formatSixDecimals(account.balance, getApplication<App>().getString(R.string.xst))
                    val usdValue = AmountFormatter.formatWith(
                        account.balance.times(BigDecimal.valueOf(info.value?.priceUsd ?: 0.0)),
                        AmountFormatter.FOUR_DECIMAL_FORMAT,
                        null
                    )
                    // The USD value fills the format placeholder in the item's secondary-balance
                    // string resource.
                    secondary = getApplication<App>()
                        .getString(R.string.dashboard_account_item_secondary_balance_usd)
                        .format(usdValue)
                }
                DashboardCurrency.BTC -> {
                    primary = AmountFormatter.formatWith(
                        account.balance.times(BigDecimal.valueOf(info.value?.priceBTC ?: 0.0)),
                        AmountFormatter.FLEXIBLE_FORMAT,
                        null
                    )
                    secondary = AmountFormatter.formatSixDecimals(account.balance, getApplication<App>().getString(R.string.xst))
                }
                DashboardCurrency.USD -> {
                    primary = AmountFormatter.formatWith(
                        account.balance.times(BigDecimal.valueOf(info.value?.priceUsd ?: 0.0)),
                        AmountFormatter.FOUR_DECIMAL_FORMAT,
                        getApplication<App>().getString(R.string.usd)
                    )
                    secondary = AmountFormatter.formatSixDecimals(account.balance, getApplication<App>().getString(R.string.xst))
                }
            }
            dashboardItems.add(
                DashboardItem(
                    index,
                    account,
                    primary,
                    secondary,
                    account.accountType == AccountType.PRIVATE_KEY
                )
            )
        }
        // The qualifier is needed because the local list shadows the dashboardItems property.
        this.dashboardItems.postValue(dashboardItems)
    }

    val xstTotalBalance: MediatorLiveData<String> = MediatorLiveData()

    // Mirrors the total balance while XST is the selected currency
    private val xstBalanceObserver = Observer<Any> {
        // Posts only while XST is selected. After a switch to BTC or USD, the last XST total stays
        // in xstTotalBalance.
        if (totalBalance.value != null && selectedCurrency.value == DashboardCurrency.XST) {
            xstTotalBalance.postValue(totalBalance.value!!)
        }
    }

    /**
     * Read once at construction.
     */
    val balanceHiddenText = getApplication<App>().getString(R.string.balance_hidden_text)

    init {
        // One observer serves all three mediators. A mediator observes its sources only while it
        // has an active observer itself, so one input change can run the observer once per active
        // mediator. Each run posts all three outputs.
        totalBalance.addSource(accounts, totalsObserver)
        totalBalance.addSource(info, totalsObserver)
        totalBalance.addSource(selectedCurrency, totalsObserver)
        totalBalanceSecondary.addSource(accounts, totalsObserver)
        totalBalanceSecondary.addSource(info, totalsObserver)
        totalBalanceSecondary.addSource(selectedCurrency, totalsObserver)
        dashboardItems.addSource(accounts, totalsObserver)
        dashboardItems.addSource(info, totalsObserver)
        dashboardItems.addSource(selectedCurrency, totalsObserver)

        // Rebuilt on every currency change.
        currencyLabel.addSource(selectedCurrency) {
            val curLabelBuilder = StringBuilder(" / ")
            val app = getApplication<App>()
            // The label names the secondary currency shown next to the selected one
            val labelRes = when (it) {
                // For example, selecting XST gives " / " followed by the USD label. BTC and USD
                // both pair with XST.
                DashboardCurrency.XST -> DashboardCurrency.USD.labelRes
                DashboardCurrency.BTC -> DashboardCurrency.XST.labelRes
                DashboardCurrency.USD -> DashboardCurrency.XST.labelRes
            }
            currencyLabel.postValue(curLabelBuilder.append(app.getString(labelRes)).toString())
        }

        // Both sources are needed: a currency switch back to XST and a new total each have to
        // refresh the mirrored value.
        xstTotalBalance.addSource(selectedCurrency, xstBalanceObserver)
        xstTotalBalance.addSource(totalBalance, xstBalanceObserver)
    }

    override fun onRefresh() {
        // Runs on IO, so state is updated with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            state.postValue(State.BUSY)
            transactionsRepository.pullTransactions(null, true)
            state.postValue(State.IDLE)
        }
    }

    fun removeAccountFromFavorites(accountId : String) {
        // The call runs in viewModelScope, so it is cancelled if the view model is cleared first.
        // It does not post removeFromFavoritesEvent.
        viewModelScope.launch {
            accountRepository.removeFromFavorites(accountId)
        }
    }
}
