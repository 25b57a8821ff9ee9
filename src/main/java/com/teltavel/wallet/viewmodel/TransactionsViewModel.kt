/*
 * Loads wallet transactions for one account, or for every active account, and turns them into a
 * display list of date sections and formatted rows. loadTransactions fills transactions in the
 * background. The same sourceObserver is registered for seven LiveData sources on
 * transactionItemsSource, and any change to one of them cancels the previous rebuild and starts a
 * new one. A rebuild reads the current values of all filters, runs off the main thread and writes
 * its result to transactionItemsSource. TransactionListMapper then turns that result into the
 * shorter transactionItems, and clicks on rows come back as transactionClickEvent.
 */
package com.teltavel.wallet.viewmodel

import adapters.BaseSectionAdapter
import android.app.Application
import androidx.arch.core.util.Function
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.teltavel.wallet.App
import com.teltavel.wallet.R
import com.teltavel.wallet.model.FilterData
import com.teltavel.wallet.model.FilterDirection
import com.teltavel.wallet.model.FilterTime
import com.teltavel.wallet.model.TransactionClickEditLabel
import com.teltavel.wallet.model.TransactionDetails
import com.teltavel.wallet.model.TransactionEmpty
import com.teltavel.wallet.model.TransactionItem
import com.teltavel.wallet.model.TransactionSection
import com.teltavel.wallet.model.TransactionViewAll
import com.teltavel.wallet.model.ViewMode
import com.teltavel.wallet.repository.AccountRepository
import com.teltavel.wallet.repository.MarketInfoRepository
import com.teltavel.wallet.repository.TransactionsRepository
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.preferences.SettingsRepository
import transaction.TransactionEntity
import app.utils.AppUtils
import app.wallet.AmountFormatter
import app.wallet.SingleLiveEvent

/**
 * Also acts as an Observer of FilterData, so an outside date-range source can feed filterData. A
 * null accountAddress turns off address matching, and groupByDate controls whether section headers
 * are inserted.
 */
