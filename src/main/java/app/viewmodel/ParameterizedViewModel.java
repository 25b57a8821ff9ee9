/*
 * Android view model built from an application and a cacheJson string; the constructor creates a
 * MutableLiveData from the string and a SingleLiveEvent.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import app.wallet.SingleLiveEvent;

public final class ParameterizedViewModel extends AndroidViewModel {

     public ParameterizedViewModel(final Application app, final String cacheJson) {
        super(app);
        new MutableLiveData<>(cacheJson);
        new SingleLiveEvent<>();
     }
}
