/*
 * Month entry; yearMonth may be null, and selected and isPlaceholder both start false.
 */
package com.teltavel.wallet.model

import java.time.YearMonth

data class MonthSelect(val yearMonth: YearMonth?, var selected: Boolean = false, var isPlaceholder: Boolean = false)
