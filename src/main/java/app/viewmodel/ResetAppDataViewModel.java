/*
 * Drives a reset of the app's data. Confirm, cancel and finish are signalled through Unit events,
 * and countdown starts at 5. The ResetCountdown timer writes each tick into countdown and, when it
 * finishes, launches clearAppData in this ViewModel's coroutine scope.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.preferences.SettingsRepository;
import app.wallet.SingleLiveEvent;

import org.calnedor.database.StealthDatabase;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * ViewModel for resetting the app data.
 */
public final class ResetAppDataViewModel extends ViewModel {
    public final SettingsRepository prefManager;
    public final StealthDatabase database;
    public final SingleLiveEvent<Unit> confirmEvent;
    public final SingleLiveEvent<Unit> cancelEvent;
    public final SingleLiveEvent<Unit> finishEvent;
    public final MutableLiveData<Integer> countdown;
    public final ResetCountdown timer;

    /**
     * postValue lets cancel be called from any thread; the event reaches observers later, on the
     * main thread.
     */
    public final void cancel() {
        this.cancelEvent.postValue(Unit.INSTANCE);
    }

    public ResetAppDataViewModel(@NotNull SettingsRepository prefManager, @NotNull StealthDatabase database) {
        super();
        this.prefManager = prefManager;
        this.database = database;
        this.confirmEvent = new SingleLiveEvent<>();
        this.cancelEvent = new SingleLiveEvent<>();
        this.finishEvent = new SingleLiveEvent<>();
        this.countdown = new MutableLiveData<>(5);
        // Created but not started here: a CountDownTimer does nothing until start() is called,
        // after which it ticks every 1000 ms over 5000 ms.
        this.timer = new ResetCountdown(this, 5000L, 1000L);
    }
}
