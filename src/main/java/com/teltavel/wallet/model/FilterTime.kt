/*
 * Each period pairs a span in seconds with a chart label; W1, for example, is 60*60*24*7 = 604800.
 * ALL uses -1.
 */
package com.teltavel.wallet.model

enum class FilterTime constructor(val maxDifference: Int, val chartValue: String) {
    ALL(-1, "all"),
    D1(60*60*24, "1d"),
    D3(60*60*24*3, "3d"),
    W1(60*60*24*7, "1w"),
    M1(60*60*24*30, "1M"),
    M3(60*60*24*90, "3M"),
    M6(60*60*24*180, "6M"),
    YEAR(60*60*24*360, "1y")
}
