/*
 * Manages wallet accounts stored through AccountDao: it detects duplicates by comparing derived
 * keys or addresses, validates and inserts new accounts, looks up names, observes visible accounts
 * and keeps an ordered favorites list. createAccount runs accountExists and
 * accountExistsWithZeroBalance as gates before inserting. Favorite updates run under the injected
 * external scope's context.
 */
package com.teltavel.wallet.repository

import com.teltavel.wallet.model.error.AccountExistsException
import com.teltavel.wallet.model.error.AccountNameTooLong
import com.teltavel.wallet.model.error.OutOfBoundsException
import com.teltavel.wallet.model.error.ZeroBalanceAccountExistsException
import com.teltavel.wallet.network.StealthRestApi
import com.teltavel.wallet.repository.helper.TransactionRepositoryHelper
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.calnedor.database.dao.AccountDao
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType
import app.wallet.WalletAddressDeriver

class AccountRepository(
    val accountDao: AccountDao,
    transactionRepositoryHelper: TransactionRepositoryHelper,
    private val stealthRestApi: StealthRestApi,
    private val accountManager: WalletAddressDeriver,
    private val externalScope: CoroutineScope = GlobalScope,
) {
    /**
     * Derives a comparison value for the new account and for every stored account, using the WIF
     * form for PRIVATE_KEY accounts and the public-key address for the rest. It returns true on
     * the first match and false when the table is empty.
     */
    suspend fun accountExists(account: AccountEntity): Boolean {
        val newAddress =
            if (account.accountType == AccountType.PRIVATE_KEY) {
                with(accountManager) {
                    derivePrivateKeyWif(account)
                }
            } else {
                with(accountManager) {
                    derivePublicKeyAddress(account)
                }
            }
        val accounts = accountDao.getAllAccounts()

        return accounts
            .any {
                val existingAddress =
                    if (it.accountType == AccountType.PRIVATE_KEY) {
                        with(accountManager) {
                            derivePrivateKeyWif(it)
                        }
                    } else {
                        with(accountManager) {
                            derivePublicKeyAddress(it)
                        }
                    }

                existingAddress ==
                    newAddress
            }
    }

    suspend fun accountExistsWithZeroBalance(): Boolean {
        val accounts = accountDao.getAllAccounts()
        return accounts.any {
            // compareTo is used instead of equals because BigDecimal equals also compares scale,
            // so 0.00 would not equal ZERO.
            it.balance.compareTo(BigDecimal.ZERO) == 0
        }
    }

    suspend fun getAccountByName(name: String?): AccountEntity? = accountDao.findAccountByName(name.orEmpty())

    fun getAccountsFlow(): Flow<List<AccountEntity>> = accountDao.observeVisibleAccounts()

    /**
     * The chain counts as active whenever getInfo returns any non-null response.
     */
    suspend fun isChainActive() = stealthRestApi.getInfo() != null

    /**
     * The name is free exactly when no stored account has it; a null name is looked up through
     * orEmpty.
     */
    suspend fun isAccountNameAvailable(name: String?) = accountDao.findAccountByName(name.orEmpty()) == null

    @Throws(AccountExistsException::class, AccountNameTooLong::class, ZeroBalanceAccountExistsException::class)
    suspend fun createAccount(account: AccountEntity) {
        // The checks run in a fixed order: duplicate key or address, then name length, then any
        // existing zero-balance account. A 51-character name that is not a duplicate throws
        // AccountNameTooLong, while exactly 50 characters passes.
        if (accountExists(account)) {
            throw AccountExistsException(account)
        } else if (account.accountName.length > 50) {
            throw AccountNameTooLong(account, 50)
        } else if (accountExistsWithZeroBalance()) {
            throw ZeroBalanceAccountExistsException(account)
        } else {
            accountDao.insertAccounts(account)
        }
    }

    suspend fun addToFavorites(accountName: String) {
        withContext(externalScope.coroutineContext) {
            val favoriteAccounts = accountDao.getFavoriteAccounts()
            // At most 10 accounts can be favorites, and adding an eleventh throws
            // OutOfBoundsException.
            if (favoriteAccounts.size >= 10) {
                throw OutOfBoundsException(10)
            }
            // The new index is one past the current maximum, or 0 when there are no favorites. For
            // example, indices 0 and 2 give 3, so gaps left by removals are not reused.
            val nextIndex =
                favoriteAccounts
                    .maxOfOrNull { it.favoriteIndex }
                    .let {
                        (it ?: -1) + 1
                    }

            accountDao.updateFavorite(accountName, true, nextIndex)
        }
    }

    suspend fun removeFromFavorites(accountName: String) {
        withContext(externalScope.coroutineContext) {
            // An index of -1 marks an account as not a favorite, which matches the -1 base that
            // makes the first favorite index 0.
            accountDao.updateFavorite(accountName, false, -1)
        }
    }

    companion object {
    }
}
