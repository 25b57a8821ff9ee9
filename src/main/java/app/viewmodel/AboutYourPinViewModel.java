package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.wallet.SingleLiveEvent;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * ViewModel of the last intro page. Its button posts uiAction, which takes the user on to the
 * terms of use.
 */
public final class AboutYourPinViewModel extends AndroidViewModel {

    public final SingleLiveEvent<Unit> uiAction = new SingleLiveEvent<>();

    public AboutYourPinViewModel(@NotNull Application application) {
        super(application);
    }
}
