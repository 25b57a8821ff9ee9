/*
 * Shows each emitted value, cast to a String, as an error toast on the active accounts fragment.
 */
package app.account;

import androidx.lifecycle.Observer;

import com.teltavel.wallet.ui.fragment.ActiveAccountsFragment;

public final class ActiveAccountsTitleObserver<T> implements Observer<T> {
    public final ActiveAccountsFragment fragment;

    public ActiveAccountsTitleObserver(ActiveAccountsFragment activeAccountsFragment) {
        this.fragment = activeAccountsFragment;
    }

    @Override
    public final void onChanged(T t) {
        // An emission that is not a String fails the cast with ClassCastException.
        this.fragment.showErrorToast((String) t);
    }
}
