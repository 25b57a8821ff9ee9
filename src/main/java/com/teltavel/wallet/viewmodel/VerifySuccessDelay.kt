/*
 * After a two-second pause, raises verifySuccessEvent and clears the suggestions, current input
 * and entered words.
 */
package com.teltavel.wallet.viewmodel

import kotlinx.coroutines.delay

suspend fun verifySuccessDelay(model: RecoveryPhraseBackupViewModel) {
    delay(2000)
    model.verifySuccessEvent.value = Unit
    model.suggestions.value = null
    model.currentInput.value = null
    model.selectedWords.clear()
}
