/*
 * A ViewModel tied to the Application whose only state is the AccountDao given to its constructor,
 * held in a public final field so callers can query accounts through it directly.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.wallet.WalletAddressDeriver;

import org.jetbrains.annotations.NotNull;
import org.calnedor.database.dao.AccountDao;

public final class AccountSelectViewModel extends AndroidViewModel {
    public final AccountDao accountDao;

    public AccountSelectViewModel(@NotNull final Application application,
                                  @NotNull final WalletAddressDeriver accountManager,
                                  @NotNull final AccountDao accountDao) {
        super(application);
        this.accountDao = accountDao;
    }
}
