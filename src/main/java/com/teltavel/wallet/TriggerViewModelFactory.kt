/*
 * Constructs a TriggerViewModel from the Application resolved by type in the given scope, ignoring
 * any parameters passed by the caller.
 */
package com.teltavel.wallet

import android.app.Application
import app.viewmodel.TriggerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TriggerViewModelFactory: Function2<Scope, ParametersHolder, TriggerViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TriggerViewModel {
        return TriggerViewModel(
            scope.get<Application>()
        )
    }
}
