/*
 * Stores the transactions fetched for one account in the Room database, splitting the work by
 * account type. SEED accounts use the HD tables, and every other type uses the imported tables.
 * Each path first reads the raw values already stored for the account and carries them into the
 * newly mapped entities. It then deletes the account's old rows if asked, and inserts the new rows
 * inside a single database transaction. handleRawTransaction rewrites one stored row with a new
 * raw value, and selectTransactionsDao gives callers a DAO using the same type split.
 */
package com.teltavel.wallet.repository.helper

import androidx.room.withTransaction
import com.teltavel.wallet.model.TransactionDto
import com.teltavel.wallet.model.TransactionHdDto
import com.teltavel.wallet.model.TransactionImportedDto
import com.teltavel.wallet.model.mapper.TransactionHdAddressMapper
import com.teltavel.wallet.model.mapper.TransactionMapper
import data.entity.TransactionHdOutputEntity
import dao.BaseDao
import dao.TransactionHdDao
import dao.TransactionImportedDao
import dao.TransactionInsertDao
import transaction.TransactionEntity
import org.calnedor.database.StealthDatabase
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType
import org.calnedor.database.entity.TransactionHdEntity
import org.calnedor.database.entity.TransactionImportedEntity
import java.math.BigDecimal

class TransactionRepositoryHelper(
    private val database: StealthDatabase,
    private val transactionsHdDao: TransactionHdDao,
    private val transactionsImportedDao: TransactionImportedDao,
    private val transactionInputsOutputsDao: TransactionInsertDao,
    private val transactionMapper: TransactionMapper,
    private val transactionAddressMapper: TransactionHdAddressMapper
) {
    // Pomocna funkcija za rukovanje transakcijama na osnovu tipa naloga
    suspend fun handleAccountTransactions(
        accountEntity: AccountEntity,
        transactions: List<TransactionDto>,
        clear: Boolean
    ): AccountEntity {
        // Only SEED picks the HD path; any other account type, including one added later, falls to
        // the imported path.
        return when (accountEntity.accountType) {
            AccountType.SEED -> internalHandleTransactionsHd(accountEntity, transactions, clear)
            else -> internalHandleTransactionsImported(accountEntity, transactions, clear)
        }
    }

    // Pomocna funkcija za ažuriranje sirove vrijednosti transakcije
    suspend fun handleRawTransaction(transactionEntity: TransactionEntity,
        rawValue: String
    ) {
        // Used as a statement, so a TransactionEntity that is neither subtype is left unchanged
        // and raises no error.
        when (transactionEntity) {
            is TransactionHdEntity -> {
                // Copies every field unchanged except rawValue, then hands the row to updateAll as
                // a one-element list.
                val transactionHdEntity = TransactionHdEntity(
                    id = transactionEntity.id,
                    amount = transactionEntity.amount,
                    accountName = transactionEntity.accountName,
                    accountIndex = transactionEntity.accountIndex,
                    info = transactionEntity.info,
                    rawValue = rawValue,
                    addresses = transactionEntity.addresses
                )

                // Ažurirajte transakciju koristeći DAO
                transactionsHdDao.updateAll(listOf(transactionHdEntity))
            }

            is TransactionImportedEntity -> {
                // Same rebuild for imported rows, which carry block and output fields that HD rows
                // lack.
                val transactionImportedEntity = TransactionImportedEntity(
                    id = transactionEntity.id,
                    blockTime = transactionEntity.blockTime,
                    amount = transactionEntity.amount,
                    isSpent = transactionEntity.isSpent,
                    blockHash = transactionEntity.blockHash,
                    confirmations = transactionEntity.confirmations,
                    accountName = transactionEntity.accountName,
                    accountIndex = transactionEntity.accountIndex,
                    rawValue = rawValue,
                    address = transactionEntity.address,
                    height = transactionEntity.height,
                    vout = transactionEntity.vout,
                    vtx = transactionEntity.vtx
                )

                // Ažurirajte transakciju koristeći DAO
                transactionsImportedDao.updateAll(listOf(transactionImportedEntity))
            }
            // Ako se ovdje pojave i drugi tipovi transakcija, treba ih obraditi odgovarajuće
        }
    }

    // HD nalog transakcije
    suspend fun internalHandleTransactionsHd(
        accountEntity: AccountEntity,
        transactions: List<TransactionDto>,
        clear: Boolean
    ): AccountEntity {
        val transactionsToInsert = mutableListOf<TransactionHdEntity>()
        val inputsOutputsToInsert = mutableListOf<TransactionHdOutputEntity>()

        // The stored raw values are queried only when there is input to map. When rows are deleted
        // and reinserted, this map lets each transaction keep the raw value it already had. If a
        // transactionId repeats, associate keeps the last value.
        val rawValues = if(transactions.isNotEmpty()) {
            transactionsHdDao.getRawValues(accountEntity.accountName).associate { it.transactionId to it.rawValue }
        } else emptyMap()

        for (dto in transactions) {
            // DTOs of any other subtype are skipped without notice.
            if (dto is TransactionHdDto) {
                // Mapiraj outpute
                val outputsEntityList = dto.outputs?.mapNotNull {
                    transactionAddressMapper.modelOutputToEntity(it, dto)
                } ?: listOf()

                // A txid with no stored raw value passes null to the mapper.
                val rawValue = rawValues[dto.txid]
                val entity = transactionMapper.mapTransactionHdDtoToEntity(
                    dto,
                    accountEntity,
                    rawValue
                )

                // Outputs are queued only when their parent transaction maps to an entity, so a
                // dropped transaction leaves no outputs behind.
                if (entity != null) {
                    transactionsToInsert.add(entity)
                    inputsOutputsToInsert.addAll(outputsEntityList)
                }
            }
        }

        // When nothing maps, the block is skipped and clear has no effect. For example, with clear
        // = true and an empty list, the account's old rows stay.
        if (transactionsToInsert.isNotEmpty()) {
            // Runs the delete and the inserts as one unit, so a failure rolls back to the earlier
            // rows and never leaves the account half-cleared.
            database.withTransaction {
                if (clear) {
                    // The delete must come before the insert, or it would also remove the rows
                    // just written.
                    transactionsHdDao.deleteByAccountName(accountEntity.accountName)
                }
                transactionsHdDao.insertAll(transactionsToInsert)
                transactionInputsOutputsDao.insertAll(inputsOutputsToInsert)
            }
        }

        // The balance is always returned as zero, whatever amounts were inserted; the copy leaves
        // the caller's entity untouched.
        return accountEntity.copy(balance = BigDecimal.ZERO)
    }

    // Importovani nalog transakcije
    suspend fun internalHandleTransactionsImported(
        accountEntity: AccountEntity,
        transactions: List<TransactionDto>,
        clear: Boolean
    ): AccountEntity {
        val transactionsToInsert = mutableListOf<TransactionImportedEntity>()

        val rawValues = if(transactions.isNotEmpty()) {
            transactionsImportedDao.getRawValues(accountEntity.accountName).associate { it.transactionId to it.rawValue }
        } else emptyMap()

        // Mirrors the HD loop for TransactionImportedDto, without output rows.
        for (dto in transactions) {
            if (dto is TransactionImportedDto) {
                val rawValue = rawValues[dto.txid]
                val entity = transactionMapper.mapTransactionImportedDtoToEntity(
                    dto,
                    accountEntity,
                    rawValue
                )

                if (entity != null) {
                    transactionsToInsert.add(entity)
                }
            }
        }

        // As in the HD path, an empty mapped list skips the delete even when clear is true.
        if (transactionsToInsert.isNotEmpty()) {
            database.withTransaction {
                if (clear) {
                    transactionsImportedDao.deleteByAccountName(accountEntity.accountName)
                }
                transactionsImportedDao.insertAll(transactionsToInsert)
            }
        }

        return accountEntity.copy(balance = BigDecimal.ZERO)
    }

    // Dohvatite DAO na osnovu tipa naloga
    fun selectTransactionsDao(account: AccountEntity): BaseDao<*> {
        // Keep this split in step with handleAccountTransactions so callers reach the same tables
        // the rows were written to.
        return when (account.accountType) {
            AccountType.SEED -> transactionsHdDao
            else -> transactionsImportedDao
        }
    }
}
