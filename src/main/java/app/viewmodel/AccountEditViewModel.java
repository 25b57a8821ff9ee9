/*
 * Holds the state for editing one account's name. The name passed in is kept unchanged in
 * originalName and also seeds the editable name LiveData. saveEvent, toastEvent and errorMessage
 * carry signals to the screen. Everything is set once in the constructor, and no methods here act
 * on it.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.wallet.SingleLiveEvent;

import com.teltavel.wallet.view.StealthToast;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.calnedor.database.dao.AccountDao;

/**
 * ViewModel for editing an account.
 */
public final class AccountEditViewModel extends AndroidViewModel {
    public final SingleLiveEvent<Unit> saveEvent;
    public final SingleLiveEvent<StealthToast> toastEvent;
    @NotNull
    public final MutableLiveData<String> errorMessage;
    public final AccountDao accountDao;
    @NotNull
    public final MutableLiveData<String> name;
    public final String originalName;

    public AccountEditViewModel(@NotNull Application app, @NotNull String originalAccountName, @NotNull AccountDao accountDao) {
        super(app);
        this.originalName = originalAccountName;
        this.accountDao = accountDao;
        this.name = new MutableLiveData<>(originalAccountName);
        this.saveEvent = new SingleLiveEvent<>();
        this.toastEvent = new SingleLiveEvent<>();
        // errorMessage starts with no value, unlike name, which already holds the original name.
        this.errorMessage = new MutableLiveData<String>();
    }
}
