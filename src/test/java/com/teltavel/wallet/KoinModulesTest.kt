/*
 * Resolves every Koin definition the app registers, view models included, the way the screens
 * would, and checks the registry against a fixed list of view-model class names. View models go
 * through Koin's factory and the activity's ViewModelProvider with the parameters a screen passes;
 * everything else goes through koin.get. A definition that cannot be built therefore fails the
 * test. It also checks two shared instances and that the balance-visibility setting persists in
 * its store.
 */
package com.teltavel.wallet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.preferences.SettingsRepository
import app.preferences.StoreProvider
import app.viewmodel.TriggerViewModel
import com.teltavel.wallet.model.CreateTransactionData
import com.teltavel.wallet.model.PinParameters
import com.teltavel.wallet.model.SendTransactionAddressMeta
import com.teltavel.wallet.model.TransactionDetails
import com.teltavel.wallet.model.UnspentTransactionData
import com.teltavel.wallet.network.StealthRestApi
import com.teltavel.wallet.search_transactions.viewmodel.SearchTransactionViewModel
import com.teltavel.wallet.send_transaction.CurrentTransactionData
import com.teltavel.wallet.send_transaction.StepOneData
import com.teltavel.wallet.send_transaction.process_transaction.viewmodel.ProcessTransactionViewModel
import com.teltavel.wallet.send_transaction.step_one.viewmodel.SendStepOneViewModel
import com.teltavel.wallet.send_transaction.step_two.viewmodel.SendStepTwoViewModel
import com.teltavel.wallet.viewmodel.AccountViewModel
import com.teltavel.wallet.viewmodel.AddressBookViewModel
import com.teltavel.wallet.viewmodel.PinViewModel
import com.teltavel.wallet.viewmodel.PublicKeyViewModel
import com.teltavel.wallet.viewmodel.SelectAccountViewModel
import com.teltavel.wallet.viewmodel.TransactionDetailsViewModel
import com.teltavel.wallet.viewmodel.TransactionsViewModel
import java.math.BigDecimal
import kotlin.reflect.KClass
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storage.CredentialsStorage

/**
 * instanceRegistry is internal Koin API; the test reads it to list the definitions.
 */
