/*
 * Passes a View's String tag on to observers through selectedTag; label and navigationEvent are
 * further outlets that only outside code sets.
 */
package app.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.wallet.SingleLiveEvent;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ViewTagViewModel extends AndroidViewModel {

    public final MutableLiveData<String> label = new MutableLiveData<>();
    public final SingleLiveEvent<String> selectedTag = new SingleLiveEvent<>();
    public final SingleLiveEvent<Unit> navigationEvent = new SingleLiveEvent<>();

    public ViewTagViewModel(@NotNull final Application application) {
        super(application);
    }

    /**
     * Publishes the view's tag when it is a string, otherwise null.
     */
    public final void selectTag(@NotNull View view) {
        MutableLiveData<String> liveData = selectedTag;
        Object tag = view.getTag();
        // The instanceof check runs before the cast, so a non-String or null tag posts null
        // instead of throwing; postValue allows this to be called off the main thread.
        liveData.postValue((String) (tag instanceof String ? tag : null));
    }
}
