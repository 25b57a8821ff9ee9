/*
 * Holds one chart point, a date string paired with a float xstUsd value.
 */
package com.teltavel.wallet.model

data class ChartPoint(
        val date: String,
        val xstUsd: Float
)
