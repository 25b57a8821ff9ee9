/*
 * Holds the AccountItem that a delete click refers to.
 */
package com.teltavel.wallet.model

data class AccountClickDelete(val accountItem: AccountItem)
