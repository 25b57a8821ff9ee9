/*
 * Holds filter choices: optional from and to dates, plus sent and received flags.
 */
package com.teltavel.wallet.model

import java.time.LocalDate

data class FilterData(val dateFrom: LocalDate?,
                      val dateTo: LocalDate?,
                      val sent: Boolean,
                      val received: Boolean)
