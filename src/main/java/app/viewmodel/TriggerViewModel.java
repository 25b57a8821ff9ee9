/*
 * Lets a caller fire a trigger from any thread by posting Unit to triggerEvent.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * ViewModel exposing a trigger event.
 */
public final class TriggerViewModel extends AndroidViewModel {
    /**
     * A plain MutableLiveData keeps its last value, so an observer added after a trigger still
     * receives it once.
     */
    public final MutableLiveData<Unit> triggerEvent = new MutableLiveData<>();
    public TriggerViewModel(@NotNull Application application) {
        super(application);
    }
    public final void trigger() {
        triggerEvent.postValue(Unit.INSTANCE);
    }
}
