/*
 * Sums the values of transaction inputs. For each input it fetches the earlier transaction it
 * points to through the REST API and reads the output whose index matches. Fetched details are
 * cached by id, so repeated references reuse one request.
 */
package com.teltavel.wallet.repository.helper

import com.teltavel.wallet.model.TransactionDetailsDto
import com.teltavel.wallet.model.Vin
import com.teltavel.wallet.model.Vout
import com.teltavel.wallet.network.StealthRestApi

class CalculateTransactionFeeRepository(val stealthRestApi: StealthRestApi) {

    val transactionCache: MutableMap<String, TransactionDetailsDto> = HashMap()

    suspend fun calculateInputValue(inputs: List<Vin>): Double {
        var totalValue = 0.0
        for (vin in inputs) {
            // Inputs that lack a txid or an output index add nothing and are skipped.
            val inputTxId = vin.txid ?: continue
            val inputIndex = vin.vout ?: continue
            totalValue += requestInputValue(inputTxId, inputIndex)
        }
        return totalValue
    }

    suspend fun getTransactionDetails(txId: String) : TransactionDetailsDto? {
        // A cached entry returns without a network call. Null results are never cached, so a
        // failed lookup is tried again next time.
        if (transactionCache.containsKey(txId)) {
            return transactionCache[txId]
        }
        val transaction = stealthRestApi.getTransactionDetails(txId)
        if (transaction != null) {
            transactionCache[txId] = transaction
        }
        return transaction
    }

    suspend fun requestInputValue(txId: String, index: Int) : Double {
        val transaction = getTransactionDetails(txId)
        // A missing transaction, no matching output index or a null value each count as 0.0.
        for (vout: Vout in transaction?.vout ?: listOf()) {
            if (vout.n == index) {
                return vout.value ?: 0.0
            }
        }
        return 0.0
    }

    data class OutputValue(
        val value: Double,
        val feeless: Boolean
    )
}
