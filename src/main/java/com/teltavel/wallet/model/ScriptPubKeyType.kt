/*
 * Attaches the raw string "nonstandard" to its single constant through the type property.
 */
package com.teltavel.wallet.model

import androidx.annotation.Keep

@Keep
enum class ScriptPubKeyType(val type: String) {
    NON_STANDARD("nonstandard")
}
