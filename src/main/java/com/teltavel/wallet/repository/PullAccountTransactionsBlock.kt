/*
 * Builds a net list of transactions for one address. Input and output lookups run concurrently in
 * the caller's scope and are merged into one list. Received amounts are added to a balance holder
 * the caller shares. Entries with the same txid are collapsed into one, and that one entry carries
 * the net amount.
 */
package com.teltavel.wallet.repository

import com.teltavel.wallet.model.TransactionImportedDto
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class PullAccountTransactionsBlock(
    private val repository: TransactionsRepository,
    private val address: String,
    private val balance: Ref.ObjectRef<BigDecimal>
) {

    suspend operator fun invoke(parentScope: CoroutineScope): ArrayList<TransactionImportedDto> {
        // Both lookups start before either is awaited, so they run at the same time as children of
        // parentScope.
        val deferredInputs = parentScope.async { repository.getInputTransactions(address) as Collection<TransactionImportedDto> }
        val deferredOutputs = parentScope.async { repository.getOutputTransactions(address) as Collection<TransactionImportedDto> }

        val transactions = arrayListOf<TransactionImportedDto>()
        transactions.addAll(deferredInputs.await())
        transactions.addAll(deferredOutputs.await())

        // Adds to the shared balance rather than replacing it. Only entries that are not sent and
        // have an amount count, so each call adds to the balance again.
        balance.element += transactions.filter { !it.sent && it.amount != null }.fold(BigDecimal.ZERO) { acc, transactionDto -> acc + transactionDto.amount!! }
        // Grouping goes through a HashMap, so the result order does not follow the input order. A
        // group is dropped by mapNotNull if none of its items has a vout.
        val res = transactions.groupByTo(HashMap()) { it.txid }.entries.mapNotNull { entry ->
            val amount = when {
                // The sign follows isspent: a null isspent subtracts and a set one adds. For
                // example, a group of 5 with null isspent and 2 with isspent set gives 0 - 5 + 2 =
                // -3.
                entry.value.size == 1 -> entry.value.first().let { if (it.isspent == null) -(it.amount ?: BigDecimal.ZERO) else it.amount ?: BigDecimal.ZERO }

                else -> entry.value.fold(BigDecimal.ZERO) { acc, item ->
                    if (item.isspent == null) acc - (item.amount
                        ?: BigDecimal.ZERO) else acc + (item.amount ?: BigDecimal.ZERO)
                }
            }
            // A single transaction is kept unchanged; a group becomes its first output carrying the net amount
            when {
                entry.value.size == 1 -> entry.value.first()

                else -> entry.value.firstNotNullOfOrNull { if (it.vout != null) it.copy(amount = amount) else null }
            }
        }
        return ArrayList(res)
    }

}
