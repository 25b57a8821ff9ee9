package com.teltavel.wallet

import address.AddressRepository
import app.preferences.SettingsRepository
import app.preferences.SharedPreferencesStoreProvider
import app.preferences.StoreProvider
import app.wallet.ContextChecker
import app.wallet.WalletAddressDeriver
import com.teltavel.wallet.model.mapper.MarketInfoMapper
import com.teltavel.wallet.model.mapper.MarketInfoMapperImpl
import com.teltavel.wallet.model.mapper.TransactionHdAddressMapper
import com.teltavel.wallet.model.mapper.TransactionHdAddressMapperImpl
import com.teltavel.wallet.model.mapper.TransactionMapper
import com.teltavel.wallet.model.mapper.TransactionMapperImpl
import com.teltavel.wallet.network.StealthRestApi
import com.teltavel.wallet.repository.AccountRepository
import com.teltavel.wallet.repository.ChartDataRepository
import com.teltavel.wallet.repository.MarketInfoRepository
import com.teltavel.wallet.repository.TransactionsRepository
import com.teltavel.wallet.repository.helper.CalculateTransactionFeeRepository
import com.teltavel.wallet.repository.helper.TransactionRepositoryHelper
import config.AppConfig
import dao.TransactionHdDao
import dao.TransactionInsertDao
import dao.TransactionImportedDao
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.calnedor.database.StealthDatabase

/**
 * Every definition here is a single, so all dependents share one instance.
 */
val appModule = module {
    single {
        WalletAddressDeriver(get())
    }
    single {
        // androidContext() throws unless Koin was started with an Android context.
        ContextChecker(androidContext())
    }
    single<StoreProvider> {
        SharedPreferencesStoreProvider(androidContext())
    }
    single {
        // One settings store for every screen, so the PIN (kept through CredentialsStorage) and
        // the PIN error count live in the same preferences.
        SettingsRepository(get<StoreProvider>().open("settings"))
    }
    single {
        AppConfig()
    }
}

val apiModule = module {
    single {
        StealthRestApi(get(), get(), get(), get())
    }
}

val repositoryModule = module {
    single {
        MarketInfoRepository(get(), get())
    }
    single {
        // Typed locals fix which definition each get() resolves, since the constructor needs
        // walletDao before request2FactorDao.
        val database: StealthDatabase = get()
        val coin2FactorDao: TransactionHdDao = get()
        val request2FactorDao: TransactionInsertDao = get()
        val transactionMapper: TransactionMapper = get()
        val transactionHdAddressMapper: TransactionHdAddressMapper = get()
        val walletDao: TransactionImportedDao = get()
        TransactionRepositoryHelper(
            database,
            coin2FactorDao,
            walletDao,
            request2FactorDao,
            transactionMapper,
            transactionHdAddressMapper
        )
    }
    single {
        CalculateTransactionFeeRepository(get())
    }
    single {
        TransactionsRepository(androidContext(), get(), get(), get(), get(), get())
    }
    single {
        ChartDataRepository(get())
    }
    single {
        AddressRepository(get())
    }
    single<AccountRepository> {
        // Each get() is resolved by the type of the matching constructor parameter. A type with no
        // definition fails only at runtime, when this single is first requested.
        AccountRepository(get(), get(), get(), get())
    }
    // Bound to the interface so that get() calls typed as TransactionMapper find this definition.
    single<TransactionMapper> {
        TransactionMapperImpl()
    }
    single<MarketInfoMapper> {
        MarketInfoMapperImpl()
    }
    single<TransactionHdAddressMapper> {
        TransactionHdAddressMapperImpl()
    }
}
