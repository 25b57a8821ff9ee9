/*
 * Click listener bound to one fragment at construction; each click calls the static
 * navigateToMainWithForceRefresh with that fragment.
 */
package app.transaction.process;

import android.view.View;

import com.teltavel.wallet.send_transaction.process_transaction.view.ProcessTransactionFragment;

public final class FragmentHandlerClickListener implements View.OnClickListener {

    public final ProcessTransactionFragment fragment;

    public FragmentHandlerClickListener(ProcessTransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The view passed to onClick plays no part in the result.
        ProcessTransactionFragment.navigateToMainWithForceRefresh(this.fragment);
    }
}
