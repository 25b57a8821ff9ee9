package com.teltavel.wallet

import address.AddressRepository
import address.SettingsHelper
import address.SignaturePair
import app.viewmodel.AboutYourPinViewModel
import app.viewmodel.EntropyTestViewModel
import app.viewmodel.ResetAppDataViewModel
import app.viewmodel.StatusViewModel
import app.viewmodel.ViewTagViewModel
import helper.AddressHelper
import payment.PaymentDetailsViewModel
import com.teltavel.wallet.model.mapper.MarketInfoMapper
import com.teltavel.wallet.model.mapper.TransactionHdAddressMapper
import com.teltavel.wallet.model.mapper.TransactionMapper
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
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * A single is one shared instance per Koin container, so any state these objects hold is shared by
 * every screen.
 */
val repositoryModule = module {

    single<MarketInfoRepository> {
        createMarketInfoRepository()
    }

    single<TransactionRepositoryHelper> {
        createTransactionRepositoryHelper()
    }

    single<CalculateTransactionFeeRepository> {
        createCalculateTransactionFeeRepository()
    }

    single<TransactionsRepository> {
        createTransactionsRepository()
    }

    single<ChartDataRepository> {
        createChartDataRepository()
    }

    single<AddressRepository> {
        createAddressRepository()
    }

    single<SettingsHelper> {
        createSettingsHelper()
    }

    single<SignaturePair> {
        createSignaturePair()
    }

    single<AccountRepository> {
        // Each get() is resolved by the type of the matching constructor parameter. A type with no
        // definition fails only at runtime, when this single is first requested.
        AccountRepository(get(), get(), get(), get())
    }

    single<AddressHelper> {
        createAddressHelper()
    }

    single<TransactionMapper> {
        createTransactionMapper()
    }

    single<MarketInfoMapper> {
        createMarketInfoMapper()
    }

    single<TransactionHdAddressMapper> {
        createTransactionHdAddressMapper()
    }
}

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
        AboutYourPinViewModel(get())
    }

    viewModel {
        ViewTagViewModel(get())
    }

    viewModel {
        ReceiveViewModel(get(), get(), get(), get(), get())
    }

    // The four String parameters are bound by position, not by name, so callers must pass them to
    // parametersOf in exactly this order. Swapping two compiles and runs without error because all
    // four have the same type.
    viewModel { (first: String, second: String, third: String, fourth: String) ->
        SendStepOneViewModel(first, second, third, fourth, get(), get())
    }

    viewModel { (stepOneData: StepOneData) ->
        SendStepTwoViewModel(stepOneData, get(), get())
    }

    // The parameters are only read when the ViewModel is first created for its owner. A retained
    // instance keeps its original CurrentTransactionData even if different data is passed later.
    viewModel { (transactionData: CurrentTransactionData) ->
        PaymentDetailsViewModel(transactionData)
    }

    viewModel { (transactionData: CurrentTransactionData) ->
        ProcessTransactionViewModel(transactionData, get(), get())
    }
}
