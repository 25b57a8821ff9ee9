/*
 * Declares four Koin modules that tell the container how to build the screens' view models,
 * app-wide services, the REST client, and the repositories with their mappers. Each dependency
 * written as get() is looked up by its type only when the owning object is first created, so the
 * order of declarations within or across modules does not matter. Every requested type must be
 * declared in a module loaded into the same container, or creation fails at runtime. Each single
 * is shared by everyone in the container, while each viewModel entry yields one instance per
 * ViewModel owner. A few view models also take arguments that the caller passes through
 * parametersOf.
 */
package com.teltavel.wallet

import address.AddressRepository
import app.preferences.SettingsRepository
import app.preferences.SharedPreferencesStoreProvider
import app.preferences.StoreProvider
import app.viewmodel.EntropyTestViewModel
import app.viewmodel.ResetAppDataViewModel
import app.viewmodel.StatusViewModel
import app.viewmodel.ViewTagViewModel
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
import com.teltavel.wallet.send_transaction.CurrentTransactionData
import com.teltavel.wallet.send_transaction.StepOneData
import com.teltavel.wallet.send_transaction.process_transaction.viewmodel.ProcessTransactionViewModel
import com.teltavel.wallet.send_transaction.step_one.viewmodel.SendStepOneViewModel
import com.teltavel.wallet.send_transaction.step_two.viewmodel.SendStepTwoViewModel
import com.teltavel.wallet.viewmodel.BaseActivityViewModel
import com.teltavel.wallet.viewmodel.MainViewModel
import com.teltavel.wallet.viewmodel.ReceiveViewModel
import config.AppConfig
import dao.TransactionHdDao
import dao.TransactionImportedDao
import dao.TransactionInsertDao
import org.calnedor.database.StealthDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each get() here resolves by the declared parameter type of the view model's constructor, so a
 * view model needing several dependencies just repeats get() once per argument.
 */
val viewModelsModule = module {

    viewModel {
        EntropyTestViewModel(get(), get())
    }

    viewModel {
        BaseActivityViewModel(get(), get())
    }

    viewModel {
        ResetAppDataViewModel(get(), get())
    }

    viewModel {
        MainViewModel(get(), get(), get(), get(), get(), get())
    }

    viewModel {
        StatusViewModel(get())
    }

    viewModel {
        ViewTagViewModel(get())
    }

    viewModel {
        ReceiveViewModel(get(), get(), get(), get(), get())
    }

    // The four String parameters are bound by position, not by name, so callers must pass them to
    // parametersOf in exactly this order. Swapping two compiles and runs without error because all
    // four have the same type. Only the account name is always given; the others may be null.
    viewModel { (first: String, second: String?, third: String?, fourth: String?) ->
        SendStepOneViewModel(first, second, third, fourth, get(), get())
    }

    // The StepOneData is destructured from the caller's parametersOf, so a screen that requests
    // this view model without passing one fails when the definition runs.
    viewModel { (stepOneData: StepOneData) ->
        SendStepTwoViewModel(stepOneData, get(), get())
    }

    // This has the same shape as the step-two entry: the caller supplies the
    // CurrentTransactionData, and the two other dependencies come from the container.
    viewModel { (transactionData: CurrentTransactionData) ->
        ProcessTransactionViewModel(transactionData, get(), get())
    }

    // The view models with a definition of their own. Those whose class is not written yet stay
    // out, with their definition: ContentViewModelDefinition, which has no screen.
    // TriggerViewModel is one single in restApiModule: the network layer fires the instance the
    // no-connection screen observes.
    viewModel(definition = AnimationViewModelDefinition.instance)
    // Entries without .instance pass the named value itself as the definition, and the rest pass
    // its instance property; both forms go to the same definition parameter.
    viewModel(definition = AboutYourPinViewModelDefinition)
    viewModel(definition = TermsOfUseViewModelFactory)
    viewModel(definition = PrivacyPolicyViewModelFactory)
    viewModel(definition = CreateAccountViewModelFactory)
    viewModel(definition = RestoreAccountViewModelFactory)
    viewModel(definition = TextViewModelFactory)
    viewModel(definition = PinViewModelFactory)
    viewModel(definition = TransactionsViewModelDefinition.instance)
    viewModel(definition = AccountViewModelDefinition.instance)
    viewModel(definition = PublicKeyViewModelDefinition.instance)
    viewModel(definition = ParameterizedViewModelDefinition.instance)
    viewModel(definition = CreateAccountBasicViewModelDefinition.instance)
    viewModel(definition = SplashViewModelDefinition.instance)
    viewModel(definition = AddImportAccountViewModelDefinition.instance)
    viewModel(definition = AccountSelectViewModelDefinition.instance)
    viewModel(definition = AccountsViewModelDefinition.instance)
    viewModel(definition = ToggleViewModelDefinition.instance)
    viewModel(definition = RecoveryPhraseBackupViewModelDefinition.instance)
    viewModel(definition = AccountEditViewModelDefinition.instance)
    viewModel(definition = AccountNameViewModelDefinition.instance)
    viewModel(definition = AddressBookViewModelDefinition.instance)
    viewModel(definition = SelectAccountViewModelDefinition.instance)
    viewModel(definition = TransactionDetailsViewModelDefinition.instance)
    viewModel(definition = AccountManagerViewModelFactory)
    viewModel(definition = SearchTransactionViewModelFactory)
    viewModel(definition = SettingsViewModelDefinition.instance)
    viewModel(definition = PaymentDetailsViewModelDefinition)
}

/**
 * This holds services that live for the whole container, several of which need the Android context
 * Koin was started with.
 */
val appModule = module {
    single {
        WalletAddressDeriver(get())
    }
    single {
        // androidContext() throws unless Koin was started with an Android context.
        ContextChecker(androidContext())
    }
    // The type argument binds this entry to StoreProvider, which is the exact type the settings
    // entry below asks for. A lookup by the SharedPreferencesStoreProvider class would not find
    // it.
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
    // The REST client is one shared instance, and its four constructor arguments are resolved by
    // type from the other modules.
    single {
        StealthRestApi(get(), get(), get(), get())
    }
}

val repositoryModule = module {
    single {
        MarketInfoRepository(get(), get())
    }
    single {
        // The typed locals fix which type each get() resolves. Note that the constructor receives
        // walletDao third, ahead of request2FactorDao, which differs from the order the locals are
        // declared in.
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
        // As in appModule, androidContext() fails unless Koin was started with an Android context.
        TransactionsRepository(androidContext(), get(), get(), get(), get(), get())
    }
    single {
        ChartDataRepository(get())
    }
    single {
        AddressRepository(get())
    }
    // AccountRepository is bound under its own class, so both get<AccountRepository>() and plain
    // get() for that parameter type find it.
    single<AccountRepository> {
        AccountRepository(get(), get(), get(), get())
    }
    // The three mappers are bound to their interfaces, which lets the repository helper above
    // obtain them even though they are declared after it. They are only built when first
    // requested.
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
