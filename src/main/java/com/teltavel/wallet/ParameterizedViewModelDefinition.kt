/*
 * Builds a ParameterizedViewModel from the Application and one String that callers pass as the
 * first parameter.
 */
package com.teltavel.wallet

import android.app.Application
import app.viewmodel.ParameterizedViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ParameterizedViewModelDefinition : Lambda<ParameterizedViewModel>(2), Function2<Scope, ParametersHolder, ParameterizedViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): ParameterizedViewModel {
        // If that parameter is absent or not a String, creation fails rather than falling back to
        // a default.
        return ParameterizedViewModel(
            scope.get<Application>(),
            params.component1<String>()
        )
    }

    companion object {
        val instance = ParameterizedViewModelDefinition()
    }
}
