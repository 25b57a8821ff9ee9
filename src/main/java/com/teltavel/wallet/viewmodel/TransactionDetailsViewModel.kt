/*
 * Builds the data for a transaction details screen. On creation, a coroutine on the IO dispatcher
 * works out the transfer direction from the sign of rawAmount and the account kind from
 * isImported. It then fetches the transaction from the REST API and formats fee and amount. It
 * resolves the counterpart address by account kind: imported accounts read the fetched outputs,
 * while seed accounts search the HD history of their derived key. The result goes to details, with
 * loading posted true before and false after, and the edit flag is seeded from the transaction and
 * flipped by toggleEditMode.
 */
package com.teltavel.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltavel.wallet.model.ScriptPubKeyType
import com.teltavel.wallet.model.TransactionDetails
import com.teltavel.wallet.model.TransactionDetailsDto
import com.teltavel.wallet.network.StealthRestApi
import com.teltavel.wallet.repository.TransactionsRepository
import com.teltavel.wallet.utility.TransactionType
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.calnedor.database.dao.AccountDao
import org.calnedor.database.entity.AccountType
import app.wallet.AmountFormatter
import app.wallet.SingleLiveEvent
import app.wallet.TransactionDetailsScreenData
import app.wallet.TransactionDetailsType
import app.wallet.WalletAddressDeriver

class TransactionDetailsViewModel(
    transactionDto: TransactionDetails,
    private val transactionsRepository: TransactionsRepository,
    private val stealthRestApi: StealthRestApi,
    private val accountDao: AccountDao,
    private val accountManager: WalletAddressDeriver
) : ViewModel() {

    private val mutableDetails = MutableLiveData<TransactionDetailsScreenData>()
    val details: LiveData<TransactionDetailsScreenData> = mutableDetails

    /**
     * Starts false, then takes the transaction's editMode once loading finishes; toggleEditMode
     * flips it afterwards.
     */
    val mutableEditable = MutableLiveData(false)

    val loading = SingleLiveEvent<Boolean>()

    val events = SingleLiveEvent<TransactionDetailsScreenData>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)

            // Only a strictly positive rawAmount counts as RECEIVED, so zero or negative amounts
            // become SENT; despite its name, this variable holds a TransactionType.
            val accountType = if (transactionDto.rawAmount > BigDecimal.valueOf(0)) {
                TransactionType.RECEIVED
            } else {
                TransactionType.SENT
            }
            val importedAccount = transactionDto.isImported
            // This AccountType goes in as the first argument of TransactionDetailsType and becomes
            // the accountType that getAddress branches on.
            val transactionType = if (importedAccount) AccountType.PRIVATE_KEY else AccountType.SEED

            val detailsData =
                getDetailsData(transactionDto, TransactionDetailsType(transactionType, accountType))
            // postValue is used because this block runs off the main thread.
            mutableDetails.postValue(detailsData)
            mutableEditable.postValue(transactionDto.editMode)
            loading.postValue(false)
        }
    }

    /**
     * Returns "-" whenever any step of the lookup yields null, so the screen always gets a string.
     */
    private suspend fun getAddress(dto: TransactionDetailsDto, transactionType: TransactionDetailsType, transactionDetails: TransactionDetails): String {
        when(transactionType.accountType) {
            AccountType.PRIVATE_KEY -> {
                // For RECEIVED, takes the first output whose first address is non-empty and
                // differs from receivingAddress; for SENT, the receivingAddress itself is shown.
                return when (transactionType.transactionType) {
                    // first output address that is not our own receiving address
                    TransactionType.RECEIVED -> {
                        (dto.vout?.filter{ it.scriptPubKey?.addresses?.firstOrNull()?.isNotEmpty() == true && it.scriptPubKey?.addresses?.firstOrNull() != transactionDetails.receivingAddress }?.firstOrNull()?.scriptPubKey?.addresses?.firstOrNull()) ?: "-"
                    }

                    TransactionType.SENT -> {
                        transactionDetails.receivingAddress ?: "-"
                    }
                }
            }

            AccountType.SEED -> {
                // HD accounts: look the transaction up in the account's history to find its destination
                val account = accountDao.findAccountByName(transactionDetails.accountName ?: "") ?: return "-"
                val publicKey = accountManager.derivePublicKeyAddress(account)
                // The HD history may be null or may not contain this txid; either way the address
                // falls back to "-".
                val hdTransaction = stealthRestApi.getOnlyHdAccount(publicKey)?.find { it.txid == transactionDetails.txId }

                return hdTransaction?.txinfo?.destination?.firstOrNull()?.addresses?.firstOrNull() ?: "-"
            }
        }
    }

    private suspend fun getDetailsData(
        transactionDetails: TransactionDetails,
        transactionType: TransactionDetailsType
    ): TransactionDetailsScreenData {

        // fee, address, amount, transaction details, transaction type
        val defaultData = TransactionDetailsScreenData(
            "-",
            "-",
            "-",
            transactionDetails,
            transactionType
        )
        // A failed or empty fetch still yields screen data: fee, address and amount all read "-",
        // while the transaction and its type are kept.
        val transactionDetailsDto = stealthRestApi.getTransactionDetails(transactionDetails.txId ?: "") ?: return defaultData

        var feeAmount: String
        var amount: String

        // When the first output's script type matches NON_STANDARD, the fee is the negated
        // rawAmount and the amount is the last output's value. For example, a rawAmount of -0.5
        // gives a fee formatted from 0.5.
        if (transactionDetailsDto.vout?.firstOrNull()?.scriptPubKey?.type == ScriptPubKeyType.NON_STANDARD.type) {
            feeAmount = AmountFormatter.formatSixDecimals(transactionDetails.rawAmount.negate(), null)
            val sendValue = transactionDetailsDto.vout?.lastOrNull()?.value
            amount = if (sendValue != null) AmountFormatter.formatSixDecimals(BigDecimal.valueOf(sendValue), null) else "-"
        } else {
            // Otherwise the repository computes the fee from the fetched details, and rawAmount is
            // shown unchanged with its sign.
            feeAmount = AmountFormatter.formatSixDecimals(BigDecimal.valueOf(transactionsRepository.calculateFee(transactionDetailsDto)), null)
            amount = AmountFormatter.formatSixDecimals(transactionDetails.rawAmount, null)
        }

        val address = getAddress(transactionDetailsDto, transactionType, transactionDetails)

        return TransactionDetailsScreenData(
            feeAmount,
            address,
            amount,
            transactionDetails,
            transactionType
        )
    }



    fun toggleEditMode() {
        // A null current value is treated as false, so the first toggle sets true.
        mutableEditable.postValue(!(mutableEditable.value ?: false))
    }
}
