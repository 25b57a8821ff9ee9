/*
 * Runs TransactionsRepository, MarketInfoRepository, ChartDataRepository and NetworkStateLiveData
 * against a StandInServer, using the app's Koin graph. Before each test, wire() points the
 * rest_api preferences at the server and binds a StoreProvider. It then builds StealthRestApi and
 * the repository from objects Koin provides and from the database's DAOs. The tests seed accounts
 * in the database and fund their addresses in the server's ledger. They read balances back through
 * pullTransactions, whose result list holds the synced account. The last test calls the
 * ConnectivityManager callback that NetworkStateLiveData registers.
 */
package com.teltavel.wallet.repository

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import api.RestApi
import app.preferences.SharedPreferencesStoreProvider
import app.preferences.StoreProvider
import app.viewmodel.TriggerViewModel
import app.wallet.WalletAddressDeriver
import com.teltavel.wallet.model.mapper.TransactionHdAddressMapperImpl
import com.teltavel.wallet.model.mapper.TransactionMapperImpl
import com.teltavel.wallet.network.StealthRestApi
import com.teltavel.wallet.repository.helper.CalculateTransactionFeeRepository
import com.teltavel.wallet.repository.helper.TransactionRepositoryHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.calnedor.bitlib.encryption.AndroidEncryptionManager
import org.calnedor.database.StealthDatabase
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.StandInServer
import watcher.NetworkStateLiveData
import java.math.BigDecimal
import java.security.MessageDigest

