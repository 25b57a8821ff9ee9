/*
 * Koin definition for AboutYourPinViewModel. It ignores the parameters and resolves from the scope
 * the Application that the view model's constructor needs.
 */
package com.teltavel.wallet

import app.viewmodel.AboutYourPinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AboutYourPinViewModelDefinition: Function2<Scope, ParametersHolder, AboutYourPinViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AboutYourPinViewModel {
        return AboutYourPinViewModel(scope.get())
    }
}
