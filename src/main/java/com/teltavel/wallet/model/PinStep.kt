/*
 * Enumerates four steps; each ordinal follows declaration order, VERIFY first and SUCCESS last.
 */
package com.teltavel.wallet.model

enum class PinStep {
    VERIFY, CREATE, REPEAT, SUCCESS
}
