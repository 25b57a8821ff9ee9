package com.teltavel.wallet

import address.AddressRepository
import address.SettingsHelper
import address.SignaturePair
import app.wallet.ContextChecker
import app.wallet.NotificationParams
import app.wallet.WalletAddressDeriver
import com.teltavel.wallet.model.mapper.MarketInfoMapper
import com.teltavel.wallet.model.mapper.TransactionHdAddressMapper
import com.teltavel.wallet.model.mapper.TransactionHdAddressMapperImpl
import com.teltavel.wallet.model.mapper.TransactionMapper
import com.teltavel.wallet.model.mapper.TransactionMapperImpl
import com.teltavel.wallet.network.StealthRestApi
import com.teltavel.wallet.repository.ChartDataRepository
import com.teltavel.wallet.repository.MarketInfoRepository
import com.teltavel.wallet.repository.TransactionsRepository
import com.teltavel.wallet.repository.helper.CalculateTransactionFeeRepository
import com.teltavel.wallet.repository.helper.TransactionRepositoryHelper
import connectivity.NetworkStatusChecker
import dao.TransactionHdDao
import dao.TransactionInsertDao
import dao.TransactionImportedDao
import locator.ServiceLocator
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.calnedor.database.StealthDatabase
import resources.ResourceProvider

/**
 * Every definition here is a single, so all dependents share one instance.
 */
val appModule = module {
    single {
        WalletAddressDeriver(get())
    }
    single {
        // androidContext() and androidApplication() throw unless Koin was started with an Android
        // context.
        ContextChecker(androidContext())
    }
    single {
        NotificationParams(androidApplication(), 0)
    }
    single {
        ResourceProvider(androidApplication())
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
    single {
        SettingsHelper(get())
    }
    single {
        SignaturePair(get(), get())
    }
    single {
        NetworkStatusChecker(get())
    }
    // Bound to the interface so that get() calls typed as TransactionMapper find this definition.
    single<TransactionMapper> {
        TransactionMapperImpl()
    }
    single<MarketInfoMapper> {
        // Not built by Koin: the instance is fetched from ServiceLocator when first requested, so
        // it must be registered there before anything needing MarketInfoMapper is resolved.
        ServiceLocator.get(MarketInfoMapper::class.java)
    }
    single<TransactionHdAddressMapper> {
        TransactionHdAddressMapperImpl()
    }
}

val viewModelsModule = module {
}
