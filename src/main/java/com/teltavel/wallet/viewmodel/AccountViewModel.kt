/*
 * Backs an account dashboard screen by observing one account row from the database and loading
 * market prices and chart series on the IO dispatcher. It exposes the results as LiveData for a
 * bound screen. The balance title and subtitle are recomputed by one shared observer whenever the
 * account, the market info or the selected dashboard currency changes, and swipes step through
 * that currency. filterTime drives both chart loads through switchMap, so setting it reloads the
 * line and candle data. One-off actions such as opening a transaction, viewing all transactions or
 * showing a toast go out through SingleLiveEvent fields.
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
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import app.utils.AppUtils
import app.wallet.AmountFormatter
import app.wallet.SingleLiveEvent

import com.teltavel.wallet.R
import com.teltavel.wallet.model.CandleChartDataEntry
import com.teltavel.wallet.model.ChartInfo
import com.teltavel.wallet.model.ChartPoint
import com.teltavel.wallet.model.DashboardCurrency
import com.teltavel.wallet.model.FilterTime
import com.teltavel.wallet.model.TransactionClickEditLabel
import com.teltavel.wallet.model.TransactionDetails
import com.teltavel.wallet.model.TransactionItem
import com.teltavel.wallet.model.TransactionViewAll
import com.teltavel.wallet.repository.AccountRepository
import com.teltavel.wallet.repository.ChartDataRepository
import com.teltavel.wallet.repository.MarketInfoRepository
import com.teltavel.wallet.view.StealthToast

import adapters.BaseSectionAdapter

import gestures.SwipeDetector

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType
import org.calnedor.restapi.model.MarketInfo
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder

import binding.ViewModelBinding
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * accountName is used both to look up the observed account and as the payload sent by
 * viewAllEvent.
 */
