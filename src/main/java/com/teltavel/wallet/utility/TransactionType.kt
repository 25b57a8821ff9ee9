/*
 * Holds exactly two constants, SENT and RECEIVED, with no other members.
 */
package com.teltavel.wallet.utility

enum class TransactionType {
    SENT,
    RECEIVED
}
