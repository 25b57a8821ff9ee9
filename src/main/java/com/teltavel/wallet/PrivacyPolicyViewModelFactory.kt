/*
 * Creates a PrivacyPolicyViewModel from the Android Application registered with Koin, read through
 * androidApplication rather than a typed get, and ignores parameters.
 */
package com.teltavel.wallet

import org.koin.android.ext.koin.androidApplication
import app.viewmodel.PrivacyPolicyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PrivacyPolicyViewModelFactory: Function2<Scope, ParametersHolder, PrivacyPolicyViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PrivacyPolicyViewModel {
        return PrivacyPolicyViewModel(scope.androidApplication())
    }
}
