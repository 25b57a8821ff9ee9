/*
 * Turns raw entropy bytes into a hex string for display. Each byte array set on entropy is passed
 * through EntropyMapper by switchMap, which drops the previous source LiveData and follows the new
 * one.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import org.jetbrains.annotations.NotNull;

import random.RandomSource;

public final class EntropyTestViewModel extends AndroidViewModel {
    public final RandomSource randomSource;
    public final MutableLiveData<byte[]> entropy;
    public final LiveData<String> entropyHex;

    public EntropyTestViewModel(@NotNull final Application application, @NotNull final RandomSource randomSource) {
        super(application);
        this.randomSource = randomSource;
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.entropy = new MutableLiveData<>();
        // entropyHex emits nothing until entropy has a value and entropyHex itself has an active
        // observer.
        this.entropyHex = Transformations.switchMap(entropy, new EntropyMapper());
    }
}
