package com.teltavel.wallet

import org.koin.android.ext.koin.androidApplication
import app.viewmodel.TermsOfUseViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TermsOfUseViewModelFactory: Function2<Scope, ParametersHolder, TermsOfUseViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TermsOfUseViewModel {
        // The application is the only dependency, taken from the scope. Caller parameters
        // are ignored.
        return TermsOfUseViewModel(scope.androidApplication())
    }
}
