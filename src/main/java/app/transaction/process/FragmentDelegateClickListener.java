/*
 * Handles a click by calling the static navigateToMainWithForceRefresh on the fragment captured at
 * construction; the view argument is unused.
 */
package app.transaction.process;

import android.view.View;

import com.teltavel.wallet.send_transaction.process_transaction.view.ProcessTransactionFragment;

public final class FragmentDelegateClickListener implements View.OnClickListener {

    public final ProcessTransactionFragment fragment;

    public FragmentDelegateClickListener(ProcessTransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The call is made identically for every click, with no check on state or view.
        ProcessTransactionFragment.navigateToMainWithForceRefresh(this.fragment);
    }
}
