/*
 * Builds forty Koin factory definitions, one per view model type, and hands each to cg.b_2.a
 * together with the module passed into invoke. Control runs straight through invoke: one scope
 * qualifier read from xk.a_2.f and Kind.Factory are fetched once. Each view model then gets a
 * BeanDefinition whose creation lambda is the matching ViewModelDefinitionN.instance, followed at
 * once by the call that adds it under a key built from its type, a null qualifier and that scope
 * qualifier. The class is used through its shared companion instance, and invoke expects its
 * single argument to be an a_2.
 */
package com.teltavel.wallet

import androidx.appcompat.widget.k_2

import app.viewmodel.AboutYourPinViewModel
import app.viewmodel.AccountEditViewModel
import app.viewmodel.AccountNameViewModel
import app.viewmodel.AccountSelectViewModel
import viewmodel.AccountSettingsViewModel
import viewmodel.AddressBookEditViewModel
import app.viewmodel.AnimationViewModel
import app.viewmodel.EntropyTestViewModel
import app.viewmodel.ParameterizedViewModel
import app.viewmodel.PrivacyPolicyViewModel
import app.viewmodel.ResetAppDataViewModel
import app.viewmodel.SplashViewModel
import app.viewmodel.StatusViewModel
import app.viewmodel.TermsOfUseViewModel
import app.viewmodel.TextViewModel
import app.viewmodel.ToggleViewModel
import app.viewmodel.TriggerViewModel
import app.viewmodel.ViewTagViewModel

import com.teltavel.wallet.search_transactions.viewmodel.SearchTransactionViewModel
import com.teltavel.wallet.send_transaction.process_transaction.viewmodel.ProcessTransactionViewModel
import com.teltavel.wallet.send_transaction.step_one.viewmodel.SendStepOneViewModel
import com.teltavel.wallet.send_transaction.step_two.viewmodel.SendStepTwoViewModel
import com.teltavel.wallet.viewmodel.AccountManagerViewModel
import com.teltavel.wallet.viewmodel.AccountViewModel
import com.teltavel.wallet.viewmodel.AccountsViewModel
import com.teltavel.wallet.viewmodel.AddImportAccountViewModel
import com.teltavel.wallet.viewmodel.AddressBookViewModel
import com.teltavel.wallet.viewmodel.BaseActivityViewModel
import com.teltavel.wallet.viewmodel.CreateAccountBasicViewModel
import com.teltavel.wallet.viewmodel.CreateAccountViewModel
import com.teltavel.wallet.viewmodel.MainViewModel
import com.teltavel.wallet.viewmodel.PinViewModel
import com.teltavel.wallet.viewmodel.PublicKeyViewModel
import com.teltavel.wallet.viewmodel.ReceiveViewModel
import com.teltavel.wallet.viewmodel.RecoveryPhraseBackupViewModel
import com.teltavel.wallet.viewmodel.RestoreAccountViewModel
import com.teltavel.wallet.viewmodel.SelectAccountViewModel
import com.teltavel.wallet.viewmodel.TransactionDetailsViewModel
import com.teltavel.wallet.viewmodel.TransactionsViewModel

import gi.l_2

import kotlin.jvm.internal.Lambda

import payment.PaymentDetailsViewModel

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind

import uk.a_2

import wk.b_2

import zh.f_2

/**
 * Registers every view model of the app as a factory definition in the root scope of the module.
 */
