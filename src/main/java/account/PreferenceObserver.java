package account;

import androidx.lifecycle.Observer;

import com.teltavel.wallet.ui.fragment.ArchivedAccountsFragment;

import adapters.ArchivedAccountsAdapter;

/**
 * Applies each emitted flag to the archived accounts adapter's showBalance and redraws the list.
 */
public final class PreferenceObserver implements Observer<Boolean> {
    public final ArchivedAccountsFragment fragment;

    public PreferenceObserver(ArchivedAccountsFragment archivedAccountsFragment) {
        this.fragment = archivedAccountsFragment;
    }

    @Override
    public final void onChanged(Boolean showBalance) {
        ArchivedAccountsAdapter adapter = this.fragment.getAdapter();
        adapter.showBalance = showBalance;
        adapter.notifyDataSetChanged();
    }
}
