/*
 * Copies each new Boolean from an observed source into the favorites adapter, then redraws the
 * whole list so every row picks up the flag.
 */
package app.account;

import adapters.FavoriteListAdapter;

import androidx.lifecycle.Observer;

import com.teltavel.wallet.ui.fragment.AccountManagerFavoriteListFragment;

/**
 * Passes the show-balance flag to the favorites adapter.
 */
public final class AccountManagerFavoriteEnabledObserver<T> implements Observer<T> {
    public final AccountManagerFavoriteListFragment fragment;

    @Override
    public void onChanged(T t) {
        Boolean showBalance = (Boolean) t;
        FavoriteListAdapter adapter = AccountManagerFavoriteListFragment.getAdapter(this.fragment);
        // A null emission fails this named check before the flag reaches the adapter.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(showBalance, "it");
        adapter.showBalance = showBalance;
        // notify the adapter's observers that the data set changed
        adapter.notifyDataSetChanged();
    }

    public AccountManagerFavoriteEnabledObserver(AccountManagerFavoriteListFragment accountManagerFavoriteListFragment) {
        this.fragment = accountManagerFavoriteListFragment;
    }
}
