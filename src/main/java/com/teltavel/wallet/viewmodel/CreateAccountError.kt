/*
 * Account-creation failures as singleton Error objects, matched by identity.
 */
package com.teltavel.wallet.viewmodel

class CreateAccountError {
    object AccountExistsError : Error()

    object AccountNameTooLong : Error()

    object InvalidRecoveryPhrase : Error()
}
