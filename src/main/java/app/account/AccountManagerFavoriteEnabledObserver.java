package app.account;

import adapters.FavoriteListAdapter;

import androidx.lifecycle.Observer;

import com.teltavel.wallet.ui.fragment.AccountManagerFavoriteListFragment;

/**
 * Switches the favorites adapter in or out of editing mode.
 */
public final class AccountManagerFavoriteEnabledObserver<T> implements Observer<T> {
    public final AccountManagerFavoriteListFragment fragment;

    @Override
    public void onChanged(T t) {
        // A null value gets past the cast and is then handled by the checks in the line below.
        Boolean editing = (Boolean) t;
        FavoriteListAdapter adapter = AccountManagerFavoriteListFragment.getAdapter(this.fragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editing, "it");
        adapter.isEditing = editing;
        // notify the adapter's observers that the data set changed
        adapter.notifyDataSetChanged();
    }

    public AccountManagerFavoriteEnabledObserver(AccountManagerFavoriteListFragment accountManagerFavoriteListFragment) {
        this.fragment = accountManagerFavoriteListFragment;
    }
}
