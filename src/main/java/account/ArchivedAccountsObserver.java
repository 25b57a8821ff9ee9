/*
 * Each emitted list goes unchanged to submitList on the adapter the fragment returns at that
 * moment, so the adapter is looked up on every emission, not captured once.
 */
package account;

import androidx.lifecycle.Observer;

import com.teltavel.wallet.model.AccountManagerItem;
import com.teltavel.wallet.ui.fragment.ArchivedAccountsFragment;

import java.util.List;

/**
 * Replaces the archived accounts adapter's items with each emitted list.
 */
public final class ArchivedAccountsObserver implements Observer<List<AccountManagerItem>> {
    public final ArchivedAccountsFragment fragment;

    public ArchivedAccountsObserver(ArchivedAccountsFragment archivedAccountsFragment) {
        this.fragment = archivedAccountsFragment;
    }

    @Override
    public final void onChanged(List<AccountManagerItem> items) {
        this.fragment.getAdapter().submitList(items);
    }
}
