/*
 * Converts transaction inputs and outputs into per-address database entities tied to their
 * transaction id, through default methods that implementers inherit. Each method returns null when
 * the transaction's txid is null or when the input's or output's address is null, so callers can
 * skip rows that have no address.
 */
package com.teltavel.wallet.model.mapper

import com.teltavel.wallet.model.Input
import com.teltavel.wallet.model.Output
import com.teltavel.wallet.model.TransactionDto
import data.entity.TransactionHdInputEntity
import data.entity.TransactionHdOutputEntity
import java.math.BigDecimal

interface TransactionHdAddressMapper {

    /**
     * A null amount stays null; any other amount is rebuilt as a BigDecimal from its Double value.
     */
    fun modelInputToEntity(input: Input, transactionDto: TransactionDto) : TransactionHdInputEntity? =
        transactionDto.txid?.let { txid ->
            input.address?.let { address ->
                // null uuid with defaults bit 0: a fresh random uuid
                TransactionHdInputEntity(
                    null,
                    input.prevTxid,
                    input.prevVout,
                    input.vin,
                    address,
                    txid,
                    input.amount?.let { BigDecimal.valueOf(it.toDouble()) },
                    1
                )
            }
        }

    /**
     * Only an isspent of exactly "false" gives false; "true", null or any other string gives true.
     */
    fun modelOutputToEntity(output: Output, transactionDto: TransactionDto) : TransactionHdOutputEntity? =
        transactionDto.txid?.let { txid ->
            output.address?.let { address ->
                TransactionHdOutputEntity(
                    null,
                    output.nextTxid,
                    output.nextVin,
                    output.vout,
                    output.isspent != "false",
                    address,
                    txid,
                    output.amount,
                    1
                )
            }
        }
}
