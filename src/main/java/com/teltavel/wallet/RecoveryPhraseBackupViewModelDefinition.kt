/*
 * Builds a RecoveryPhraseBackupViewModel from the Application, the address deriver and the account
 * DAO, all taken from the Koin scope.
 */
package com.teltavel.wallet

import android.app.Application
import app.wallet.WalletAddressDeriver
import com.teltavel.wallet.viewmodel.RecoveryPhraseBackupViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.calnedor.database.StealthDatabase

class RecoveryPhraseBackupViewModelDefinition : Lambda<RecoveryPhraseBackupViewModel>(2), Function2<Scope, ParametersHolder, RecoveryPhraseBackupViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): RecoveryPhraseBackupViewModel {
        // The Application is looked up by class like the other services, while the DAO comes
        // through the database, and caller parameters are unused.
        return RecoveryPhraseBackupViewModel(
            scope.get(Application::class, null, null),
            scope.get(WalletAddressDeriver::class, null, null),
            scope.get<StealthDatabase>().accountDao()
        )
    }

    companion object {
        val instance = RecoveryPhraseBackupViewModelDefinition()
    }
}
