/*
 * Tells the RecyclerView list diff how to match account rows: rows are matched by account name
 * alone, and a matched row is rebound whenever equals reports any difference.
 */
package com.teltavel.wallet.model

import androidx.recyclerview.widget.DiffUtil

class AccountManagerItemDiffCallback : DiffUtil.ItemCallback<AccountManagerItem>() {

    /**
     * Only the name counts here, so two items with the same account name are treated as one row
     * even if every other field differs.
     */
    override fun areItemsTheSame(oldAccountManagerItem: AccountManagerItem, newAccountManagerItem: AccountManagerItem): Boolean {
        return oldAccountManagerItem.accountName == newAccountManagerItem.accountName
    }

    /**
     * A change to any field, balances included, rebinds the row.
     */
    override fun areContentsTheSame(oldAccountManagerItem: AccountManagerItem, newAccountManagerItem: AccountManagerItem): Boolean {
        return oldAccountManagerItem == newAccountManagerItem
    }
}
