/*
 * Builds a ContentViewModel that needs only the Application from the Koin scope.
 */
package com.teltavel.wallet

import android.app.Application
import viewmodel.ContentViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContentViewModelDefinition : Lambda<ContentViewModel>(2), Function2<Scope, ParametersHolder, ContentViewModel> {

    /**
     * The caller's parameters are ignored, so extra values passed at injection have no effect.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ContentViewModel {
        return ContentViewModel(
            scope.get<Application>()
        )
    }

    companion object {
        val instance = ContentViewModelDefinition()
    }
}
