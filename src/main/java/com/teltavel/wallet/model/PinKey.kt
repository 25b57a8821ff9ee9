/*
 * Bundles an integer value with two display strings, a title and subtitle.
 */
package com.teltavel.wallet.model

data class PinKey(
    val value: Int,
    val title: String,
    val subtitle: String
)
