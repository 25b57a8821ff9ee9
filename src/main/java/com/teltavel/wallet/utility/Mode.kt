/*
 * Selects pan or resize for SoftInputModeLifecycleHelper's keyboard mode.
 */
package com.teltavel.wallet.utility

enum class Mode {
    ADJUST_RESIZE,
    ADJUST_PAN
}
