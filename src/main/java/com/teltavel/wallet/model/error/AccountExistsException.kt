/*
 * Exception that carries the AccountEntity that already exists, with a default message.
 */
package com.teltavel.wallet.model.error

import org.calnedor.database.entity.AccountEntity

class AccountExistsException(
    val accountEntity : AccountEntity,
    message: String = "Account already exists"
) : Exception(message)
