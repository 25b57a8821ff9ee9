package com.teltavel.wallet

import app.viewmodel.EntropyTestViewModel
import app.viewmodel.ResetAppDataViewModel
import app.viewmodel.StatusViewModel
import app.viewmodel.ViewTagViewModel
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

    viewModel { (stepOneData: StepOneData) ->
        SendStepTwoViewModel(stepOneData, get(), get())
    }

    viewModel { (transactionData: CurrentTransactionData) ->
        ProcessTransactionViewModel(transactionData, get(), get())
    }

    // The view models with a definition of their own. Those whose class is not written yet stay
    // out, with their definition: ContentViewModelDefinition, which has no screen.
    // TriggerViewModel is one single in restApiModule: the network layer fires the instance the
    // no-connection screen observes.
    viewModel(definition = AnimationViewModelDefinition.instance)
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
