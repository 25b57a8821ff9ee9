/*
 * Wraps another comparator of account items so that any tie it reports is broken by account index,
 * ascending.
 */
package com.teltavel.wallet.viewmodel

import com.teltavel.wallet.model.SelectAccountItem
import java.util.Comparator

class AccountIndexComparator(
    private val comparator: Comparator<SelectAccountItem>
) : Comparator<SelectAccountItem> {
    override fun compare(o1: SelectAccountItem, o2: SelectAccountItem): Int {
        val result = comparator.compare(o1, o2)
        // Example: on a tie, indexes 3 and 1 give a positive result, so index 1 sorts first.
        return if (result == 0) compareValues(o1.accountIndex, o2.accountIndex) else result
    }
}
