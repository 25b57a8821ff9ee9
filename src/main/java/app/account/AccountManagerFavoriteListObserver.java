/*
 * Replaces the contents of the favorites adapter with each emitted list, cut to its first ten
 * entries, then redraws the list.
 */
package app.account;

import adapters.FavoriteListAdapter;

import androidx.lifecycle.Observer;

import com.teltavel.wallet.ui.fragment.AccountManagerFavoriteListFragment;

import java.util.List;

public final class AccountManagerFavoriteListObserver<T> implements Observer<T> {
    public final AccountManagerFavoriteListFragment fragment;

    @Override
    public void onChanged(T t) {
        List it = (List) t;
        FavoriteListAdapter adapter = AccountManagerFavoriteListFragment.getAdapter(this.fragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        // show at most ten favorites
        List items = it.size() > 10 ? it.subList(0, 10) : it;
        // Clearing before addAll makes the adapter hold exactly the new entries, so an empty
        // emission leaves it empty.
        adapter.items.clear();
        adapter.items.addAll(items);
        // notify the adapter's observers that the data set changed
        adapter.notifyDataSetChanged();
    }

    public AccountManagerFavoriteListObserver(AccountManagerFavoriteListFragment accountManagerFavoriteListFragment) {
        this.fragment = accountManagerFavoriteListFragment;
    }
}
