/*
 * Clicking this listener's view moves one level up the navigation stack, through the NavController
 * found for the given search fragment; the clicked view is ignored.
 */
package app.searchtransactions;

import android.view.View;

import com.teltavel.wallet.search_transactions.view.SearchTransactionFragment;

import navutil.FragmentNavFinder;

public final class NavigateOnClickListener implements View.OnClickListener {
    public final SearchTransactionFragment fragment;

    public NavigateOnClickListener(SearchTransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        FragmentNavFinder.findNavController(this.fragment).navigateUp();
    }
}