class AccountViewModel(
    private val app: Application,
    private val accountsRepository: AccountRepository,
    marketInfoRepository: MarketInfoRepository,
    chartDataRepository: ChartDataRepository,
    var accountName: String
) : AndroidViewModel(app), ViewModelBinding, BaseSectionAdapter.ItemClickListener, OnChartValueSelectedListener {

    val transactionDetailsEvent: SingleLiveEvent<TransactionDetails> = SingleLiveEvent<TransactionDetails>()
    val viewAllEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()
    private val chartInfoFormatDateTime: DateTimeFormatter
    private val dateFormatter: DateTimeFormatter
    val regularFontRes: Int = R.font.notosans_regular
    val boldFontRes: Int = R.font.notosans_bold
    /**
     * Starts at D1, so both chart loads run for that range as soon as they first get an observer.
     */
    val filterTime: MutableLiveData<FilterTime> = MutableLiveData(FilterTime.D1)
    val toastEvent: SingleLiveEvent<StealthToast> = SingleLiveEvent<StealthToast>()
    val selectAccountEvent: SingleLiveEvent<Unit> = SingleLiveEvent<Unit>()
    val contentLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    val qrCodeClickEvent: SingleLiveEvent<Unit> = SingleLiveEvent<Unit>()
    val fullScreenChartEvent: SingleLiveEvent<Unit> = SingleLiveEvent<Unit>()
    /**
     * true asks the screen to animate the chart in.
     */
    val chartAnimationEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    val balanceHiddenText: String = app.getString(R.string.balance_hidden_text)
    var accountLiveData: MutableLiveData<AccountEntity> = MutableLiveData()
    val editLabelEvent: SingleLiveEvent<Unit> = SingleLiveEvent<Unit>()
    var initialized = true
    val info: LiveData<MarketInfo>
    /**
     * Starts true and is only ever changed to false, after the line chart data has been emitted.
     */
    private val chartLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    val chartTypeData: MutableLiveData<ChartTypes> = MutableLiveData<ChartTypes>(ChartTypes.LINE)
    val chartType: LiveData<ChartTypes> = chartTypeData
    val chartInfo: LiveData<ChartInfo>

    val candleStickChartInfo: LiveData<List<CandleChartDataEntry>>


    /**
     * Written from two paths: the market info load, with the current time and USD price, and
     * onValueSelected, with a point picked on the chart.
     */
    val chartPoint: MutableLiveData<ChartPoint> = MutableLiveData<ChartPoint>()
    /**
     * Neither balance field has a value until one of its mediator sources emits and
     * refreshBalanceObserver runs.
     */
    val balanceText: MediatorLiveData<String> = MediatorLiveData<String>()
    val balanceSubtitle: MediatorLiveData<String> = MediatorLiveData<String>()
    val dashboardCurrency: MutableLiveData<DashboardCurrency> = MutableLiveData<DashboardCurrency>(
        DashboardCurrency.XST
    )

    val currencyLabel: MediatorLiveData<String> = MediatorLiveData<String>()
    val copyEvent: SingleLiveEvent<Unit> = SingleLiveEvent<Unit>()
    val accountEvent: SingleLiveEvent<AccountEntity> = SingleLiveEvent<AccountEntity>()
    val editEvent: SingleLiveEvent<Unit> = SingleLiveEvent<Unit>()
    private val refreshBalanceObserver: Observer<Any?>
    val xstBalanceText: MediatorLiveData<String> = MediatorLiveData<String>()
    private val xstBalanceObserver: Observer<Any?>


    init {
        chartInfoFormatDateTime = DateTimeFormatterBuilder().appendPattern("dd MMM, yyyy, h:mm a").toFormatter()
        dateFormatter = DateTimeFormatterBuilder().appendPattern("dd MMM, yyyy").toFormatter()
        // The block runs when info first gets an active observer and emits a single market info
        // value.
        info =
            liveData(Dispatchers.IO) {
                val marketInfo = marketInfoRepository.getMarketInfo()
                emit(marketInfo)
                // Posted, since this runs on the IO dispatcher.
                chartPoint.postValue(ChartPoint(
                    chartInfoFormatDateTime.format(ZonedDateTime.now()),
                    marketInfo.priceUsd.toFloat()
                ))
            }

        // Each new filterTime value starts a fresh load, and switchMap stops forwarding results
        // from the previous range's source.
        chartInfo = filterTime.switchMap {
            liveData(Dispatchers.IO) {
                // A null filter falls back to ALL here, while the candle load below falls back to
                // D1.
                emit(chartDataRepository.getChartData((it ?: FilterTime.ALL).chartValue))
                // Posted only after emit, so chartLoading turns false once the first data set has
                // been handed over.
                chartLoading.postValue(false)
            }
        }

        candleStickChartInfo =
            filterTime.switchMap {
                liveData(Dispatchers.IO) {
                    emit(
                        chartDataRepository.getCandleChartData(
                            (it ?: FilterTime.D1).chartValue, false
                        )
                    )
                }
            }

        // Must be assigned before the mediators below add it as a source, because addSource
        // attaches to the instance that exists at that moment.
        accountLiveData = getAccountLiveData(accountName)

        // Swiping cycles through the dashboard currencies.
        val swipeDetectorEvent = object: SwipeDetector(app) {
            // From the last currency, ordinal + 1 equals the number of values and wraps to the
            // first. With three values, ordinal 2 gives 3, which is not below 3, so the new
            // position is 0.
            override fun onSwipeNext() {
                // If no currency is selected, the swipe is ignored.
                val position = dashboardCurrency.value?.let {
                    it.ordinal + 1
                } ?: return
                val newPosition: Int = if (position >= DashboardCurrency.values().size) {
                    0
                } else {
                    position
                }
                dashboardCurrency.value = DashboardCurrency.values().get(newPosition)
            }

            override fun onSwipePrevious() {
                val position = dashboardCurrency.value?.let {
                    it.ordinal - 1
                } ?: return
                val newPosition: Int = if (position < 0) {
                    0
                } else {
                    position
                }
                dashboardCurrency.value = DashboardCurrency.values().get(newPosition)
            }
        }


        refreshBalanceObserver =
            Observer {

                // A missing account counts as a zero balance, and a missing price counts as 0.0,
                // so the amounts read as zero until both loads have arrived.
                val balance = accountLiveData.value?.balance
                    ?: java.math.BigDecimal.ZERO
                val marketInfo = info.value


                // A null currency is handled as XST, which is also the initial value of
                // dashboardCurrency.
                when (dashboardCurrency.value ?: DashboardCurrency.XST) {
                    DashboardCurrency.USD -> {
                        balanceText.value = AmountFormatter.formatSixDecimals(
                            balance,
                            null
                        )

                        // The converted value is price times balance, so a balance of 2 at a price
                        // of 0.5 gives 1.0 before formatting.
                        val usdBalance =
                            BigDecimal.valueOf(
                                marketInfo?.priceUsd ?: 0.0
                            ).multiply(balance)

                        balanceSubtitle.value = AmountFormatter.formatWith(
                            usdBalance,
                            AmountFormatter.FOUR_DECIMAL_FORMAT,
                            app.getString(R.string.usd)
                        )
                    }
                    DashboardCurrency.XST -> {
                        val usdBalance = (marketInfo?.priceUsd
                            ?: 0.0).toBigDecimal().multiply(balance)

                        balanceText.value = AmountFormatter.formatWith(
                            usdBalance,
                            AmountFormatter.FOUR_DECIMAL_FORMAT,
                            null
                        )
                        balanceSubtitle.value = AmountFormatter.formatSixDecimals(
                            balance,
                            app.getString(R.string.xst)
                        )
                    }
                    DashboardCurrency.BTC -> {
                        // Uses the BTC price instead of the USD price and formats it with
                        // FLEXIBLE_FORMAT rather than four decimals.
                        val btcBalance = (marketInfo?.priceBTC
                            ?: 0.0).toBigDecimal().multiply(balance)

                        balanceText.value = AmountFormatter.formatWith(
                            btcBalance,
                            AmountFormatter.FLEXIBLE_FORMAT,
                            null
                        )
                        balanceSubtitle.value = AmountFormatter.formatSixDecimals(
                            balance,
                            app.getString(R.string.xst)
                        )
                    }
                }
            }

        // Both mediators forward the same three sources to the shared observer, which writes
        // balanceText and balanceSubtitle together. Whichever of them is observed keeps both
        // current, and one source change runs the observer once for each active mediator.
        balanceText.addSource(accountLiveData, refreshBalanceObserver)
        balanceText.addSource(info, refreshBalanceObserver)
        balanceText.addSource(dashboardCurrency, refreshBalanceObserver)

        balanceSubtitle.addSource(accountLiveData, refreshBalanceObserver)
        balanceSubtitle.addSource(info, refreshBalanceObserver)
        balanceSubtitle.addSource(dashboardCurrency, refreshBalanceObserver)


        val test = MediatorLiveData<Any>()
        test.addSource(accountLiveData, refreshBalanceObserver)
        test.addSource(info, refreshBalanceObserver)
        test.addSource(dashboardCurrency, refreshBalanceObserver)

        // Sets the label to a slash separator followed by the string resource picked for the
        // selected currency.
        currencyLabel.addSource(dashboardCurrency, object : Observer<DashboardCurrency?> {
            override fun onChanged(o: DashboardCurrency?) {
                val currency = o ?: throw NoWhenBranchMatchedException()
                currencyLabel.value =
                    "${" / "}${app?.getString(
                        when (currency) {
                            DashboardCurrency.USD -> DashboardCurrency.USD.labelRes
                            DashboardCurrency.XST -> DashboardCurrency.XST.labelRes
                            DashboardCurrency.BTC -> DashboardCurrency.XST.labelRes
                        }
                    )}"
            }

        })

        // Copies balanceText into xstBalanceText only while XST is selected, so after the currency
        // is switched away it keeps the last XST-mode text.
        xstBalanceObserver = object: Observer<Any?> {
            override fun onChanged(value: Any?) {
                balanceText.value?.let { balanceValue ->
                    dashboardCurrency.value?.let { currencyValue ->
                        if (currencyValue == DashboardCurrency.XST) {
                            xstBalanceText.value = balanceValue
                        }
                    }
                }
            }


        }

        // Because dashboardCurrency is also a source, switching back to XST republishes the
        // current balanceText straight away.
        xstBalanceText.addSource(dashboardCurrency, xstBalanceObserver)
        xstBalanceText.addSource(balanceText, xstBalanceObserver)

    }

    /**
     * The three handled item kinds map to two events. Both transaction kinds open details, and the
     * second argument is true only for the edit-label tap. A view-all tap sends accountName, and
     * any other item type throws.
     */
    override fun onItemClick(item: Any) {
        when (item) {
            is TransactionItem -> {
                transactionDetailsEvent.value =
                    AppUtils.toTransactionDetails(item.transaction, false)
            }
            is TransactionClickEditLabel -> {
                transactionDetailsEvent.value = AppUtils.toTransactionDetails(
                    item.transactionItem.transaction,
                    true
                )
            }
            is TransactionViewAll -> {
                viewAllEvent.value = accountName
            }
            else -> throw Exception("Item not listed")
        }
    }

    /**
     * Turns the database flow for the named account into LiveData that is collected on IO within
     * viewModelScope, so collection ends when the view model is cleared.
     */
    fun getAccountLiveData(accountAddress: String?): MutableLiveData<AccountEntity> {
        return accountsRepository.accountDao.observeAccountByName(accountAddress ?: "")
            .filterNotNull()
            .onEach {
                when {
                    it.accountType == AccountType.PRIVATE_KEY -> {
                        // The update below stores privateKeyWarningShown = true, so when the flow
                        // re-emits the updated row this branch is skipped and the toast is not
                        // posted again.
                        if (!it.privateKeyWarningShown) {
                            // Posted, since the flow is collected on the IO dispatcher.
                            toastEvent.postValue(StealthToast(
                                app.getString(R.string.imported_account_error_toast_title),
                                app.getString(R.string.imported_account_error_toast_desc),
                                StealthToast.Type.Error,
                                5000
                            ))
                            accountsRepository.accountDao.updateAccounts(
                                it.copy(
                                    privateKeyWarningShown = true
                                )
                            )
                        }
                    }
                }
            }
            .asLiveData(viewModelScope.coroutineContext + Dispatchers.IO) as MutableLiveData<AccountEntity>

    }

    /**
     * A point picked on the chart becomes the current point: its price, and its time from the
     * chart's categories where they have one.
     */
    override fun onValueSelected(e: Entry, h: Highlight) {
        // e.x is truncated to an index into the chart's categories, so x = 3.7 reads the fourth
        // category. An index past the end or a missing category list leaves the time string empty.
        val time = chartInfo.value?.options?.xaxis?.categories?.getOrNull(e.x.toInt())
        chartPoint.value = ChartPoint(time?.let { chartInfoFormatDateTime.format(it) } ?: "", e.y)
    }

    override fun onNothingSelected() {}

    /**
     * Setting a new filter restarts both chart loads through their switchMap.
     */
    fun setFilterTime(filterTime: FilterTime) {
        this.filterTime.value = filterTime
    }


    /**
     * The chosen type is held in chartTypeData, which starts at LINE and is exposed read-only as
     * chartType.
     */
    enum class ChartTypes {
        LINE, CANDLE_STICK
    }

}
