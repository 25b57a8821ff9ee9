/*
 * Picks unspent outputs in list order until their running total passes a requested amount, and
 * returns each picked output with its raw transaction hex. Each entry of data.transactions becomes
 * at most one UnspentTransactionMeta. HD entries qualify only when their address is in the
 * external or internal address list, while imported entries always qualify. For each usable meta,
 * a raw-transaction fetch is started with async in the caller's scope, so the fetches run while
 * selection continues. The results are awaited afterwards in start order, and entries whose hex
 * comes back null or empty are dropped.
 */
package com.teltavel.wallet.repository

import com.teltavel.wallet.model.UnspentTransaction
import com.teltavel.wallet.model.UnspentTransactionData
import com.teltavel.wallet.model.UnspentTransactionMeta
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import org.calnedor.database.dto.UnspentTransactionDto
import org.calnedor.database.dto.UnspentTransactionHd
import org.calnedor.database.dto.UnspentTransactionImported
import java.math.BigDecimal

class SelectedTransactionsBlock(private val repository: TransactionsRepository, private val data: UnspentTransactionData, private val amount: BigDecimal) {
    suspend operator fun invoke(scope: CoroutineScope): List<UnspentTransaction> {
        val selectedTransactions = mutableListOf<UnspentTransaction>()
        // Keyed by the source entry. mutableMapOf keeps insertion order, so results are awaited
        // and returned in the order the entries were selected.
        val rawTransactionJobs = mutableMapOf<UnspentTransactionDto<*>, Deferred<String?>>()

        // Running total of unspentAmount for the entries whose fetch has been started; the cutoff
        // test compares this value against amount.
        var sum = BigDecimal.ZERO

        data.transactions.forEach { unspentTransactionDto ->
            scope.ensureActive()

            // Skip the remaining transactions once the collected sum exceeds the requested amount
            if (sum > amount) {
                // return@forEach ends only the current iteration, so the loop still visits the
                // later entries but skips each one. The test is strict. With amount 1.0 and
                // entries of 0.6, 0.4 and 0.3, the sum is exactly 1.0 after two entries and is not
                // above the amount, so the third entry is also taken and every entry after it is
                // skipped.
                return@forEach
            }

            val transactionMeta = when (unspentTransactionDto) {
                is UnspentTransactionHd -> {
                    val transactionMeta = mutableListOf<UnspentTransactionMeta>()

                    // The external list is checked first, so an address found in both lists yields
                    // a single meta. An address found in neither list yields an empty list, and
                    // that entry is never selected.
                    val isExternal = data.externalAddresses.find { e -> e == unspentTransactionDto.address } != null

                    if (isExternal) {
                        val vout = unspentTransactionDto.vout
                        val transactionId = unspentTransactionDto.transaction.id
                        val amount = unspentTransactionDto.unspentAmount

                        transactionMeta.add(
                            UnspentTransactionMeta(
                                unspentTransactionDto,
                                vout,
                                transactionId,
                                amount
                            )
                        )
                    } else if (data.internalAddresses.find { e -> e == unspentTransactionDto.address } != null) {
                        val vout = unspentTransactionDto.vout
                        val transactionId = unspentTransactionDto.transaction.id
                        val amount = unspentTransactionDto.unspentAmount

                        transactionMeta.add(
                            UnspentTransactionMeta(
                                unspentTransactionDto,
                                vout,
                                transactionId,
                                amount
                            )
                        )
                    }

                    transactionMeta
                }

                is UnspentTransactionImported -> {
                    val vout = unspentTransactionDto.transaction.vout
                    val transactionId = unspentTransactionDto.transaction.id
                    // A missing amount becomes zero so the meta still passes the null check below.
                    // The sum still grows by the entry's unspentAmount, not by this value.
                    val amount = unspentTransactionDto.transaction.amount ?: BigDecimal.ZERO
                    val transactionMeta = listOf(
                        UnspentTransactionMeta(
                            unspentTransactionDto,
                            vout,
                            transactionId,
                            amount
                        )
                    )
                    transactionMeta
                }

                else -> emptyList()
            }

            transactionMeta.forEach { meta ->
                scope.coroutineContext.ensureActive()

                // An entry without a vout or an amount gets no fetch and adds nothing to the sum.
                if (meta.vout != null && meta.amount != null) {
                    // The fetch starts at once and runs concurrently. Each entry produces at most
                    // one meta, so each key is written only once.
                    rawTransactionJobs[unspentTransactionDto] = scope.async {
                        repository.getRawTransaction(unspentTransactionDto.transaction)
                    }

                    sum = sum.add(unspentTransactionDto.unspentAmount)
                }
            }
        }

        // Awaiting starts only after selection ends, so all the fetches overlap. An exception
        // thrown by getRawTransaction is rethrown here by await.
        rawTransactionJobs.forEach {
            scope.ensureActive()

            val ref = it.key
            val hex = it.value.await()

            // A missing or empty hex drops the entry, so the returned inputs can total less than
            // sum.
            if (hex != null && hex.isNotEmpty()) {
                selectedTransactions.add(
                    UnspentTransaction(
                        ref.vout!!,
                        ref.transaction.id, hex
                    )
                )
            }
        }

        return selectedTransactions
    }
}
