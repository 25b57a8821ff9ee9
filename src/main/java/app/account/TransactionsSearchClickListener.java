/*
 * Opens the transaction search screen for the account currently shown, passing its name and a null
 * address in a fresh Bundle.
 */
package app.account;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.teltavel.wallet.R;
import com.teltavel.wallet.ui.fragment.TransactionsFragment;

public final class TransactionsSearchClickListener implements View.OnClickListener {
    public final TransactionsFragment fragment;

    @Override
    public final void onClick(View view) {
        NavController findNavController = navutil.FragmentNavFinder.findNavController(this.fragment);
        // The name is read at click time, so the search opens for whichever account the fragment
        // reports at that moment.
        String accountName = this.fragment.getAccountName();
        Bundle bundle = new Bundle();
        bundle.putString("accountName", accountName);
        // putString with null still creates the "address" key, so the destination sees the key
        // present with a null value.
        bundle.putString("address", null);
        findNavController.navigate(R.id.action_TransactionsFragment_to_SearchTransactionFragment, bundle, null);
    }

    public TransactionsSearchClickListener(TransactionsFragment transactionsFragment) {
        this.fragment = transactionsFragment;
    }
}
