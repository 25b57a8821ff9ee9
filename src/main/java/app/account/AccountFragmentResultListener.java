/*
 * Reacts to an account being picked elsewhere by switching the account screen to that account. It
 * reads the chosen name from the result bundle and stores it on the account view model. It then
 * swaps in the live data for that account and asks the transactions view model to load its
 * transactions.
 */
package app.account;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.teltavel.wallet.ui.fragment.AccountFragment;
import com.teltavel.wallet.viewmodel.AccountViewModel;
import com.teltavel.wallet.viewmodel.TransactionsViewModel;

public final class AccountFragmentResultListener implements FragmentResultListener {
    public final AccountFragment fragment;

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        String accountName = bundle.getString("bundle_key_select_account_name");

        // A result without this key makes getString return null, and then nothing is changed.
        if (accountName != null) {
            AccountFragment fragment = this.fragment;
            AccountViewModel accountViewModel = fragment.getViewModel();
            accountViewModel.setAccountName(accountName);
            // getAccountLiveData is called with the new name, and its result is stored back on the
            // same view model, replacing the data source of the previous account.
            accountViewModel.setAccountLiveData(accountViewModel.getAccountLiveData(accountName));
            TransactionsViewModel transactionsViewModel = this.fragment.getTransactionsViewModel();
            transactionsViewModel.loadTransactions(accountName);
        }

    }

    public AccountFragmentResultListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }
}
