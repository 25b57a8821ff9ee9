/*
 * After a two-second pause, clears the pending outcome, suggestions and input, then raises
 * verifyFailureEvent.
 */
package com.teltavel.wallet.viewmodel

import kotlinx.coroutines.delay

suspend fun verifyFailureDelay(model: RecoveryPhraseBackupViewModel) {
    delay(2000)
    model.completeEvent.value = null
    model.verifySuccessEvent.value = null
    model.suggestions.value = null
    model.currentInput.value = null
    model.verifyFailureEvent.value = Unit
}