/**
 * The repositories against the stand-in server, wired as the app wires them: clients from the
 * rest_api preferences, the app's database, keys and transactions.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkRepositoriesTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val koin get() = GlobalContext.get()
    private val server = StandInServer(0).start()
    private val deriver = WalletAddressDeriver(AndroidEncryptionManager())
    private lateinit var api: StealthRestApi
    private lateinit var repository: TransactionsRepository
    private lateinit var db: StealthDatabase

    @Before
    fun wire() {
        // Written before koin.get<RestApi>() below, so the client resolved there is built with
        // these URLs; commit() stores them synchronously.
        context.getSharedPreferences("rest_api", Context.MODE_PRIVATE).edit()
            .putString("node_url", "http://localhost:${server.port}/node/")
            .putString("rest_url", "http://localhost:${server.port}/rest/")
            .commit()
        // Until the settings module binds the store provider
        loadKoinModules(module { single<StoreProvider> { SharedPreferencesStoreProvider(get()) } })
        // The repository and the tests share this one StealthDatabase, so the DAO reads in the
        // tests see what the repository stored.
        db = koin.get()
        api = StealthRestApi(koin.get<RestApi>(), koin.get(), koin.get(), koin.get())
        // The helper gets the database, its three transaction DAOs and both mappers, and is passed
        // into the repository.
        val helper = TransactionRepositoryHelper(
            db, db.transactionHdDao(), db.transactionImportedDao(), db.transactionInsertDao(),
            TransactionMapperImpl(), TransactionHdAddressMapperImpl()
        )
        // The fee repository gets the same api, so its fee estimates also go to the server.
        repository = TransactionsRepository(context, api, deriver, helper, db.accountDao(), CalculateTransactionFeeRepository(api))
    }

    @After
    fun stop() = server.stop()

    /**
     * SHA-256 of a fixed phrase gives the same 32 bytes on every run, so the keys, seeds and
     * addresses built from them do not change between runs.
     */
    private fun key(text: String) = MessageDigest.getInstance("SHA-256").digest(text.toByteArray())

    /**
     * The seed is two digests joined, 64 bytes in all, built the same way as SendTransactionTest
     * builds its seed.
     */
    private fun hdAccount() = AccountEntity(
        accountName = "hd", seed = AndroidEncryptionManager().fromBytes(key("seed") + key("more seed")).serialize(),
        mnemonic = null, privateKey = null, accountIndex = 0, addressIndex = 0, addressIndexInternal = 0,
        accountType = AccountType.SEED, favorite = false
    )

    /**
     * Each pull syncs the named account and must return exactly one account; single() fails the
     * test otherwise.
     */
    private suspend fun pull(name: String) = repository.pullTransactions(name, true).single()

    @Test
    fun fundedAccountsShowBalanceAndHistory() = runBlocking {
        val imported = deriver.createPrivateKeyAccount("imported", key("imported"), true).account
        val hd = hdAccount()
        db.accountDao().insertAccounts(imported, hd)
        val importedAddress = deriver.deriveAddress(imported)
        // fund returns the id of the funding transaction, and these ids are later matched against
        // the stored imported transactions.
        val funding = listOf(server.ledger.fund(importedAddress, BigDecimal("12.5")), server.ledger.fund(importedAddress, BigDecimal("0.75")))
        // receive address 0, change address 1 and receive address 3: all within the gap limit
        server.ledger.fund(deriver.getPublicAddress(hd, 0), BigDecimal("2"))
        // The true argument picks the change chain, here its index 1.
        server.ledger.fund(deriver.getPublicAddress(hd, 1, true), BigDecimal("0.5"))
        server.ledger.fund(deriver.getPublicAddress(hd, 3), BigDecimal("1"))

        // compareTo is used because BigDecimal equals also compares scale; 12.5 + 0.75 = 13.25.
        assertEquals(0, BigDecimal("13.25").compareTo(pull("imported").balance))
        assertEquals(funding.toSet(), db.transactionImportedDao().getByAccountName("imported").map { it.id }.toSet())
        // 2 + 0.5 + 1 = 3.5, which needs the sync to find all three addresses, including receive
        // index 3 past the unused indexes 1 and 2.
        assertEquals(0, BigDecimal("3.5").compareTo(pull("hd").balance))
        assertEquals(3, db.transactionHdDao().getByAccountName("hd").size)
    }

    @Test
    fun aSpendBuiltByTheAppIsAcceptedAndShowsInTheHistory() = runBlocking {
        val hd = hdAccount()
        val recipient = deriver.createPrivateKeyAccount("recipient", key("recipient"), true).account
        db.accountDao().insertAccounts(hd, recipient)
        server.ledger.fund(deriver.getPublicAddress(hd, 0), BigDecimal("2"))
        // Pulling first stores the 2 XST funding, so the unspent outputs read next include it.
        pull("hd")

        // on the IO dispatcher, as the send screen asks for it
        val unspent = withContext(Dispatchers.IO) { repository.getUnspentTransactions(db.accountDao().findAccountByName("hd")!!) }
        // Pays 1.2 to the recipient's derived address, with 0.01 as the fee argument.
        val data = repository.createTransactionData(unspent, BigDecimal("1.2"), deriver.deriveAddress(recipient), 0.01)
        val result = repository.createAndSendTransaction(data)

        // errorMessage is passed as the assertion message, so a failed send prints the
        // repository's error.
        assertNotNull(result.errorMessage, result.txid)
        val txid = result.txid!!
        val sent = pull("hd")
        // 2 − 1.2 − 0.01 = 0.79 is left as change.
        assertEquals(0, BigDecimal("0.79").compareTo(sent.balance))
        // The stored history records the spend as the amount plus the fee, −1.21.
        assertEquals(0, BigDecimal("-1.21").compareTo(db.transactionHdDao().getByAccountName("hd").single { it.id == txid }.amount))
        // the send moved the account on to its first unused receive address
        assertEquals(1, sent.addressIndex)
        assertEquals(0, BigDecimal("1.2").compareTo(pull("recipient").balance))
    }

    @Test
    fun aNodeErrorOrAnUnreachableServerGivesTheFallbacks() = runBlocking {
        val trigger = koin.get<TriggerViewModel>()
        // The server refuses these bytes as a transaction; the result then has no txid and carries
        // the send_transaction_error string.
        val sent = repository.sendTransaction("00")
        assertNull(sent.txid)
        assertEquals(context.getString(com.teltavel.wallet.R.string.send_transaction_error), sent.errorMessage)
        shadowOf(Looper.getMainLooper()).idle()
        // An error answer from the node leaves the trigger event unset; only the unreachable
        // server below sets it.
        assertNull("the node answered", trigger.triggerEvent.value)

        val market = MarketInfoRepository(db.transactionSyncDao(), api)
        // While the server is up, getMarketInfo reports the last point of the server's market
        // series.
        val price = server.market.points.last().usd
        assertEquals(price, market.getMarketInfo().priceUsd, 0.0)
        server.stop()

        // With the server stopped, getHdAccount returns null instead of throwing, and once the
        // looper runs, the trigger holds Unit.
        assertNull(api.getHdAccount("xpub"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Unit, trigger.triggerEvent.value)
        // getInfo likewise returns null while the server is down.
        assertNull(api.getInfo())
        // the stored market info stands in for the unreachable service
        assertEquals(price, MarketInfoRepository(db.transactionSyncDao(), api).getMarketInfo().priceUsd, 0.0)
    }

    @Test
    fun chartsComeFromTheMarketService() = runBlocking {
        val charts = ChartDataRepository(api)
        // For the "1w" range, each data value must have an x category, and the categories must be
        // strictly ascending in time.
        val week = charts.getChartData("1w")
        val values = week.series!!.single().data!!
        assertEquals(values.size, week.options!!.xaxis!!.categories!!.size)
        assertTrue(week.options!!.xaxis!!.categories!!.zipWithNext().all { (a, b) -> a.isBefore(b) })
        // Every candle must have an x and exactly four y values.
        val candles = charts.getCandleChartData("1d", true)
        assertTrue(candles.isNotEmpty() && candles.all { it.y!!.size == 4 && it.x != null })
    }

    @Test
    fun theNetworkStateFollowsTheConnectivityCallbacks() {
        // Once the LiveData is observed, exactly one callback must be registered with the shadow
        // ConnectivityManager; single() fails on none or on several.
        val state = NetworkStateLiveData(context)
        val seen = mutableListOf<Boolean?>()
        state.observeForever(Observer { seen.add(it) })
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val callback = shadowOf(manager).networkCallbacks.single()
        // A lost network must show as false.
        callback.onLost(null)
        shadowOf(Looper.getMainLooper()).idle()
        val validated = ShadowNetworkCapabilities.newInstance()
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Only the second change carries VALIDATED; after both changes and an idle, the observer
        // must have seen exactly false, then true.
        callback.onCapabilitiesChanged(null, validated)
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        callback.onCapabilitiesChanged(null, validated)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Boolean?>(false, true), seen)
    }
}
