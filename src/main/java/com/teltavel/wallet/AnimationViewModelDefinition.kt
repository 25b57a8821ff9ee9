/*
 * Builds an AnimationViewModel from the Application and the account DAO, both resolved from the
 * Koin scope.
 */
package com.teltavel.wallet

import android.app.Application
import app.viewmodel.AnimationViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.calnedor.database.dao.AccountDao

class AnimationViewModelDefinition : Lambda<AnimationViewModel>(2), Function2<Scope, ParametersHolder, AnimationViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): AnimationViewModel {
        // Here the DAO is resolved directly by class, so a standalone AccountDao definition must
        // exist.
        return AnimationViewModel(
            scope.get<Application>(),
            scope.get(AccountDao::class, null, null)
        )
    }

    companion object {
        val instance = AnimationViewModelDefinition()
    }
}
