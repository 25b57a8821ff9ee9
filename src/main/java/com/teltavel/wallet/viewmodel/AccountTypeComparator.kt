/*
 * Orders account items so that private-key accounts come after all others, because compareValues
 * puts false before true.
 */
package com.teltavel.wallet.viewmodel

import com.teltavel.wallet.model.SelectAccountItem
import java.util.Comparator
import org.calnedor.database.entity.AccountType

class AccountTypeComparator : Comparator<SelectAccountItem> {
    override fun compare(o1: SelectAccountItem, o2: SelectAccountItem): Int {
        return compareValues(o1.type == AccountType.PRIVATE_KEY, o2.type == AccountType.PRIVATE_KEY)
    }
}
