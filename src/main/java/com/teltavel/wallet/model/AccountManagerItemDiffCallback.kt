package com.teltavel.wallet.model

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are matched by accountName alone, so two items with the same name count as one row.
 */
class AccountManagerItemDiffCallback : DiffUtil.ItemCallback<AccountManagerItem>() {

    override fun areItemsTheSame(oldAccountManagerItem: AccountManagerItem, newAccountManagerItem: AccountManagerItem): Boolean {
        return oldAccountManagerItem.accountName == newAccountManagerItem.accountName
    }

    /**
     * Only these four fields decide a rebind; a change to any other field leaves the row as drawn.
     */
    override fun areContentsTheSame(oldAccountManagerItem: AccountManagerItem, newAccountManagerItem: AccountManagerItem): Boolean {
        return oldAccountManagerItem.active == newAccountManagerItem.active
                && oldAccountManagerItem.favorite == newAccountManagerItem.favorite
                && oldAccountManagerItem.accountIndex == newAccountManagerItem.accountIndex
                && oldAccountManagerItem.favoriteIndex == newAccountManagerItem.favoriteIndex
    }
}
