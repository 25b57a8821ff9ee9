/*
 * On each emission, animates the recovery-phrase progress bar from 0 to 100 and attaches a
 * listener that marks creation as done when the animation ends. The emitted value is ignored.
 */
package app.account;

import android.animation.ObjectAnimator;

import androidx.lifecycle.Observer;

import com.teltavel.wallet.ui.fragment.GenerateRecoveryPhraseFragment;

public final class ProgressAnimationObserver<T> implements Observer<T> {
    public final GenerateRecoveryPhraseFragment fragment;

    @Override
    public void onChanged(T t) {
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(GenerateRecoveryPhraseFragment.getBinding(this.fragment).progressBar, "progress", new int[]{0, 100});
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressAnimator, "progressAnimator");
        // The duration is 4000 ms. Each emission starts a new animator, so repeated emissions run
        // several animations on the same bar and post completion once per animator.
        progressAnimator.setDuration(4000L);
        progressAnimator.addListener(new GenerateRecoveryPhraseAnimatorListener(this));
        progressAnimator.start();
    }

    public ProgressAnimationObserver(GenerateRecoveryPhraseFragment generateRecoveryPhraseFragment) {
        this.fragment = generateRecoveryPhraseFragment;
    }
}
