/*
 * Opens the account picker from the favorites screen whenever the observed value changes. It
 * passes a single-selection request key and the removeFavorites flag set to true.
 */
package app.account;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.teltavel.wallet.R;
import com.teltavel.wallet.ui.fragment.AccountManagerFavoriteListFragment;

import kotlin.Pair;

public final class SelectAccountNavigationObserver<T> implements Observer<T> {
    public final AccountManagerFavoriteListFragment fragment;

    @Override
    public void onChanged(T t) {
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>("requestKey", "request_key_select_account_single");
        pairs[1] = new Pair<>("removeFavorites", Boolean.TRUE);
        // The emitted value is ignored, so only its arrival triggers navigation.
        Bundle bundle = navutil.FragmentNavFinder.bundleOf(pairs);
        // Uses NavHostFragment.findNavController directly, unlike the other observers here, which
        // go through FragmentNavFinder.
        NavHostFragment.findNavController(this.fragment).navigate(R.id.SelectAccountFragment, bundle, null);
    }

    public SelectAccountNavigationObserver(AccountManagerFavoriteListFragment accountManagerFavoriteListFragment) {
        this.fragment = accountManagerFavoriteListFragment;
    }
}
