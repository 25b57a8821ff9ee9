/*
 * Creates a TextViewModel with the Application resolved by type from the Koin scope; each invoke
 * yields a new instance and ignores parameters.
 */
package com.teltavel.wallet

import android.app.Application
import app.viewmodel.TextViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TextViewModelFactory: Function2<Scope, ParametersHolder, TextViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TextViewModel {
        return TextViewModel(
            scope.get<Application>()
        )
    }
}
