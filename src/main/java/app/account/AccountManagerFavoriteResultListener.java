/*
 * Forwards an account picked elsewhere into the account manager view model by posting its name to
 * the selected-name live data. A result bundle without the name key is ignored.
 */
package app.account;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.teltavel.wallet.ui.fragment.AccountManagerFavoriteListFragment;

public final class AccountManagerFavoriteResultListener implements FragmentResultListener {
    public final AccountManagerFavoriteListFragment fragment;

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        String accountName = bundle.getString("bundle_key_select_account_name");
        if (accountName != null) {
            // postValue hands the value to the main thread later, so observers see it only after
            // this callback returns. If several posts happen before it runs, only the last one is
            // delivered.
            this.fragment.getAccountManagerViewModel().getSelectedAccountName().postValue(accountName);
        }
    }

    public AccountManagerFavoriteResultListener(AccountManagerFavoriteListFragment accountManagerFavoriteListFragment) {
        this.fragment = accountManagerFavoriteListFragment;
    }
}
