/*
 * Filters a wallet's transactions by a text query and publishes a list of date headers and
 * transaction rows for a sectioned adapter. On construction it pulls and loads the transactions of
 * one account, or of every account when none is named, into an in-memory list. Each search waits
 * for that load, cancels the search before it, pauses briefly, then scans the list. Results and a
 * loading flag go out as LiveData posts, and row clicks come back through onItemClick as
 * transaction-details events.
 */
package com.teltavel.wallet.search_transactions.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import adapters.BaseSectionAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.preferences.SettingsRepository
import app.utils.AppUtils
import app.wallet.AmountFormatter
import app.wallet.SingleLiveEvent
import com.teltavel.wallet.R
import com.teltavel.wallet.model.TransactionClickEditLabel
import com.teltavel.wallet.model.TransactionDetails
import com.teltavel.wallet.model.TransactionItem
import com.teltavel.wallet.model.TransactionSection
import com.teltavel.wallet.repository.AccountRepository
import com.teltavel.wallet.repository.MarketInfoRepository
import com.teltavel.wallet.repository.TransactionsRepository
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import java.util.TimeZone
import transaction.TransactionEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchTransactionViewModel(
    private val transactionsRepository: TransactionsRepository,
    private val accountRepository: AccountRepository,
    private val marketInfoRepository: MarketInfoRepository,
    val prefManager: SettingsRepository,
    private val application: Application,
    private val accountName: String?,
) : ViewModel(),
    BaseSectionAdapter.ItemClickListener
{
    // Time uses the device's localized short style, while dates use a fixed US-locale pattern;
    // that date text is also the header title used for grouping.
    private val timeFormat = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    private val dateFormat = DateTimeFormatter.ofPattern("dd MMM, yyyy", Locale.US)

    val selectedTransactionDetails = SingleLiveEvent<TransactionDetails?>()
    // Stays null until the settings flow delivers a value to an active observer, which is why the
    // search falls back to true.
    val showBalance = prefManager.showBalanceState.asLiveData()
    private val transactions = mutableListOf<TransactionEntity>()

    // Set in init and joined by every search, so no scan starts before the list is filled.
    private var initialLoadJob: Job?
    private var searchJob: Job? = null

    val loadingState = SingleLiveEvent<Boolean>()

    private val mutableSearchResults = MutableLiveData<List<Any>>()
    val searchResults: LiveData<List<Any>> get() = mutableSearchResults

    init
    {
        // Runs on IO. The list is filled only here, and every search waits for this job. No
        // account name searches every account.
        initialLoadJob = viewModelScope.launch(Dispatchers.IO)
        {
            transactions.addAll(getTransactions(accountName ?: ""))
        }
    }

    override fun onItemClick(item: Any)
    {
        // The edit-label row requests details with the edit flag true and a plain row with it
        // false; any other item type throws.
        when (item)
        {
            is TransactionItem -> {
                selectedTransactionDetails.postValue(item.transaction.let {
                    AppUtils.toTransactionDetails(it, false)
                })
            }
            is TransactionClickEditLabel -> {
                selectedTransactionDetails.postValue(item.transactionItem.transaction.let {
                    AppUtils.toTransactionDetails(it, true)
                })
            }
            else -> throw Exception("Item not listed")
        }
    }


    // Pulls from the source before reading, so the read sees fresh data. With no name, each
    // account is pulled and read in turn. With a name, the pull runs even if no account of that
    // name exists, and the result is then an empty list.
    private suspend fun getTransactions(accName: String): List<TransactionEntity>
    {
        val list = mutableListOf<TransactionEntity>()

        if (accName.isEmpty())
        {
            val allAccounts = accountRepository.accountDao.getAllAccounts()
            allAccounts.forEach { acc ->
                transactionsRepository.pullTransactions(acc.accountName, true)

                val trx = transactionsRepository.getAccountTransactions(acc)
                list.addAll(trx)
            }
        }
        else
        {
            transactionsRepository.pullTransactions(accName, true)

            val account = accountRepository.getAccountByName(accName) ?: return emptyList()
            val trx = transactionsRepository.transactionRepositoryHelper.selectTransactionsDao(account)
                .getByAccountName(account.accountName)

            list.addAll(trx)
        }

        return list
    }

    @SuppressLint("NewApi")
    private suspend fun searchTransactionItems(transactions: List<TransactionEntity>, query: String)
    {
        val listWithHeaders = mutableListOf<Any>()

        // An empty query clears the results without reading market info or scanning.
        if (query.isEmpty())
        {
            mutableSearchResults.postValue(listWithHeaders)
            return
        }

        val marketInfo = marketInfoRepository.getMarketInfo()
        // Newest first, so rows of one day lie next to each other and one header per day is
        // enough.
        val sortedList = transactions.sortedWith(TransactionDateComparator())

        sortedList.forEach { currentTransaction ->
            val label = prefManager.getTransactionLabel(currentTransaction.id)
                .takeIf { !it.isNullOrEmpty() } ?: application.getString(R.string.confirmed)

            val transactionHash = currentTransaction.id
            val transactionAmount = currentTransaction.amount ?: BigDecimal.ZERO
            val transactionAddresses = currentTransaction.addresses

            // Hash, amount text and label match ignoring case, but addresses match
            // case-sensitively.
            if (transactionHash.contains(query, ignoreCase = true) ||
                transactionAmount.toString().contains(query, ignoreCase = true) ||
                label.contains(query, ignoreCase = true) ||
                transactionAddresses.any { it.contains(query) }
            )
            {
                // A missing block time becomes epoch second 0, shown in the device's default zone.
                val transactionTime = LocalDateTime.ofInstant(
                    Instant.ofEpochSecond((currentTransaction.blockTime ?: 0).toLong()),
                    TimeZone.getDefault().toZoneId()
                )

                val formattedTime = "${dateFormat.format(transactionTime)}, ${timeFormat.format(transactionTime)}"
                val formattedDate = dateFormat.format(transactionTime.toLocalDate())

                val dateSections = listWithHeaders.filterIsInstance<TransactionSection>()
                val lastProcessedDate = dateSections.lastOrNull()

                // A header is added only when the day differs from the last header. For example,
                // three matches on two days give [day A, tx, tx, day B, tx].
                if (lastProcessedDate?.title != formattedDate)
                {
                    listWithHeaders.add(TransactionSection(formattedDate))
                }

                // Only positive amounts get a prefix, so a zero or negative amount starts with a
                // space before the formatted value.
                val amoutSign = if (transactionAmount.signum() > 0) "+" else ""
                val amountInCurrency = AmountFormatter.formatWith(transactionAmount, AmountFormatter.SIX_DECIMAL_FORMAT, "XST")

                // The sign is taken apart from the value: for example, -2 at a price of 0.5 gives
                // -1.0, formatted as 1.0 with the "-" sign.
                val usdPrice = transactionAmount.multiply(BigDecimal.valueOf(marketInfo.priceUsd))
                val priceInLocale = AmountFormatter.formatFourDecimals(usdPrice.abs(), null)
                val isPositive = when
                {
                    transactionAmount.signum() > 0 -> "+"
                    transactionAmount.signum() < 0 -> "-"
                    else -> ""
                }
                val formattedUsd = application.getString(R.string.transaction_item_secondary_balance_usd).format(isPositive, priceInLocale)

                val showSen = showBalance.value ?: true
                val isNegativeAmount = transactionAmount < 0.toBigDecimal()
                listWithHeaders.add(
                    TransactionItem(
                        isSpent = isNegativeAmount,
                        showBalance = showSen,
                        status = label,
                        time = formattedTime,
                        amount = "$amoutSign $amountInCurrency",
                        amountUsd = formattedUsd,
                        transaction = currentTransaction,
                        showDivider =  true
                    )
                )
            }
        }

        // The last item of each section shows no divider
        listWithHeaders.forEachIndexed { idx, section ->
            if (section is TransactionItem)
            {
                if (idx == listWithHeaders.lastIndex)
                {
                    // The last row in the list has nothing after it, so it gets no divider; given
                    // [S1, T1, T2, S2, T3], T2 and T3 both lose theirs.
                    section.showDivider = false
                }
                else if (listWithHeaders[idx+1] !is TransactionItem)
                {
                    section.showDivider = false
                }
            }
        }

        mutableSearchResults.postValue(listWithHeaders)
    }

    fun searchTransactions(query: String)
    {
        viewModelScope.launch()
        {
            // Clearing ends any running search and resets the loading flag at once, without
            // waiting for the initial load.
            if (query.isEmpty())
            {
                searchJob?.cancel()
                mutableSearchResults.postValue(emptyList())
                loadingState.postValue(false)
                return@launch
            }

            loadingState.postValue(true)

            // Searches started before the initial load ends queue here, and each one then cancels
            // the search before it.
            initialLoadJob?.join()

            searchJob?.cancel()

            searchJob = viewModelScope.launch(Dispatchers.IO)
            {
                // Old results are cleared at once. The 250 ms pause lets a newer query cancel this
                // job before it scans, so fast typing scans only the last query.
                mutableSearchResults.postValue(emptyList())
                delay(250)
                searchTransactionItems(transactions, query)

                // A cancelled job never gets here, so the flag stays true until the newest search
                // finishes.
                loadingState.postValue(false)
            }
        }
    }

    private class TransactionDateComparator : Comparator<TransactionEntity>
    {
        /**
         * Arguments are swapped to sort in descending order; compareValues ranks null below any
         * value, so rows with no block time come last.
         */
        override fun compare(a: TransactionEntity, b: TransactionEntity): Int =
            compareValues(b.blockTime, a.blockTime)
    }
}
