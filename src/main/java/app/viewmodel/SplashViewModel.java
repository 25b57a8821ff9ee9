/*
 * Tracks whether the splash progress indicator should show. progress begins as View.INVISIBLE and
 * becomes View.VISIBLE when a TyperView reports completion through onComplete.
 */
package app.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.wallet.SingleLiveEvent;

import com.teltavel.wallet.R;

import org.jetbrains.annotations.NotNull;

import typer.TyperCompleteListener;
import typer.TyperView;

/**
 * ViewModel for the splash fragment
 */
public final class SplashViewModel extends AndroidViewModel implements TyperCompleteListener {

    public final MutableLiveData<Integer> progress = new MutableLiveData<>(View.INVISIBLE);

    public SplashViewModel(@NotNull Application application) {
        super(application);
        new MutableLiveData<>(application.getText(R.string.splash_text_account));
        new SingleLiveEvent<>();
        new SingleLiveEvent<>();
    }

    /**
     * Uses postValue, so this listener may be called off the main thread; nothing in this class
     * sets progress back to INVISIBLE.
     */
    @Override
    public void onComplete(TyperView typer) {
        progress.postValue(View.VISIBLE);
    }

}
