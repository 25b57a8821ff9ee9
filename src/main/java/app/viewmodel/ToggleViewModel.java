/*
 * Holds an on/off state that starts false, plus a Unit event, toggleEvent, for signalling a
 * toggle; no code in this class changes either, so callers set them directly.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.wallet.SingleLiveEvent;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ToggleViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>(false);
    public final SingleLiveEvent<Unit> toggleEvent = new SingleLiveEvent<>();

    public ToggleViewModel(@NotNull Application application) {
        super(application);
    }

}
