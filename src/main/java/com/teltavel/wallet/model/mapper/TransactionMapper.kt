/*
 * Builds database entities for HD and imported transactions from their DTOs, stamping each with
 * the owning account's name and index and an optional raw value. Both builders return null when
 * the DTO has no txid, because the txid becomes the entity id. The HD builder nests the block
 * details through mapTxInfoToEmbeddedEntity.
 */
package com.teltavel.wallet.model.mapper

import com.teltavel.wallet.model.TransactionHdDto
import com.teltavel.wallet.model.TransactionImportedDto
import com.teltavel.wallet.model.Txinfo
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.TransactionHdEntity
import org.calnedor.database.entity.TransactionHdInfo
import org.calnedor.database.entity.TransactionImportedEntity

interface TransactionMapper {
    /**
     * A missing txinfo is replaced by an all-null Txinfo, so the embedded info object always
     * exists even when every field in it is null.
     */
    fun mapTransactionHdDtoToEntity(
        transaction: TransactionHdDto,
        accountEntity: AccountEntity,
        rawValue: String?
    ) : TransactionHdEntity? =
        transaction.txid?.let { txid ->
            TransactionHdEntity(
                id = txid,
                amount = transaction.accountBalanceChange,
                accountName = accountEntity.accountName,
                accountIndex = accountEntity.accountIndex,
                info = mapTxInfoToEmbeddedEntity(transaction.txinfo ?: Txinfo(null, null, null, null, null, null)),
                rawValue = rawValue,
                addresses = mutableListOf<String>().apply {
                    // Addresses are collected from the inputs first and then from the outputs,
                    // dropping nulls and keeping duplicates: inputs [A, null] and outputs [B, A]
                    // give [A, B, A].
                    transaction.inputs?.forEach {
                        it.address?.let { add(it) }
                    }
                    transaction.outputs?.forEach {
                        it.address?.let { add(it) }
                    }
                },
            )
        }


    /**
     * Fields pass through unchanged, except that the DTO's sent flag is stored as isSpent and
     * blocktime as blockTime.
     */
    fun mapTransactionImportedDtoToEntity(
        transaction: TransactionImportedDto,
        accountEntity: AccountEntity,
        rawValue: String?
    ) : TransactionImportedEntity? =
        transaction.txid?.let { txid ->
            TransactionImportedEntity(
                id = txid,
                blockTime = transaction.blocktime,
                amount = transaction.amount,
                isSpent = transaction.sent,
                blockHash = transaction.blockhash,
                confirmations = transaction.confirmations,
                accountName = accountEntity.accountName,
                accountIndex = accountEntity.accountIndex,
                rawValue = rawValue,
                address = transaction.address,
                height = transaction.height,
                vout = transaction.vout,
                vtx = transaction.vtx
            )
        }

    /**
     * A null argument gives an entity with every field null.
     */
    fun mapTxInfoToEmbeddedEntity(transactionInfo: Txinfo?): TransactionHdInfo =
        TransactionHdInfo(
            blockhash = transactionInfo?.blockhash,
            blocktime = transactionInfo?.blocktime,
            confirmations = transactionInfo?.confirmations,
            height = transactionInfo?.height,
            vtx = transactionInfo?.vtx
        )
}
