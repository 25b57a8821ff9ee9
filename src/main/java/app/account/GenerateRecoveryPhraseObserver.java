/*
 * Moves from the recovery-phrase generation screen to the screen for saving the phrase whenever
 * the observed value changes. The value itself is ignored, so any emission, null included,
 * triggers the navigation.
 */
package app.account;

import androidx.lifecycle.Observer;

import com.teltavel.wallet.R;
import com.teltavel.wallet.ui.fragment.GenerateRecoveryPhraseFragment;

import navutil.FragmentNavFinder;

public final class GenerateRecoveryPhraseObserver<T> implements Observer {
    public final GenerateRecoveryPhraseFragment fragment;

    @Override
    public void onChanged(Object o) {
        NavigationUtilsKt.navigate(FragmentNavFinder.findNavController(fragment),
                R.id.action_GenerateRecoveryPhraseFragment_to_SaveRecoveryPhraseFragment, null);
    }

    public GenerateRecoveryPhraseObserver(GenerateRecoveryPhraseFragment fragment) {
        this.fragment = fragment;
    }
}
