package app.account;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.teltavel.wallet.ui.fragment.ActiveAccountsFragment;

import adapters.ActiveAccountsAdapter;

/**
 * Applies each emitted flag to the adapter's showBalance for the active accounts list.
 */
public final class ActiveAccountsFlagObserver<T> implements Observer<T> {
    public final ActiveAccountsFragment fragment;

    public ActiveAccountsFlagObserver(ActiveAccountsFragment activeAccountsFragment) {
        this.fragment = activeAccountsFragment;
    }

    @Override
    public final void onChanged(T t) {
        ActiveAccountsAdapter activeAccountsAdapter = this.fragment.getAdapter();
        // A null flag throws here, before the adapter field is touched.
        Intrinsics.checkNotNullExpressionValue((Boolean) t, "it");
        activeAccountsAdapter.showBalance = (Boolean) t;
        // Redraws the whole list so the new flag is applied to every row.
        activeAccountsAdapter.notifyDataSetChanged();
    }
}
