/*
 * Factory functions that wrap an AccountItem in one of four click-event data classes: archive,
 * delete, edit or unarchive. Each one only calls the matching constructor.
 */
package com.teltavel.wallet.model

fun newAccountClickArchive(accountItem: AccountItem): AccountClickArchive {
    return AccountClickArchive(accountItem)
}

fun newAccountClickDelete(accountItem: AccountItem): AccountClickDelete {
    return AccountClickDelete(accountItem)
}

fun newAccountClickEdit(accountItem: AccountItem): AccountClickEdit {
    return AccountClickEdit(accountItem)
}

fun newAccountClickUnArchive(accountItem: AccountItem): AccountClickUnArchive {
    return AccountClickUnArchive(accountItem)
}
