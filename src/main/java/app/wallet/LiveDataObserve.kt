package app.wallet

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** The extension form of [LiveDataExtensionsKt.observeNonNull]: `liveData.observeNonNull(owner) { … }`. */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) =
    LiveDataExtensionsKt.observeNonNull(this, owner, observer)
