/*
 * Pairs an unspent transaction DTO with its optional output index, transaction id and amount.
 */
package com.teltavel.wallet.model

import java.math.BigDecimal
import org.calnedor.database.dto.UnspentTransactionDto

data class UnspentTransactionMeta(
	val dto: UnspentTransactionDto<*>,
	val vout: Int?,
	val txtid: String?,
	val amount: BigDecimal?
)
