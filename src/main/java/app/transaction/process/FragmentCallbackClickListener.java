/*
 * Click listener that ignores the clicked view and calls the fragment's static
 * navigateToMainWithForceRefresh with the fragment it was constructed with.
 */
package app.transaction.process;

import android.view.View;

import com.teltavel.wallet.send_transaction.process_transaction.view.ProcessTransactionFragment;

public final class FragmentCallbackClickListener implements View.OnClickListener {

    public final ProcessTransactionFragment fragment;

    public FragmentCallbackClickListener(ProcessTransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment is passed explicitly because the navigation method is static.
        ProcessTransactionFragment.navigateToMainWithForceRefresh(this.fragment);
    }
}
