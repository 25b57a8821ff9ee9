/*
 * Observes LiveData for the owner's lifecycle through a wrapping observer, so the callback runs
 * only while the owner is active and is dropped when the owner is destroyed.
 */
package app.wallet;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LiveDataExtensionsKt {
    // Passes only non-null values on to the callback.
    public static final <T> void observeNonNull(LiveData<T> liveData, LifecycleOwner owner, Function1<? super T, Unit> observer) {
        liveData.observe(owner, new Observer<T>() {
            @Override
            public final void onChanged(T value) {
                if (value != null) {
                    observer.invoke(value);
                }
            }
        });
    }
}
