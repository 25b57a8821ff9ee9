/*
 * Toggles the sort direction of the transactions on each click by posting the negation of the
 * current value.
 */
package app.account;

import android.view.View;

import com.teltavel.wallet.ui.fragment.TransactionsFragment;
import com.teltavel.wallet.viewmodel.TransactionsViewModel;

public final class TransactionsFilterClickListener implements View.OnClickListener {
    public final TransactionsFragment fragment;

    @Override
    public final void onClick(View view) {
        TransactionsViewModel viewModel = this.fragment.getViewModel();
        Boolean descending = viewModel.getSortDescending().getValue();
        // While the value is still null nothing is posted, so clicks have no effect until a
        // direction exists. true ^ x flips x, so true becomes false.
        if (descending != null) {
            viewModel.getSortDescending().postValue(true ^ descending.booleanValue());
        }
    }

    public TransactionsFilterClickListener(TransactionsFragment transactionsFragment) {
        this.fragment = transactionsFragment;
    }
}
