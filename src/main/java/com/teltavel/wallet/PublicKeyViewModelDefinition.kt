/*
 * Builds a PublicKeyViewModel from the Application, the account DAO, the address deriver and a
 * caller-supplied String.
 */
package com.teltavel.wallet

import android.app.Application
import app.wallet.WalletAddressDeriver
import com.teltavel.wallet.viewmodel.PublicKeyViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.calnedor.database.StealthDatabase

class PublicKeyViewModelDefinition : Lambda<PublicKeyViewModel>(2), Function2<Scope, ParametersHolder, PublicKeyViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): PublicKeyViewModel {
        // The DAO comes from the resolved database rather than from its own definition. The String
        // is the first parameter by position and must be present.
        return PublicKeyViewModel(
            scope.get<Application>(),
            scope.get<StealthDatabase>().accountDao(),
            scope.get(WalletAddressDeriver::class, null, null),
            params.component1<String>()
        )
    }

    companion object {
        val instance = PublicKeyViewModelDefinition()
    }
}
