/*
 * Three filter choices by direction: SENT, RECEIVED or ALL.
 */
package com.teltavel.wallet.model

enum class FilterDirection {
    SENT,
    RECEIVED,
    ALL
}
