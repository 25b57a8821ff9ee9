/*
 * Immutable event value holding one row position, compared by value as a data class.
 */
package com.teltavel.wallet.model

data class AdditionalOptionsClickClose(val position: Int)
