/*
 * Turns the amount typed on the second send step into transaction data with an estimated fee, and
 * checks it before moving on. setAmount converts the text, dividing by the USD price when the
 * input is in USD, and pushes the value into a one-slot replaying shared flow. A flow that builds
 * the transaction and estimates its fee reads that slot. Its collector in init keeps the fee
 * LiveData current, while loadMax, currencySwap and validateDataThenNavigate read the latest
 * amount once. inputType, fee and label are shared state that the view must set before validation.
 */
package com.teltavel.wallet.send_transaction.step_two.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltavel.wallet.model.CreateTransactionData
import com.teltavel.wallet.repository.MarketInfoRepository
import com.teltavel.wallet.repository.TransactionsRepository
import com.teltavel.wallet.send_transaction.CurrentTransactionData
import com.teltavel.wallet.send_transaction.StepOneData
import com.teltavel.wallet.utility.InputType
import app.wallet.SingleLiveEvent
import conversion.ConvertedAmount
import format.toDisplayString
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import org.calnedor.database.entity.AccountEntity
import util.GrowingArrayUtils

class SendStepTwoViewModel(
    val stepOneData: StepOneData,
    val marketInfoRepository: MarketInfoRepository,
    val transactionsRepository: TransactionsRepository) : ViewModel() {

    val amountError = MutableLiveData<AmountErrorType>()
    val labelError = MutableLiveData<LabelErrorType>()

    val account: AccountEntity = stepOneData.unspentTransactionData.accountData.account

    val loading = MutableLiveData(false)

    val transactionEvent = SingleLiveEvent<CurrentTransactionData>()

    /**
     * Keeps only the newest amount, so emit never suspends, and each new collector at once
     * receives the last amount set. Both currencySwap and validateDataThenNavigate depend on that
     * replay.
     */
    val amountChannel =
        MutableSharedFlow<BigDecimal>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val amountText = SingleLiveEvent<String>()
    /**
     * Read by setAmount and loadMax to pick the unit; only currencySwap changes it.
     */
    var inputType = InputType.XST
    val inputTypeEvent = SingleLiveEvent<InputType>()
    /**
     * Starts at 0.01 and is replaced by each estimate; its current value is the fee passed into
     * the next transaction build.
     */
    val fee = MutableLiveData<Double>(0.01)
    var label = ""

    val convertedAmount = SingleLiveEvent<ConvertedAmount>()

    init {

        // This collection lasts as long as viewModelScope, so every amount set later refreshes the
        // fee.
        viewModelScope.launch(context = Dispatchers.IO) {

            val prefilledAmount = stepOneData.prefilledAmount?.let { BigDecimal(it).abs() }

            // Posted, since this runs on the IO dispatcher.
            convertedAmount.postValue(ConvertedAmount(prefilledAmount, stepOneData.prefilledLabel))

            amountFlow().collect {
                fee.postValue(it.second)
            }
        }
    }

    companion object {
        // Builds a transaction for every entered amount and pairs it with its estimated fee
        private fun SendStepTwoViewModel.amountFlow(): Flow<Pair<CreateTransactionData, Double>> {
            // flowOn after the mapping: the transaction is built on IO (a shared flow itself takes
            // no context).
            return amountChannel
                .asSharedFlow()
                .mapLatest { amount ->
                    val txn = transactionsRepository.createTransactionData(
                        stepOneData.unspentTransactionData,
                        amount,
                        stepOneData.sendingAddress,
                        fee.value ?: 0.01)
                    // Because of mapLatest, a build still running is cancelled when a newer amount
                    // arrives, so only the latest amount yields a fee.
                    val feeD = transactionsRepository.estimateTransactionFee(txn)
                    Pair(txn, feeD)
                }
                .flowOn(Dispatchers.IO)

        }
    }

    fun loadMax() {
        viewModelScope.launch {
            loading.value = true
            // First guess of the maximum, using the fee from the last estimate; it is refined once
            // the real fee is known.
            var resultAmount = account.balance.subtract(BigDecimal.valueOf(fee.value ?: 0.01))

            // With a balance under the 0.01 minimum, subtracting the fee could give a negative
            // amount, so the whole balance is tried and MIN_AMOUNT is flagged.
            if (account.balance < BigDecimal.valueOf(0.01)) {
                resultAmount = account.balance
                amountError.value = AmountErrorType.MIN_AMOUNT

            }

            val transactionData = transactionsRepository.createTransactionData(stepOneData.unspentTransactionData,
                resultAmount, stepOneData.sendingAddress, (fee.value ?: 0.01).toDouble())
            val calculatedFee =
                BigDecimal.valueOf(transactionsRepository.estimateTransactionFee(transactionData))

            fee.value = calculatedFee.toDouble()

            // For example, balance 5 and estimated fee 0.0123 give 4.9877; a fee above the balance
            // gives zero, not a negative amount.
            var amount = account.balance.subtract(calculatedFee).max(BigDecimal.ZERO)

            // Converted to USD with the market price and truncated to four decimal places, so the
            // display never rounds above the real maximum.
            if (inputType == InputType.USD) {
                amount = amount.multiply(
                    BigDecimal.valueOf(
                        marketInfoRepository.getMarketInfo().priceUsd)
                )
                    .setScale(4, RoundingMode.DOWN)
            }
            // compareTo counts 0.00 as zero where equals would not, so any zero result clears the
            // field.
            amountText.value = if (amount.compareTo(BigDecimal(0)) == 0) "" else amount.toString()

            loading.value = false
        }
    }

    fun setAmount(amount: String) {
        viewModelScope.launch {
            // Empty text counts as zero.
            var decimalAmount =
                if (amount.isEmpty()) BigDecimal.valueOf(0.0) else BigDecimal(amount)
            if (inputType == InputType.USD) {
                // The quotient is kept to DECIMAL64 precision, whatever the scale of the typed
                // text.
                decimalAmount = decimalAmount.divide(
                    BigDecimal.valueOf(marketInfoRepository.getMarketInfo().priceUsd),
                    MathContext.DECIMAL64
                )

            }

            // The error is cleared before the new amount reaches the flow and is set again only by
            // loadMax or validation.
            amountError.value = AmountErrorType.NO_ERROR
            amountChannel.emit(decimalAmount)
        }
    }

    fun currencySwap() {
        viewModelScope.launch {
            loading.value = true
            // This handles only the replayed latest amount; cancel() then ends the coroutine. If
            // no amount was ever set, it swaps a zero amount.
            if (amountChannel.replayCache.isEmpty()) amountChannel.emit(BigDecimal.ZERO)
            // The result gives both the new input type and the amount expressed in it, so the unit
            // and the text change together.
            amountChannel.collect { val res = GrowingArrayUtils.convertAmount(it.toDouble(), marketInfoRepository.getMarketInfo(), inputType)
                inputType = res.newInputType
                inputTypeEvent.value = inputType
                val value = res.newValue
                // A zero amount leaves the field empty rather than showing 0.
                amountText.value = if (value == 0.0) "" else value.toDisplayString()

                loading.value = false
                cancel()

            }
        }
    }

    fun validateDataThenNavigate() {
        viewModelScope.launch {
            loading.value = true
            if (amountChannel.replayCache.isEmpty()) amountChannel.emit(BigDecimal.ZERO)
            // This collector is separate from the one in init, so the transaction and fee are
            // computed again for the replayed amount.
            amountFlow().collect {
                val (transactionData: CreateTransactionData, fee: Double) = it

                val amount = transactionData.amount

                val feeD = BigDecimal.valueOf(fee)
                // A label longer than 50 characters blocks the amount checks entirely.
                if (label.length > 50) {
                    labelError.value = LabelErrorType.LABEL_LENGTH
                } else {
                    labelError.value = LabelErrorType.NO_ERROR

                    if (amount < BigDecimal.valueOf(0.01)) {
                        amountError.value = AmountErrorType.MIN_AMOUNT
                    } else {
                        amountError.value = AmountErrorType.NO_ERROR
                        // For example, amount 4.99 plus fee 0.02 gives 5.01, which exceeds a
                        // balance of 5 and reports INSUFFICIENT_FUNDS.
                        if (amount + feeD > account.balance) {
                            amountError.value = AmountErrorType.INSUFFICIENT_FUNDS
                        } else {
                            //Everything is correct, send transaction data
                            transactionEvent.value = CurrentTransactionData(
                                label,
                                stepOneData.sendingAddress, feeD, transactionData)

                        }
                    }
                }
                loading.value = false
                // Without cancel the shared flow would keep this collector alive, and each later
                // amount would validate and navigate again.
                cancel()
            }
        }
    }


    /**
     * visibility maps each error straight to the View visibility of its message; only NO_ERROR
     * hides it.
     */
    enum class AmountErrorType(val visibility: Int) {
        NO_ERROR(View.GONE),
        MIN_AMOUNT(View.VISIBLE),
        INSUFFICIENT_FUNDS(View.VISIBLE)
    }

    enum class LabelErrorType(val visibility: Int) {
        NO_ERROR(View.GONE),
        LABEL_LENGTH(View.VISIBLE)

    }

}
