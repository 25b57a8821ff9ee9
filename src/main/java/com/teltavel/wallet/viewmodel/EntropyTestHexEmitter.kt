package com.teltavel.wallet.viewmodel

import androidx.lifecycle.LiveDataScope
import java.math.BigInteger

/** Emit an entropy buffer as an unsigned hex string. */
suspend fun LiveDataScope<String>.emitHex(bytes: ByteArray) {
    // Signum 1 reads the bytes as unsigned, but leading zeros are dropped and an empty buffer
    // gives "0".
    emit(BigInteger(1, bytes).toString(16))
}
