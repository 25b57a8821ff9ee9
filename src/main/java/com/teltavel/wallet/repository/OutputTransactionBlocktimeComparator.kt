/*
 * Sorts transactions by descending blocktime. A null blocktime becomes 0, which places those
 * entries after all positive blocktimes.
 */
package com.teltavel.wallet.repository

import com.teltavel.wallet.model.TransactionDto
import java.util.Comparator

class OutputTransactionBlocktimeComparator: Comparator<TransactionDto> {
    override fun compare(o1: TransactionDto, o2: TransactionDto): Int {
        return compareValues(o2.blocktime?.toLong() ?: 0L, o1.blocktime?.toLong() ?: 0L)
    }
}
