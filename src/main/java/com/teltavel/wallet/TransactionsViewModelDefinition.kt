package com.teltavel.wallet

import android.app.Application
import app.preferences.SettingsRepository
import com.teltavel.wallet.repository.AccountRepository
import com.teltavel.wallet.repository.MarketInfoRepository
import com.teltavel.wallet.repository.TransactionsRepository
import com.teltavel.wallet.viewmodel.TransactionsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for TransactionsViewModel. The arity of 2 matches the (scope, params) pair that
 * Koin passes in.
 */
class TransactionsViewModelDefinition : Lambda<TransactionsViewModel>(2), Function2<Scope, ParametersHolder, TransactionsViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): TransactionsViewModel {
        // The two strings and the boolean are read by position, so callers must pass them in that
        // order; the second string may be null. A missing or mistyped value fails here.
        return TransactionsViewModel(
            scope.get(Application::class, null, null),
            scope.get(MarketInfoRepository::class, null, null),
            scope.get(TransactionsRepository::class, null, null),
            scope.get(AccountRepository::class, null, null),
            scope.get(SettingsRepository::class, null, null),
            params.component1<String>(),
            params.component2<String?>(),
            params.component3<Boolean>()
        )
    }

    companion object {
        /**
         * Keeps no state, so one shared instance serves every request.
         */
        val instance = TransactionsViewModelDefinition()
    }
}
