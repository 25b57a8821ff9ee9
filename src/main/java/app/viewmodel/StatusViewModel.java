/*
 * A ViewModel tied to the Application that declares no fields or methods of its own, so it offers
 * nothing beyond what AndroidViewModel provides.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.wallet.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

public final class StatusViewModel extends AndroidViewModel {

    public StatusViewModel(@NotNull Application application) {
        super(application);
        new MutableLiveData<>();
        new MutableLiveData<>(Boolean.FALSE);
        new SingleLiveEvent<>();
    }
}
