/*
 * Opens a fresh in-memory StealthDatabase before each test and closes it afterwards, then drives
 * the DAOs directly. The tests cover account lookups, archiving and favourite ordering, and
 * unspent-output queries for imported and HD transactions. They also cover the address-book
 * LiveData, replacing market info by id, clearing every table, and resolving each DAO through
 * databaseModule. Because every test starts from an empty database, each one seeds the rows it
 * needs.
 */
package org.calnedor.database

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.Moshi
import converter.AddressConverter
import dao.TransactionDao
import dao.TransactionHdDao
import dao.TransactionImportedDao
import dao.TransactionInsertDao
import dao.TransactionSyncDao
import data.entity.AddressEntity
import data.entity.MarketInfoEntity
import data.entity.TransactionHdOutputEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.calnedor.database.dao.AccountDao
import org.calnedor.database.dto.UnspentTransactionHd
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType
import org.calnedor.database.entity.TransactionHdEntity
import org.calnedor.database.entity.TransactionHdInfo
import org.calnedor.database.entity.TransactionImportedEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StealthDatabaseTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val moshi = Moshi.Builder().build()
    private lateinit var db: StealthDatabase

    @Before
    fun open() {
        // AddressConverter needs Moshi, so the instance is passed in here. Main-thread queries are
        // allowed because runBlocking calls the DAOs on the test thread.
        db = Room.inMemoryDatabaseBuilder(context, StealthDatabase::class.java)
            .addTypeConverter(AddressConverter(moshi))
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    /**
     * Each account has the same seed and a balance of 1.5. Equality of the data class is what lets
     * a stored row be compared with a freshly built one.
     */
    private fun account(name: String, index: Int, type: AccountType = AccountType.SEED, favorite: Boolean = false, favoriteIndex: Int = -1) =
        AccountEntity(name, "seed", null, null, index, 0, 0, type, BigDecimal("1.5"), favorite = favorite, favoriteIndex = favoriteIndex)

    @Test
    fun accountsByTypeAndIndex() = runBlocking {
        val dao = db.accountDao()
        // On an empty table the maximum is null, not 0.
        assertNull(dao.getMaxAccountIndex())
        dao.insertAccounts(account("a", 0), account("b", 3), account("k", 1, AccountType.PRIVATE_KEY, favorite = true, favoriteIndex = 0))
        // The maximum covers every account type. The private-key account at index 1 does not lower
        // it.
        assertEquals(3, dao.getMaxAccountIndex())
        // "b" is the seed account with the highest index, 3.
        assertEquals("b", dao.findLatestSeedAccount()?.accountName)
        assertEquals("k", dao.findAccountByType(AccountType.PRIVATE_KEY)?.accountName)
        assertEquals(account("a", 0), dao.findAccountByName("a"))
        assertEquals(listOf("a", "b", "k"), dao.getAllAccounts().map { it.accountName })
        // The update matches the stored "a" row, which then reads back with address index 7.
        dao.updateAccounts(account("a", 0).copy(addressIndex = 7))
        assertEquals(7, dao.observeAccountByName("a").first()?.addressIndex)
    }

    @Test
    fun activeAndArchivedAccounts() = runBlocking {
        val dao = db.accountDao()
        dao.insertAccounts(account("a", 0, favorite = true, favoriteIndex = 0), account("b", 1))
        // Archiving clears both the active and the favourite flags of the account.
        dao.archiveAccount("a")
        val archived = dao.observeArchivedAccounts().first().single()
        assertEquals("a", archived.accountName)
        assertFalse(archived.active || archived.favorite)
        assertEquals(listOf("b"), dao.observeVisibleAccounts().first().map { it.accountName })
        assertEquals("b", dao.getAccountName())
        dao.activateAccount("a")
        // Sorted because only membership is checked here, not order.
        assertEquals(listOf("a", "b"), dao.getActiveAccounts().map { it.accountName }.sorted())
        assertTrue(dao.observeArchivedAccounts().first().isEmpty())
    }

    @Test
    fun favouritesAndTheirOrder() = runBlocking {
        val dao = db.accountDao()
        dao.insertAccounts(account("a", 0), account("b", 1), account("c", 2))
        // c gets favourite index 0 and a gets 1. The favourite lists still come back a, c, while
        // the active list puts c and a first by favourite index, then b.
        dao.updateFavorite("c", true, 0)
        dao.updateFavorite("a", true, 1)
        assertEquals(listOf("a", "c"), dao.observeFavoriteAccounts().first().map { it.accountName })
        assertEquals(listOf("a", "c"), dao.getFavoriteAccounts().map { it.accountName })
        assertEquals(listOf("c", "a", "b"), dao.getActiveAccounts().map { it.accountName })
        // Swapping the indices moves a ahead of c in the visible list.
        dao.updateFavoriteIndices(listOf("a" to 0, "c" to 1))
        assertEquals(listOf("a", "c", "b"), dao.observeVisibleAccounts().first().map { it.accountName })
    }

    @Test
    fun importedUnspentOutputs() = runBlocking {
        db.accountDao().insertAccounts(account("imp", 0, AccountType.PRIVATE_KEY))
        val dao: TransactionImportedDao = db.transactionImportedDao()
        fun tx(id: String, amount: String?, spent: Boolean, time: Int) =
            TransactionImportedEntity(id, time, amount?.let { BigDecimal(it) }, spent, "h$id", 1, "imp", 0, "raw$id", "addr", 10, 1, 0)
        // Only t1 is unspent with a positive amount. t2 is spent, t3 is zero and t4 has no amount,
        // so all three are left out.
        dao.insertAll(listOf(tx("t1", "2.5", false, 1), tx("t2", "3", true, 2), tx("t3", "0", false, 3), tx("t4", null, false, 4)))
        val unspent = dao.getUnspentByAccountName("imp")
        val only = unspent.single()
        assertEquals("t1", only.transaction.id)
        assertEquals(BigDecimal("2.5"), only.unspentAmount)
        assertEquals(1, only.vout)
        // Newest first, by time 4 down to 1.
        assertEquals(listOf("t4", "t3", "t2", "t1"), dao.getByAccountName("imp").map { it.id })
        assertEquals(4, dao.getRawValues("imp").size)
        // After the rename, all four transactions are found under the new name.
        db.accountDao().renameAccount("imp", "renamed")
        assertEquals(4, dao.getByAccountName("renamed").size)
        // The count returned is the number of rows removed.
        assertEquals(4, dao.deleteByAccountName("renamed"))
        assertTrue(dao.getByAccountName("renamed").isEmpty())
    }

    @Test
    fun hdUnspentOutputs() = runBlocking {
        db.accountDao().insertAccounts(account("hd", 0))
        val dao: TransactionHdDao = db.transactionHdDao()
        val outputs: TransactionInsertDao = db.transactionInsertDao()
        val info = TransactionHdInfo("block", 100, 3, 50, 1)
        dao.insertAll(listOf(TransactionHdEntity("t1", BigDecimal("4"), "hd", 0, info, "raw", listOf("x1", "x2"))))
        // x2 differs by its true flag and its "t2" reference, and x3 by its null amount. Both are
        // left out, so only x1 comes back.
        outputs.insertAll(listOf(
            TransactionHdOutputEntity(null, null, null, 0, false, "x1", "t1", BigDecimal("1.25"), 1),
            TransactionHdOutputEntity(null, "t2", 0, 1, true, "x2", "t1", BigDecimal("2.75"), 1),
            TransactionHdOutputEntity(null, null, null, 2, false, "x3", "t1", null, 1)
        ))
        val unspent = dao.getUnspentByAccountName("hd").single() as UnspentTransactionHd
        assertEquals(0, unspent.vout)
        assertEquals(BigDecimal("1.25"), unspent.unspentAmount)
        assertEquals("x1", unspent.address)
        // The embedded info and the address list are rebuilt from the stored row.
        val stored = dao.getFlowById("t1").first()!!
        assertEquals(listOf("x1", "x2"), stored.addresses)
        assertEquals("block", stored.blockHash)
        assertEquals(1, dao.deleteByAccountName("hd"))
        assertTrue(dao.getUnspentByAccountName("hd").isEmpty())
    }

    @Test
    fun addressBook() = runBlocking {
        val dao: TransactionDao = db.transactionDao()
        dao.insertAll(AddressEntity(0, "bob", "", "Sbob", true), AddressEntity(0, "Alice", "d", "Salice", true), AddressEntity(0, "carl", "", "Scarl", false))
        val favourites = dao.getAllRecentLive()
        // An observer keeps the LiveData active, and Room runs the query only while it is active.
        favourites.observeForever {}
        // Room computes the list on its query thread and posts it to the main looper.
        for (i in 0 until 500) {
            // Draining the main looper delivers the posted value. The loop tries up to 500 times
            // at 10 ms each, about five seconds in all.
            shadowOf(Looper.getMainLooper()).idle()
            if (favourites.value != null) break
            Thread.sleep(10)
        }
        // Only the two entries with a true flag are listed, and carl is not.
        assertEquals(listOf("Alice", "bob"), favourites.value!!.map { it.name })
        val bob = favourites.value!![1]
        // Replaces bob's row in place under its own id.
        dao.updateAll(AddressEntity(bob.id, "bobby", "new", "Sbob", false))
        assertEquals(AddressEntity(bob.id, "bobby", "new", "Sbob", false), dao.getById(bob.id))
        // After getSummaryById, the row with that id no longer reads back.
        dao.getSummaryById(bob.id)
        assertNull(dao.getById(bob.id))
    }

    @Test
    fun marketInfoById() = runBlocking {
        val dao: TransactionSyncDao = db.transactionSyncDao()
        // With no rows stored, getLatest gives null.
        assertNull(dao.getLatest())
        fun info(id: String, price: Double) =
            MarketInfoEntity(id, 1.0, null, null, null, null, null, null, id, price, 0.1, "1", null, "XST", null, null, null)
        dao.insertAll(info("other", 9.0), info("stealth", 0.5))
        // The second insert with id "stealth" replaces the first. getLatest then returns that row
        // at 0.7, not the "other" row at 9.0.
        dao.insertAll(info("stealth", 0.7))
        assertEquals(0.7, dao.getLatest()!!.priceUsd, 0.0)
    }

    @Test
    fun clearAllTablesEmptiesTheDatabase() = runBlocking {
        db.accountDao().insertAccounts(account("a", 0))
        db.transactionSyncDao().insertAll(MarketInfoEntity("stealth", null, null, null, null, null, null, null, null, 1.0, 1.0, null, null, null, null, null, null))
        db.clearAllTables()
        assertTrue(db.accountDao().getAllAccounts().isEmpty())
        assertNull(db.transactionSyncDao().getLatest())
    }

    @Test
    fun databaseModuleHandsOutTheDaos(): Unit = runBlocking {
        // A separate Koin application, not the global one, supplies Moshi and builds the database
        // through databaseModule.
        val koin = koinApplication {
            androidContext(context)
            modules(module { single { moshi } }, databaseModule)
        }.koin
        koin.get<AccountDao>().insertAccounts(account("hd", 0))
        koin.get<TransactionHdDao>().insertAll(listOf(TransactionHdEntity("t1", null, "hd", 0, TransactionHdInfo(null, 1, null, null, null), null, listOf("x"))))
        assertEquals(listOf("x"), koin.get<TransactionHdDao>().getByAccountName("hd").single().addresses)
        assertNull(koin.get<TransactionSyncDao>().getLatest())
        // Resolving these DAOs without using them shows only that each one has a definition.
        koin.get<TransactionDao>()
        koin.get<TransactionImportedDao>()
        koin.get<TransactionInsertDao>()
    }
}
