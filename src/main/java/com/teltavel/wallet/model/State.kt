package com.teltavel.wallet.model

/**
 * Whether a screen is waiting for work it started (BUSY) or free for input (IDLE).
 */
enum class State {
    IDLE,
    BUSY
}
