/*
 * Loads wallet transaction history from the REST API, stores it through the helper and the account
 * DAO, and builds, prices and broadcasts new transactions. The read path runs from
 * pullTransactions to pullAccountTransaction, which fetches either the HD list or the paged input
 * and output lists by account type, then hands them to the helper and saves the summed balance.
 * The send path runs getUnspentTransactions, then createTransactionData, then
 * createAndSendTransaction, with estimateTransactionFee building the same transaction to size it.
 * The class keeps no mutable state of its own, only the injected collaborators.
 */
package com.teltavel.wallet.repository

import android.content.Context
import com.teltavel.wallet.R
import com.teltavel.wallet.model.CreateTransactionData
import com.teltavel.wallet.model.CreateTransactionResult
import com.teltavel.wallet.model.TransactionDetailsDto
import com.teltavel.wallet.model.TransactionDto
import com.teltavel.wallet.model.UnspentTransactionData
import com.teltavel.wallet.model.Vout
import com.teltavel.wallet.network.StealthRestApi
import com.teltavel.wallet.repository.helper.CalculateTransactionFeeRepository
import com.teltavel.wallet.repository.helper.TransactionRepositoryHelper
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import org.bouncycastle.util.encoders.Hex
import org.calnedor.database.dao.AccountDao
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType
import transaction.TransactionEntity
import app.wallet.TransactionResult
import app.wallet.WalletAddressDeriver
import java.math.BigDecimal
import kotlin.math.ceil

