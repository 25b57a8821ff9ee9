/*
 * When the progress animation started by ProgressAnimationObserver finishes, this marks account
 * creation as done by posting CREATED to the state of the fragment's view model.
 */
package app.account;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.teltavel.wallet.ui.fragment.GenerateRecoveryPhraseFragment;
import com.teltavel.wallet.viewmodel.CreateAccountViewModel;

public final class GenerateRecoveryPhraseAnimatorListener extends AnimatorListenerAdapter {
    public final ProgressAnimationObserver host;

    @Override
    public void onAnimationEnd(Animator animator) {
        GenerateRecoveryPhraseFragment fragment = host.fragment;
        // onAnimationEnd also runs after the animator is cancelled, so a cancelled animation still
        // posts CREATED.
        fragment.getViewModel().getState().postValue(CreateAccountViewModel.State.CREATED);
    }

    public GenerateRecoveryPhraseAnimatorListener(ProgressAnimationObserver progressAnimationObserver) {
        this.host = progressAnimationObserver;
    }
}
