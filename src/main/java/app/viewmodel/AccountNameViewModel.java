/*
 * Carries an account name for display, two String event channels (renameEvent and errorEvent) and
 * the AccountDao it is given, all fixed in the constructor.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.wallet.SingleLiveEvent;

import org.calnedor.database.dao.AccountDao;

/**
 * ViewModel for an account's name.
 */
public final class AccountNameViewModel extends AndroidViewModel {
    public final LiveData<String> accountName;
    public final SingleLiveEvent<String> renameEvent;
    public final SingleLiveEvent<String> errorEvent;

    public final AccountDao accountDao;

    public AccountNameViewModel(Application app, String accountName, AccountDao accountDao) {
        super(app);

        this.accountDao = accountDao;
        // Built as MutableLiveData but typed as read-only LiveData, so outside code can observe
        // the name but not set it through this field.
        this.accountName = new MutableLiveData<>(accountName);
        this.renameEvent = new SingleLiveEvent<>();
        this.errorEvent = new SingleLiveEvent<>();
    }
}
