/*
 * Holds a title string and a body string as LiveData, both without a value until a caller sets
 * them; the constructor only hands the application to AndroidViewModel.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class TextViewModel extends AndroidViewModel {

    public final MutableLiveData<String> titleText = new MutableLiveData<>();
    public final MutableLiveData<String> bodyText = new MutableLiveData<>();

    public TextViewModel(Application application) {
        super(application);
    }


}
