package com.teltavel.wallet

import app.util.ComparatorUtils
import app.viewmodel.TermsOfUseViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TermsOfUseViewModelFactory: Function2<Scope, ParametersHolder, TermsOfUseViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TermsOfUseViewModel {
        // ComparatorUtils.fromScope builds the only dependency from the scope. Caller parameters
        // are ignored.
        return TermsOfUseViewModel(ComparatorUtils.fromScope(scope))
    }
}
