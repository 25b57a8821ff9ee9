/*
 * Pops the navigation back stack of the favorites screen whenever the observed value changes,
 * ignoring the value itself, even null.
 */
package app.account;

import androidx.lifecycle.Observer;

import com.teltavel.wallet.ui.fragment.AccountManagerFavoriteListFragment;

public final class PopBackStackObserver<T> implements Observer<T> {
    public final AccountManagerFavoriteListFragment fragment;

    @Override
    public void onChanged(T t) {
        // popBackStack returns false when there is nothing to pop, and that result is discarded
        // here.
        navutil.FragmentNavFinder.findNavController(this.fragment).popBackStack();
    }

    public PopBackStackObserver(AccountManagerFavoriteListFragment accountManagerFavoriteListFragment) {
        this.fragment = accountManagerFavoriteListFragment;
    }
}
