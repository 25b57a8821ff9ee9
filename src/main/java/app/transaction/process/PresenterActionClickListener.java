/*
 * Click listener that forwards each click to send() on the captured fragment's view model.
 */
package app.transaction.process;

import android.view.View;

import com.teltavel.wallet.send_transaction.process_transaction.view.ProcessTransactionFragment;

public final class PresenterActionClickListener implements View.OnClickListener {

    public final ProcessTransactionFragment fragment;

    public PresenterActionClickListener(ProcessTransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The view model is fetched at click time, not when the listener is built.
        fragment.getViewModel().send();
    }
}
