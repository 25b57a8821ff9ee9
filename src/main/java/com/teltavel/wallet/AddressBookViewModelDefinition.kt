/*
 * Builds an AddressBookViewModel from the Application, the address repository and one Boolean flag
 * supplied by the caller.
 */
package com.teltavel.wallet

import android.app.Application
import com.teltavel.wallet.viewmodel.AddressBookViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import address.AddressRepository

class AddressBookViewModelDefinition : Lambda<AddressBookViewModel>(2), Function2<Scope, ParametersHolder, AddressBookViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): AddressBookViewModel {
        // The Boolean is read as the first parameter by position, and omitting it or passing
        // another type fails creation.
        return AddressBookViewModel(
            scope.get<Application>(),
            scope.get(AddressRepository::class, null, null),
            params.component1<Boolean>()
        )
    }

    companion object {
        val instance = AddressBookViewModelDefinition()
    }
}
