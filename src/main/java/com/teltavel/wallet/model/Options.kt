/*
 * Moshi reads the JSON xaxis object into a nullable Xaxis field.
 */
package com.teltavel.wallet.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Options(@Json(name = "xaxis") val xaxis: Xaxis?)