class ViewModelsModuleLambda :
    Lambda<Any?>(1), l_2 {
    /**
     * Has no branches, loops or try blocks, so the forty registrations run in fixed source order.
     * An exception from any constructor or cg.b_2.a call stops the rest, leaving the module
     * holding only the entries added before it.
     */
    override fun invoke(o: Any?): Any? {
        // The cast fails with an exception when o is null or is not an a_2, and that happens
        // before anything is registered.
        val module = o as a_2
        // Read once and passed to every definition and every key, so all forty entries share this
        // one scope qualifier; changing it here moves all of them together.
        val scopeQualifier: b_2 = xk.a_2.f
        // Kind.Factory makes Koin run the creation lambda on each request, so every injection gets
        // a new view model instance rather than a shared one.
        val kind = Kind.Factory
        // Arguments follow Koin's BeanDefinition order: scope qualifier, primary type, qualifier,
        // creation lambda, kind, secondary types. The null qualifier leaves the definition
        // unnamed, and the empty list binds it to no extra types, so it can be looked up only by
        // EntropyTestViewModel::class itself.
        var definition: BeanDefinition<*> = BeanDefinition(scopeQualifier, EntropyTestViewModel::class, null, ViewModelDefinition1.instance, kind, emptyList())
        // The key passed to cg.b_2.a is computed from the same type, null qualifier and scope
        // qualifier that the definition holds. Keep these three in step with the BeanDefinition
        // above, or the entry is filed under a key that does not describe it. The trailing false
        // is the same for every entry.
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        // definition is reassigned for each view model, so each BeanDefinition must be followed by
        // its own cg.b_2.a call before the next assignment. The call reads definition.primaryType,
        // and moving it below the next assignment would key the wrong type and drop this one.
        definition = BeanDefinition(scopeQualifier, BaseActivityViewModel::class, null, ViewModelDefinition2.instance, kind, emptyList())
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(scopeQualifier, AnimationViewModel::class, null, ViewModelDefinition3.instance, kind, emptyList())
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(scopeQualifier, TermsOfUseViewModel::class, null, ViewModelDefinition4.instance, kind, emptyList())
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(scopeQualifier, PrivacyPolicyViewModel::class, null, ViewModelDefinition5.instance, kind, emptyList())
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(scopeQualifier, CreateAccountViewModel::class, null, ViewModelDefinition6.instance, kind, emptyList())
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        // Same six-argument constructor as the single-line entries; only the layout differs.
        definition = BeanDefinition(
            scopeQualifier,
            RestoreAccountViewModel::class,
            null,
            ViewModelDefinition7.instance,
            kind,
            emptyList()
        )
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(scopeQualifier, TextViewModel::class, null, ViewModelDefinition8.instance, kind, emptyList())
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(scopeQualifier, PinViewModel::class, null, ViewModelDefinition9.instance, kind, emptyList())
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(
            scopeQualifier,
            ResetAppDataViewModel::class,
            null,
            ViewModelDefinition10.instance,
            kind,
            emptyList()
        )
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(scopeQualifier, MainViewModel::class, null, ViewModelDefinition11.instance, kind, emptyList())
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(scopeQualifier, StatusViewModel::class, null, ViewModelDefinition12.instance, kind, emptyList())
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(
            scopeQualifier,
            AboutYourPinViewModel::class,
            null,
            ViewModelDefinition13.instance,
            kind,
            emptyList()
        )
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(scopeQualifier, ViewTagViewModel::class, null, ViewModelDefinition14.instance, kind, emptyList())
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(scopeQualifier, ReceiveViewModel::class, null, ViewModelDefinition15.instance, kind, emptyList())
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        // The ViewModelDefinitionN objects run from 1 to 40 in registration order, so
        // SendStepOneViewModel gets ViewModelDefinition16 as its creation lambda. When adding,
        // removing or moving a view model, change the type and its definition object together.
        definition = BeanDefinition(scopeQualifier, SendStepOneViewModel::class, null, ViewModelDefinition16.instance, kind, emptyList())
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(scopeQualifier, SendStepTwoViewModel::class, null, ViewModelDefinition17.instance, kind, emptyList())
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        // PaymentDetailsViewModel lives in the payment package rather than a view model package;
        // registration depends only on the KClass passed, not on where the type is declared.
        definition = BeanDefinition(scopeQualifier, PaymentDetailsViewModel::class, null, ViewModelDefinition18.instance, kind, emptyList())
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(
            scopeQualifier,
            ProcessTransactionViewModel::class,
            null,
            ViewModelDefinition19.instance,
            kind,
            emptyList()
        )
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(
            scopeQualifier,
            TransactionsViewModel::class,
            null,
            ViewModelDefinition20.instance,
            kind,
            emptyList()
        )
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(scopeQualifier, AccountViewModel::class, null, ViewModelDefinition21.instance, kind, emptyList())
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(
            scopeQualifier,
            PublicKeyViewModel::class,
            null,
            ViewModelDefinition22.instance,
            kind,
            emptyList()
        )
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(
            scopeQualifier,
            ParameterizedViewModel::class,
            null,
            ViewModelDefinition23.instance,
            kind,
            emptyList()
        )
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(
            scopeQualifier,
            CreateAccountBasicViewModel::class,
            null,
            ViewModelDefinition24.instance,
            kind,
            emptyList()
        )
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(scopeQualifier, SplashViewModel::class, null, ViewModelDefinition25.instance, kind, emptyList())
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(
            scopeQualifier,
            AddImportAccountViewModel::class,
            null,
            ViewModelDefinition26.instance,
            kind,
            emptyList()
        )
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(
            scopeQualifier,
            AccountSelectViewModel::class,
            null,
            ViewModelDefinition27.instance,
            kind,
            emptyList()
        )
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(
            scopeQualifier,
            AccountSettingsViewModel::class,
            null,
            ViewModelDefinition28.instance,
            kind,
            emptyList()
        )
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        // Each of the forty types appears once in this method, so no two calls pass the same
        // primary type with the same null qualifier and scope qualifier.
        definition = BeanDefinition(scopeQualifier, AccountsViewModel::class, null, ViewModelDefinition29.instance, kind, emptyList())
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(scopeQualifier, ToggleViewModel::class, null, ViewModelDefinition30.instance, kind, emptyList())
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(
            scopeQualifier,
            RecoveryPhraseBackupViewModel::class,
            null,
            ViewModelDefinition31.instance,
            kind,
            emptyList()
        )
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(
            scopeQualifier,
            AccountEditViewModel::class,
            null,
            ViewModelDefinition32.instance,
            kind,
            emptyList()
        )
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(
            scopeQualifier,
            AccountNameViewModel::class,
            null,
            ViewModelDefinition33.instance,
            kind,
            emptyList()
        )
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(
            scopeQualifier,
            AddressBookViewModel::class,
            null,
            ViewModelDefinition34.instance,
            kind,
            emptyList()
        )
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(
            scopeQualifier,
            AddressBookEditViewModel::class,
            null,
            ViewModelDefinition35.instance,
            kind,
            emptyList()
        )
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(
            scopeQualifier,
            SelectAccountViewModel::class,
            null,
            ViewModelDefinition36.instance,
            kind,
            emptyList()
        )
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(
            scopeQualifier,
            TransactionDetailsViewModel::class,
            null,
            ViewModelDefinition37.instance,
            kind,
            emptyList()
        )
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(
            scopeQualifier,
            AccountManagerViewModel::class,
            null,
            ViewModelDefinition38.instance,
            kind,
            emptyList()
        )
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        definition = BeanDefinition(
            scopeQualifier,
            SearchTransactionViewModel::class,
            null,
            ViewModelDefinition39.instance,
            kind,
            emptyList()
        )
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        // Last of the forty registrations. A new view model is added by appending another
        // BeanDefinition and cg.b_2.a pair here with its own creation object.
        definition = BeanDefinition(scopeQualifier, TriggerViewModel::class, null, ViewModelDefinition40.instance, kind, emptyList())
        cg.b_2.a(definition, module, k_2.l(definition.primaryType, null, scopeQualifier), false)
        // Returns f_2.a whatever the input was. Nothing about the registrations is reported back,
        // so a caller learns of a failure only through an exception from the steps above.
        return f_2.a
    }

    /**
     * One shared instance is exposed to callers. The class declares no fields, so repeated invoke
     * calls on it behave the same as calls on a fresh object.
     */
    companion object {
        @JvmField
        val instance = ViewModelsModuleLambda()
    }

}