class TransactionsRepository(
    val context: Context,
    val stealthRestApi: StealthRestApi,
    val accountManager: WalletAddressDeriver,
    val transactionRepositoryHelper: TransactionRepositoryHelper,
    val accountDao: AccountDao,
    val calculateTransactionFeeRepository: CalculateTransactionFeeRepository
) {

    /**
     * Passes every field of the data except the fee to the address deriver, so the fee reaches the
     * transaction only through the selection total and the change the deriver computes.
     */
    private fun createTransaction(createTransactionData: CreateTransactionData): TransactionResult {
        return accountManager.createTransaction(
            createTransactionData.accountEntity,
            createTransactionData.unspentTransactionsHashes,
            createTransactionData.amount,
            createTransactionData.outputAddress,
            createTransactionData.changeAddress
        )

    }

    /**
     * The helper picks which DAO serves this account, and the query on it is keyed by account
     * name.
     */
    suspend fun getAccountTransactions(accountEntity: AccountEntity): List<TransactionEntity> {
        return transactionRepositoryHelper.selectTransactionsDao(accountEntity)
            .getByAccountName(accountEntity.accountName)
    }

    /**
     * The account's unspent outputs, with its sending and change addresses moved to the first unused ones.
     */
    suspend fun getUnspentTransactions(account: AccountEntity): UnspentTransactionData =
        UnspentTransactionsBlock(this, account)()

    suspend fun getHDTransactions(
        hd: String
    ): List<TransactionDto> {
        // A null API response gives an empty list rather than an error.
        return stealthRestApi.getHdAccount(hd)?.sortedWith(
            TransactionBlocktimeComparator()
        ) ?: emptyList()
    }

    suspend fun getInputTransactions(hash: String): List<TransactionDto> {
        // Pages through the API 100 entries at a time; for example, pages of 100, 100 and 37 use
        // offsets 1, 101 and 201 and yield 237 entries.
        return coroutineScope {
            val transactions = mutableListOf<TransactionDto>()
            var offset = 1

            while (true) {
                // Checks for cancellation before each request, so a cancelled caller stops the
                // paging loop between pages.
                ensureActive()
                val historyPart = stealthRestApi.getInputTransactions(hash, offset)

                if (historyPart.isNullOrEmpty()) break

                transactions.addAll(historyPart)
                offset += 100

                // A short page is taken as the last one, which saves one empty request.
                if (historyPart.size != 100) break
            }
            transactions.sortedWith(InputTransactionBlocktimeComparator())
        }
    }

    /**
     * Same paging and stop rules as getInputTransactions, but for outputs and with its own
     * comparator.
     */
    suspend fun getOutputTransactions(hash: String): List<TransactionDto> {
        return coroutineScope {
            val transactions = mutableListOf<TransactionDto>()
            var offset = 1

            while (true) {
                ensureActive()
                val historyPart = stealthRestApi.getOutputTransactions(hash, offset)

                if (historyPart.isNullOrEmpty()) break

                transactions.addAll(historyPart)
                offset += 100

                if (historyPart.size != 100) break
            }
            transactions.sortedWith(OutputTransactionBlocktimeComparator())
        }
    }

    suspend fun getRawTransaction(transactionEntity: TransactionEntity): String? {
        // Uses the stored raw value when it is non-empty, otherwise fetches it by transaction id;
        // an empty fetched string is returned as is, and a null response returns null.
        val rawTransactionData =
            transactionEntity.rawValue?.takeIf { it.isNotEmpty() }
                ?: stealthRestApi.getRawTransaction(transactionEntity.id)
                    ?.also {
                        if (it.isNotEmpty()) {
                            // Only a non-empty fetched value is handed to the helper, so empty
                            // responses are never stored.
                            transactionRepositoryHelper.handleRawTransaction(transactionEntity, it)
                        }
                    }
        return rawTransactionData
    }

    suspend fun pullAccountTransaction(
        accountEntity: AccountEntity,
        updateDb: Boolean
    ): AccountEntity {

        var balance = BigDecimal.ZERO
        val response: List<TransactionDto>

         // Non-SEED accounts are queried by a single derived address through both paged lists;
         // SEED accounts are queried through the HD endpoint by their public key address.
         if (accountEntity.accountType != AccountType.SEED) {
             val publicKey = accountManager.deriveAddress(accountEntity)

             response = withContext(Dispatchers.IO) {
                 val transactions = getInputTransactions(publicKey) + getOutputTransactions(publicKey)
                 // Null amounts count as zero, so the balance is the plain sum of the non-null
                 // amounts of all fetched inputs and outputs.
                 balance = transactions.fold(BigDecimal.ZERO) { acc, tx ->
                     acc.add(tx.amount ?: BigDecimal.ZERO)
                 }
                 transactions
             }

         } else {

             val publicKey = accountManager.derivePublicKeyAddress(accountEntity)

             response = getHDTransactions(publicKey)

             balance = response.fold(BigDecimal.ZERO) { acc, tx ->
                 acc.add(tx.amount ?: BigDecimal.ZERO)
             }
         }

        // With no transactions the account is returned unchanged, without touching its balance or
        // the database.
        if (response.isEmpty()) {
            return accountEntity
        }

        return transactionRepositoryHelper.handleAccountTransactions(
            accountEntity,
            response,
            updateDb
        ).also {
            // The balance is set on the entity the helper returns, and the account row is updated
            // whatever updateDb is.
            it.balance = balance
            accountDao.updateAccounts(it)
        }

    }

    fun estimateTransactionFee(createTransactionData: CreateTransactionData): Double {
        //Minimum Transaction Fee: 0.01 per every 1kb of data
        val kb = 1024L
        val fee = 0.01

        // Falls back to the flat 0.01 when no transaction can be built or its size is unknown.
        val transaction = createTransaction(createTransactionData).transaction ?: return fee

        val transactionSize = transaction.a()?.size?.toDouble() ?: return fee

        // Rounds the size up to whole kilobytes; for example, 1500 bytes gives ceil(1.46) = 2, so
        // the fee is 0.02.
        val txSize = ceil(transactionSize.div(kb)).times(fee)

        return txSize
    }

    /**
     * Fee is total input value minus total output value, with null output values counting as zero.
     */
    suspend fun calculateFee(transactionDetailsDto: TransactionDetailsDto): Double {
        var outSum = 0.0
        transactionDetailsDto.vout.orEmpty().forEach { outTransaction: Vout ->
            val addressIsEmpty = outTransaction.scriptPubKey?.addresses.isNullOrEmpty()
            val valueIsZero = outTransaction.value == 0.0
            // The first output with no addresses and a zero value makes the whole fee 0.0, ending
            // the method before the inputs are looked up.
            if (addressIsEmpty && valueIsZero) {
                return 0.0
            } else {
                outSum += outTransaction.value ?: 0.0
            }
        }

        val totalInput =
            calculateTransactionFeeRepository
                .calculateInputValue(transactionDetailsDto.vin.orEmpty())

        return totalInput - outSum
    }

    suspend fun createTransactionData(
        data: UnspentTransactionData,
        amount: BigDecimal,
        outputAddress: String,
        fee: Double
    ): CreateTransactionData {

        // Converting through the string keeps the fee's decimal form, so 0.01 becomes exactly 0.01
        // rather than the long binary expansion BigDecimal(Double) would give.
        val totalAmount = amount.add(BigDecimal(fee.toString()))

        // Pick unspent outputs until they cover the amount plus the fee, with their raw transactions
        val unspentTransactions = withContext(Dispatchers.IO) {
            SelectedTransactionsBlock(this@TransactionsRepository, data, totalAmount)(this)
        }

        // The stored amount is the bare amount; the fee is kept separately, and only the selection
        // above used amount plus fee.
        val result = CreateTransactionData(
            accountEntity = data.accountData.account,
            unspentTransactionsHashes = unspentTransactions,
            amount = amount,
            outputAddress = outputAddress,
            changeAddress = data.accountData.changeAddress,
            fee = fee
        )

        return result
    }

    suspend fun createAndSendTransaction(
        createTransactionData: CreateTransactionData
    ): CreateTransactionResult {

        val transaction = createTransaction(createTransactionData)

        val tx = transaction.transaction
        val label = transaction.label

        // When no transaction is built, the deriver's label is returned as the second field and
        // nothing is sent.
        return if (tx == null) {
            CreateTransactionResult(null, label)
        } else {
            // Serialises the transaction with b(false) and broadcasts it as a hex string.
            sendTransaction(Hex.toHexString(tx.b(false)))
        }
    }

    suspend fun sendTransaction(hex: String): CreateTransactionResult {
        var result: String? = null
        var attempts = 3
        // Tries up to three times with no delay, stopping at the first non-null response.
        while (result == null && attempts > 0) {
            result = stealthRestApi.sendTransaction(hex)
            attempts--
        }
        // Only after every attempt returned null is the localized send error reported.
        return if (result == null) {
            CreateTransactionResult(
                txid = null,
                errorMessage = context.getString(R.string.send_transaction_error)
            )
        } else {
            CreateTransactionResult(
                txid = result,
                errorMessage = null
            )
        }
    }

    suspend fun pullTransactions(
        accountName: String?,
        updateDb: Boolean = false
    ): List<AccountEntity> {

        return withContext(Dispatchers.IO) {
            val list =
                if (!accountName.isNullOrEmpty()) {
                    this@TransactionsRepository.accountDao.findAccountByName(accountName)
                        ?.let { listOf(it) }
                        ?: emptyList()
                } else {
                    this@TransactionsRepository.accountDao.getActiveAccounts()
                }

            val createEntities = mutableListOf<Deferred<AccountEntity>>()

            // Each account is pulled in its own coroutine, so the accounts are fetched
            // concurrently.
            list.forEach { it ->
                val deferred =
                    async {
                        this@TransactionsRepository.pullAccountTransaction(it, updateDb)
                    }

                createEntities.add(deferred)
            }

            if (createEntities.isEmpty()) {
                emptyList()
            } else {
                // Results come back in the same order as the account list; if any pull fails,
                // awaitAll throws and the scope cancels the other pulls.
                createEntities.awaitAll()
            }
        }


    }
}
