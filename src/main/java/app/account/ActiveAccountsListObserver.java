/*
 * Forwards each emitted value, cast to a List, to the fragment adapter's submitList, so the active
 * accounts list reflects the newest emission.
 */
package app.account;

import androidx.lifecycle.Observer;

import com.teltavel.wallet.ui.fragment.ActiveAccountsFragment;

import java.util.List;

public final class ActiveAccountsListObserver<T> implements Observer<T> {
    public final ActiveAccountsFragment fragment;

    public ActiveAccountsListObserver(ActiveAccountsFragment activeAccountsFragment) {
        this.fragment = activeAccountsFragment;
    }

    @Override
    public final void onChanged(T t) {
        // The adapter is fetched again on every change rather than cached in this observer.
        this.fragment.getAdapter().submitList((List) t);
    }
}
