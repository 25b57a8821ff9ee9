/*
 * Declares the account storage operations. Methods returning Flow observe accounts, and suspend
 * methods do one-off reads and writes. Apart from insert and update, which take whole entities,
 * most write methods find the account by its name. Favorite ordering is kept per account through
 * favorite and favoriteIndex.
 */
package org.calnedor.database.dao

import kotlinx.coroutines.flow.Flow
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType

interface AccountDao {

    fun observeFavoriteAccounts(): Flow<List<AccountEntity>>

    suspend fun getActiveAccounts(): List<AccountEntity>

    fun observeArchivedAccounts(): Flow<List<AccountEntity>>

    fun observeVisibleAccounts(): Flow<List<AccountEntity>>

    suspend fun getAllAccounts(): List<AccountEntity>

    suspend fun findAccountByName(name: String): AccountEntity?

    suspend fun findAccountByType(type: AccountType): AccountEntity?

    suspend fun getAccountName(): String?

    suspend fun findLatestSeedAccount(): AccountEntity?

    fun observeAccountByName(name: String): Flow<AccountEntity?>

    /**
     * Because the parameter is vararg, one call can insert a single entity or several.
     */
    suspend fun insertAccounts(vararg accounts: AccountEntity)

    suspend fun updateAccounts(vararg accounts: AccountEntity)

    suspend fun archiveAccount(name: String)

    suspend fun deleteAccount(name: String)

    suspend fun getMaxAccountIndex(): Int?

    suspend fun updateFavorite(name: String, favorite: Boolean, index: Int)

    suspend fun updateFavoriteIndex(name: String, index: Int)

    // Applies each (account name, index) pair in order, one update per account.
    suspend fun updateFavoriteIndices(indices: List<Pair<String, Int>>) {
        // If an update throws, the exception ends the loop and the pairs after it are not
        // attempted.
        indices.forEach { (name, index) -> updateFavoriteIndex(name, index) }
    }

    suspend fun getFavoriteAccounts(): List<AccountEntity>

    suspend fun activateAccount(name: String)

    suspend fun renameAccount(oldName: String, newName: String)
}
