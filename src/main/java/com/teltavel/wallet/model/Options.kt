package com.teltavel.wallet.model

import com.squareup.moshi.JsonClass
import yf.a_2

/**
 * xaxis may be null, so callers must handle its absence.
 */
@JsonClass(generateAdapter = true)
data class Options(@a_2(name = "xaxis") val xaxis: Xaxis?)
