/*
 * Reacts to an account-name value by navigating from the account screen to the transactions
 * screen, passing the name under the "accountName" key so the destination can read it back.
 */
package app.account;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.teltavel.wallet.R;
import com.teltavel.wallet.ui.fragment.AccountFragment;

import navutil.FragmentNavFinder;

public final class AccountNavObserver<T> implements Observer {
    public final AccountFragment fragment;

    @Override
    public void onChanged(Object o) {
        // The cast assumes each emitted value is a String. A null value passes through and is
        // stored as null.
        String accountName = (String) o;
        NavController controller = FragmentNavFinder.findNavController(fragment);
        Bundle bundle = new Bundle();
        bundle.putString("accountName", accountName);
        controller.navigate(R.id.action_AccountFragment_to_TransactionsFragment, bundle, null);
    }

    public AccountNavObserver(AccountFragment fragment) {
        this.fragment = fragment;
    }
}
