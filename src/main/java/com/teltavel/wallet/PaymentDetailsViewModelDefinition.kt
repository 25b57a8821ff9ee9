/*
 * Koin definition that builds a PaymentDetailsViewModel from the CurrentTransactionData passed as
 * the first definition parameter.
 */
package com.teltavel.wallet

import com.teltavel.wallet.send_transaction.CurrentTransactionData
import payment.PaymentDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentDetailsViewModelDefinition: Function2<Scope, ParametersHolder, PaymentDetailsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentDetailsViewModel {
        // The scope goes unused; only the parameters feed the model.
        return PaymentDetailsViewModel(parameters.component1<CurrentTransactionData>())
    }
}