class TransactionsViewModel(
    app: Application,
    marketInfoRepository: MarketInfoRepository,
    private val transactionsRepository: TransactionsRepository,
    private val accountRepository: AccountRepository,
    private val prefManager: SettingsRepository,
    accountName: String,
    private val accountAddress: String?,
    private val groupByDate: Boolean
) : AndroidViewModel(app), Observer<FilterData?>, BaseSectionAdapter.ItemClickListener {
    /**
     * Holds the rebuild in progress. It is cancelled before each new launch so that only the
     * newest combination of sources reaches the list.
     */
    private var updateJob: Job? = null

    val regularFontRes = R.font.notosans_regular
    val boldFontRes = R.font.notosans_bold

    /**
     * Posted true before the fetch in loadTransactions and false after it.
     */
    val isLoading = SingleLiveEvent<Boolean>()
    val transactions = MutableLiveData<List<TransactionEntity>>()

    /**
     * Fetched once on the IO dispatcher when first observed. Until it arrives, USD values are
     * computed with a price of 0.0.
     */
    val marketInfo = liveData(Dispatchers.IO) {
        emit(marketInfoRepository.getMarketInfo())
    }
    /**
     * Holds the full rebuilt list, while transactionItems is the capped copy produced by
     * TransactionListMapper.
     */
    val transactionItemsSource = MediatorLiveData<List<Any>>()
    val transactionItems: LiveData<List<Any>> = Transformations.map(transactionItemsSource, TransactionListMapper())
    val showBalance = prefManager.showBalanceState.asLiveData()

    /**
     * Defaults to ALL, and null also means no time limit. It is set to null when a custom date
     * range arrives through onChanged.
     */
    val filterTime = MutableLiveData<FilterTime?>(FilterTime.ALL)
    val filterDirection = MutableLiveData<FilterDirection?>(FilterDirection.ALL)
    val filterData = MutableLiveData<FilterData?>()
    val refreshEvent = SingleLiveEvent<Unit?>()
    val searchQuery = MutableLiveData("")
    val sortDescending = MutableLiveData(true)
    val viewMode = MutableLiveData(ViewMode.FILTERS)
    val transactionClickEvent = SingleLiveEvent<TransactionDetails?>()

    // Rebuilds the displayed list whenever any of the sources changes
    private val sourceObserver = object : Observer<Any?> {
        // The emitted value is ignored. Every rebuild reads the current value of all sources
        // instead.
        override fun onChanged(it: Any?) {
            // Reads the stored balance visibility; the result is not used here
            prefManager.store.getBoolean("show_balance", true)
            updateJob?.cancel()
            updateJob = viewModelScope.launch {
                val rebuilt = withContext(Dispatchers.Default) {
                    val items: MutableList<Any> = ArrayList()
                    // Current time in epoch seconds, the same unit as blockTime and
                    // filter.maxDifference.
                    val timeStampNow = System.currentTimeMillis() / 1000
                    // Only an explicit false gives oldest-first order; true or null gives
                    // newest-first. compareValues ranks a null blockTime below any value, so those
                    // entries come last in newest-first order.
                    val localTransactions =
                        if (sortDescending.value == false) transactions.value?.sortedWith { o1, o2 -> compareValues(o1.blockTime, o2.blockTime) } else transactions.value?.sortedWith { o1, o2 -> compareValues(o2.blockTime, o1.blockTime) }
                    localTransactions.orEmpty().forEach {
                        // A null blockTime is treated as epoch 0, so the entry fails every time
                        // filter other than ALL or null.
                        val timeStamp = (it.blockTime ?: 0).toLong()
                        val timestamp = Instant.ofEpochSecond(timeStamp)
                        val dateTime = LocalDateTime.ofInstant(timestamp, TimeZone.getDefault().toZoneId())
                        val date = dateTime.toLocalDate()
                        val match = accountAddress == null || it.addresses.contains(accountAddress)
                        // For example, a maxDifference of 86400 keeps only entries whose blockTime
                        // is at least now minus 86400.
                        val matchesTime = filterTime.value.let { filter ->
                            filter == null || filter == FilterTime.ALL || timeStamp >= timeStampNow - filter.maxDifference
                        }
                        // The direction check uses isNegative, while the sign and colour below
                        // come from amount. RECEIVED drops outgoing entries, SENT drops incoming
                        // ones, and any other direction keeps both.
                        val outgoing = it.isNegative
                        val data = filterData.value
                        val direction = filterDirection.value
                        val matchesFilter = if (direction == null) true else {
                            !(outgoing && direction == FilterDirection.RECEIVED || !outgoing && direction == FilterDirection.SENT)
                        }
                        // The date range is inclusive at both ends and is compared on the local
                        // calendar date. A null bound is open.
                        if (match && matchesFilter && matchesTime && (data == null || (data.dateFrom == null || !date.isBefore(data.dateFrom)) && (data.dateTo == null || !date.isAfter(data.dateTo)))) {
                            var label = prefManager.getTransactionLabel(it.id)
                            if (label.isNullOrEmpty()) label = getApplication<App>().getString(R.string.confirmed)
                            // Sorting by blockTime keeps same-day entries next to each other, so
                            // comparing with the last section title is enough to start a new
                            // header only when the day changes.
                            val dateStr = "${dateFormatter.format(dateTime)}, ${timeFormatter.format(dateTime)}"
                            val sectionDate = dateFormatter.format(dateTime.toLocalDate())

                            val lastElement = items.lastOrNull { it is TransactionSection } as? TransactionSection
                            if ((lastElement == null || lastElement.title != sectionDate) && groupByDate) {
                                val section = TransactionSection(sectionDate)
                                items.add(section)
                            }
                            val amount = it.amount ?: BigDecimal.ZERO
                            // Only a positive amount gets an explicit "+". Zero and negative
                            // amounts get no prefix here.
                            val sign = if (amount.signum() > 0) "+" else ""
                            val balanceStr = "$sign ${AmountFormatter.formatWith(amount, AmountFormatter.SIX_DECIMAL_FORMAT, "XST")}"
                            val info = marketInfo.value

                            // The USD value is formatted from its absolute value and the sign is
                            // added separately. For example, an amount of -2 at a price of 0.5
                            // gives -1.0, which is formatted as 1 with a "-" prefix; a zero amount
                            // gets no sign.
                            val dollarVal = amount.multiply(BigDecimal.valueOf(info?.priceUsd ?: 0.0))
                            val balanceUsd = AmountFormatter.formatFourDecimals(dollarVal.abs(), null)
                            val balanceFiatStr = String.format(
                                getApplication<App>().getString(R.string.transaction_item_secondary_balance_usd), if (amount.signum() > 0) "+" else if (amount.signum() < 0) "-" else "", balanceUsd
                            )
                            // Defaults to showing balances until the preference flow has emitted.
                            val showBalanceValue = showBalance.value ?: true
                            val transactionItem = TransactionItem(
                                isSpent = amount < BigDecimal(0), showBalance = showBalanceValue, status = label, time = dateStr, amount = balanceStr, amountUsd = balanceFiatStr, transaction = it, showDivider = true
                            )

                            items.add(transactionItem)
                        }
                    }
                    // A row keeps its divider only when the next entry is also a row. The last row
                    // and any row directly before a section header lose it. The row objects are
                    // changed in place.
                    items.forEachIndexed { index, item ->
                        val last = items.lastIndex == index
                        if (item is TransactionItem) {
                            if (last) item.showDivider = false else {
                                val next = items[index + 1]
                                if (next !is TransactionItem) item.showDivider = false
                            }
                        }
                    }
                    // A placeholder is added so that an empty result still produces one entry.
                    if (items.isEmpty()) {
                        items.add(TransactionEmpty())
                    }
                    items
                }
                // Set on the main thread once the rebuild returns: a cancelled rebuild doesn't
                // resume here, so it sets nothing.
                transactionItemsSource.value = rebuilt
            }
        }
    }

    /**
     * Both formatters are declared before the init block, so they are ready by the time
     * sourceObserver first runs.
     */
    val timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    val dateFormatter = DateTimeFormatter.ofPattern("dd MMM, yyyy", Locale.US)

    /**
     * A non-null range clears filterTime so that only the date range limits the list. A null range
     * leaves filterTime unchanged.
     */
    override fun onChanged(it: FilterData?) {
        filterData.postValue(it)
        if (it != null) {
            filterTime.postValue(null)
        }
    }

    /**
     * The same observer is registered for all seven sources, so a change to any one of them
     * triggers a full rebuild.
     */
    init {
        transactionItemsSource.addSource(transactions, sourceObserver)
        transactionItemsSource.addSource(marketInfo, sourceObserver)
        transactionItemsSource.addSource(filterTime, sourceObserver)
        transactionItemsSource.addSource(filterData, sourceObserver)
        transactionItemsSource.addSource(filterDirection, sourceObserver)
        transactionItemsSource.addSource(sortDescending, sourceObserver)
        transactionItemsSource.addSource(showBalance, sourceObserver)
        loadTransactions(accountName)
    }

    fun setFilterDirection(sign: FilterDirection) {
        this.filterDirection.postValue(sign)
    }

    /**
     * Also returns to FILTERS mode, resets sorting to newest-first and clears any custom date
     * range. Each post can trigger its own rebuild, and the cancellation of updateJob keeps only
     * the last one.
     */
    fun setFilterTime(filterTime: FilterTime) {
        this.viewMode.postValue(ViewMode.FILTERS)
        this.sortDescending.postValue(true)
        this.filterTime.postValue(filterTime)
        this.filterData.postValue(null)
    }

    // Keeps at most 8 transactions and appends a "view all" entry when more exist
    internal class TransactionListMapper : Function<List<Any>?, List<Any>> {
        /**
         * Sections are copied but do not count toward the cap, and entries of other types are not
         * copied. After the 8th row, that row loses its divider and a view-all entry is appended
         * if the input held more entries than were copied. For example, 2 sections and 10 rows
         * stop at 10 copied entries and get a view-all entry. A null input gives an empty list.
         */
        override fun apply(items: List<Any>?): List<Any> {
            return items?.let {
                val resultList = mutableListOf<Any>()
                var newsCount = 0

                for (item in it) {
                    when (item) {
                        is TransactionSection -> resultList.add(item)
                        is TransactionItem -> {
                            resultList.add(item)
                            newsCount++
                        }
                    }
                    if (8 == newsCount) {
                        if(resultList.last() is TransactionItem ) resultList.last().let {(it as TransactionItem).showDivider = false }
                        if (items.size > resultList.size && resultList.size > 0) {
                            resultList.add(TransactionViewAll())
                        }
                        break
                    }
                }
                return resultList
            } ?: emptyList<Any>()
        }
    }

    /**
     * A row opens its details with false as the flag, and an edit-label click passes true. Any
     * other item type throws.
     */
    override fun onItemClick(item: Any) {
        when (item) {
            is TransactionItem -> {
                transactionClickEvent.postValue(AppUtils.toTransactionDetails(item.transaction, false))
            }
            is TransactionClickEditLabel -> {
                transactionClickEvent.postValue(AppUtils.toTransactionDetails(item.transactionItem.transaction, true))
            }
            else -> throw Exception("Item not listed")
        }
    }

    /**
     * Runs on the IO dispatcher and marks loading around the fetch. The result reaches the rebuild
     * through the transactions source.
     */
    fun loadTransactions(accountName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            transactions.postValue(getTransactions(accountName))
            isLoading.postValue(false)
        }
    }

    // An empty account name loads the transactions of all accounts
    suspend fun getTransactions(accountName: String): List<TransactionEntity> {
        // For each account, pullTransactions is called before its stored transactions are read. A
        // named account that is not found yields an empty list.
        val transactionList = mutableListOf<TransactionEntity>()
        if (accountName.isEmpty()) {
            accountRepository.accountDao.getActiveAccounts().forEach { account ->
                transactionsRepository.pullTransactions(account.accountName, true)
                transactionList.addAll(transactionsRepository.getAccountTransactions(account))
            }
        } else {
            transactionsRepository.pullTransactions(accountName, true)
            val account = accountRepository.getAccountByName(accountName)
            account?.let {
                transactionList.addAll(transactionsRepository.transactionRepositoryHelper.selectTransactionsDao(account).getByAccountName(account.accountName))
            }
        }
        return transactionList
    }

    /**
     * A missing value counts as hidden, so the first toggle shows balances. The new preference
     * comes back through showBalance, which is a source, and triggers a rebuild.
     */
    fun toggleBalance() {
        prefManager.setShowBalance((showBalance.value != true))
    }
}