@OptIn(KoinInternalApi::class) // the registry's list of definitions
@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {

    /** The view models ViewModelsModuleLambda registers (with the definitions' own names for 28 and 35). */
    private val registered = listOf(
        "app.viewmodel.EntropyTestViewModel", "com.teltavel.wallet.viewmodel.BaseActivityViewModel",
        "app.viewmodel.AnimationViewModel", "app.viewmodel.TermsOfUseViewModel", "app.viewmodel.PrivacyPolicyViewModel",
        "com.teltavel.wallet.viewmodel.CreateAccountViewModel", "com.teltavel.wallet.viewmodel.RestoreAccountViewModel",
        "app.viewmodel.TextViewModel", "com.teltavel.wallet.viewmodel.PinViewModel", "app.viewmodel.ResetAppDataViewModel",
        "com.teltavel.wallet.viewmodel.MainViewModel", "app.viewmodel.StatusViewModel", "app.viewmodel.AboutYourPinViewModel",
        "app.viewmodel.ViewTagViewModel", "com.teltavel.wallet.viewmodel.ReceiveViewModel",
        SendStepOneViewModel::class.java.name, SendStepTwoViewModel::class.java.name, "payment.PaymentDetailsViewModel",
        ProcessTransactionViewModel::class.java.name, "com.teltavel.wallet.viewmodel.TransactionsViewModel",
        "com.teltavel.wallet.viewmodel.AccountViewModel", "com.teltavel.wallet.viewmodel.PublicKeyViewModel",
        "app.viewmodel.ParameterizedViewModel", "com.teltavel.wallet.viewmodel.CreateAccountBasicViewModel",
        "app.viewmodel.SplashViewModel", "com.teltavel.wallet.viewmodel.AddImportAccountViewModel",
        "app.viewmodel.AccountSelectViewModel", "viewmodel.AccountSettingsViewModel", "viewmodel.SettingsViewModel",
        "com.teltavel.wallet.viewmodel.AccountsViewModel", "app.viewmodel.ToggleViewModel",
        "com.teltavel.wallet.viewmodel.RecoveryPhraseBackupViewModel", "app.viewmodel.AccountEditViewModel",
        "app.viewmodel.AccountNameViewModel", "com.teltavel.wallet.viewmodel.AddressBookViewModel",
        "viewmodel.AddressBookEditViewModel", "viewmodel.ContentViewModel", "com.teltavel.wallet.viewmodel.SelectAccountViewModel",
        "com.teltavel.wallet.viewmodel.TransactionDetailsViewModel", "com.teltavel.wallet.viewmodel.AccountManagerViewModel",
        SearchTransactionViewModel::class.java.name, "app.viewmodel.TriggerViewModel"
    )

    /** Left out, their definitions still listed: the view models not written yet (their job issues write them). */
    private val leftOut = setOf(
        "viewmodel.AccountSettingsViewModel", "viewmodel.AddressBookEditViewModel",
        "viewmodel.ContentViewModel"
    )

    /**
     * A seed account named main, used inside the parameter objects below.
     */
    private val account = AccountEntity("main", null, null, null, 0, 0, 0, AccountType.SEED, favorite = false)

    /** What the screens pass to each view model that takes parameters. */
    private fun parametersFor(clazz: KClass<*>) = when (clazz) {
        // A branch whose values do not fit what the definition reads makes that view model's
        // resolve fail.
        PinViewModel::class -> parametersOf(PinParameters(false, false, false, false, false, false))
        // The account name, then null and false, in the order the screen passes them.
        TransactionsViewModel::class -> parametersOf("main", null, false)
        AccountViewModel::class, PublicKeyViewModel::class, app.viewmodel.ParameterizedViewModel::class,
        app.viewmodel.AccountEditViewModel::class, app.viewmodel.AccountNameViewModel::class -> parametersOf("main")
        AddressBookViewModel::class, SelectAccountViewModel::class -> parametersOf(false)
        SearchTransactionViewModel::class -> parametersOf(null)
        SendStepOneViewModel::class -> parametersOf("main", null, null, null)
        // Send step two takes step one's result, built around the account above with empty lists
        // and a zero amount.
        SendStepTwoViewModel::class -> parametersOf(StepOneData(UnspentTransactionData(
            SendTransactionAddressMeta(account, "a", "c"), emptyList(), emptyList(), emptyList(), "c", BigDecimal.ZERO, "main"), "a", null, null))
        // Processing and payment details both take the current transaction data, here with an
        // empty first string and a zero amount.
        ProcessTransactionViewModel::class, payment.PaymentDetailsViewModel::class -> parametersOf(CurrentTransactionData("", "a", BigDecimal.ZERO,
            CreateTransactionData(account, emptyList(), BigDecimal.ONE, "a", "c")))
        // Transaction details are passed whole, as the details screen receives them.
        TransactionDetailsViewModel::class -> parametersOf(TransactionDetails("t", "t", "1", "", null, "a", false, "main", false, false, BigDecimal.ONE))
        else -> emptyParametersHolder()
    }

    @Test
    fun everyDefinitionResolvesAsTheScreensAskForIt() {
        val koin = GlobalContext.get()
        // A bare ComponentActivity supplies the view-model store; no app screen is started.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Registry keys include secondary types and qualifiers, so one definition can appear under
        // several keys; distinct keeps one pass per definition.
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        val viewModels = HashMap<KClass<*>, ViewModel>()
        for (definition in definitions) {
            val clazz = definition.primaryType
            // Only ViewModel subclasses go through the view-model path.
            if (ViewModel::class.java.isAssignableFrom(clazz.java)) {
                // Through the activity's view-model store and Koin's factory, as `by viewModel` does
                @Suppress("UNCHECKED_CAST")
                val factory = getViewModelFactory({ ViewModelOwner.from(activity) }, clazz as KClass<ViewModel>,
                    definition.qualifier, { parametersFor(clazz) }, null, koin.scopeRegistry.rootScope)
                // The provider keeps the instance in the activity's view-model store, so later
                // lookups of that class from this activity get the same object. The map keeps it
                // for the identity check at the end.
                viewModels[clazz] = ViewModelProvider(activity, factory).get(clazz.java)
            } else {
                // Any other definition is resolved directly; a missing dependency throws and fails
                // the test.
                koin.get<Any>(clazz, definition.qualifier)
            }
        }

        // The class names that have a definition, compared with the fixed list.
        val bound = definitions.map { it.primaryType.java.name }.toSet()
        for (name in registered) {
            if (name in leftOut) {
                // A left-out name must stay absent from the classpath. Once its class exists, this
                // assertion fails and asks for its definition to be bound, after which the name
                // belongs with the checked ones.
                assertFalse("$name is in the build now: bind its definition", runCatching { Class.forName(name) }.isSuccess)
            } else {
                assertTrue("$name has no definition", name in bound)
            }
        }
        // The network layer fires the very trigger the no-connection screen observes, and the PIN
        // (kept through CredentialsStorage) lives in the store that counts the PIN errors.
        assertSame(koin.get<StealthRestApi>().noConnectionViewModel, viewModels[TriggerViewModel::class])
        // The credentials storage must hold the very repository Koin hands out, not a second one
        // over the same store.
        assertSame(koin.get<SettingsRepository>(), koin.get<CredentialsStorage>().settings)
    }

    @Test
    fun balanceVisibilityIsKeptAcrossRestarts() {
        val koin = GlobalContext.get()
        val settings = koin.get<SettingsRepository>()
        // A fresh store shows the balance by default, and turning it off changes the state at
        // once.
        assertTrue(settings.showBalanceState.value)
        settings.setShowBalance(false)
        assertFalse(settings.showBalanceState.value)
        // A new repository over the same store, as after a restart, starts hidden
        assertFalse(SettingsRepository(koin.get<StoreProvider>().open("settings")).showBalanceState.value)
    }
}
