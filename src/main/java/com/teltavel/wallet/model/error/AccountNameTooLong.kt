/*
 * Exception that carries the offending AccountEntity; the limit is used only in the default
 * message.
 */
package com.teltavel.wallet.model.error

import org.calnedor.database.entity.AccountEntity

class AccountNameTooLong(
    val accountEntity: AccountEntity,
    limit : Int,
    message: String = "Account name can not be longer than $limit characters"
) : Exception(message)
