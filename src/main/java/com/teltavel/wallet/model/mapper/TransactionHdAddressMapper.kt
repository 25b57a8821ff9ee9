package com.teltavel.wallet.model.mapper

import com.teltavel.wallet.model.Input
import com.teltavel.wallet.model.Output
import com.teltavel.wallet.model.TransactionDto
import data.entity.TransactionHdInputEntity
import data.entity.TransactionHdOutputEntity
import java.math.BigDecimal

interface TransactionHdAddressMapper {

    /**
     * Returns null when the transaction has no txid or the input has no address, so such inputs
     * are dropped. The amount passes through a Double, so only double precision survives.
     */
    fun modelInputToEntity(input: Input, transactionDto: TransactionDto) : TransactionHdInputEntity? =
        transactionDto.txid?.let { txid ->
            input.address?.let { address ->
                TransactionHdInputEntity(
                    prevTxid = input.prevTxid,
                    prevVout = input.prevVout,
                    vin = input.vin,
                    amount = input.amount?.let { BigDecimal.valueOf(it.toDouble()) },
                    address = address,
                    txid = txid
                )
            }
        }

    fun modelOutputToEntity(output: Output, transactionDto: TransactionDto) : TransactionHdOutputEntity? =
        transactionDto.txid?.let { txid ->
            output.address?.let { address ->
                TransactionHdOutputEntity(
                    nextTxid = output.nextTxid,
                    nextVin = output.nextVin,
                    vout = output.vout,
                    amount = output.amount,
                    isspent = output.isspent != "false",
                    address = address,
                    txid = txid
                )
            }
        }
}
