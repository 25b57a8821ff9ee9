/*
 * Exception that holds the existing zero-balance AccountEntity, which blocks opening another
 * account, with a default message for the user.
 */
package com.teltavel.wallet.model.error

import org.calnedor.database.entity.AccountEntity

class ZeroBalanceAccountExistsException(
    val accountEntity : AccountEntity,
    message: String = "You can only have one account with a zero balance. Please add XST to your previous account prior to opening a new one."
) : Exception(message)
