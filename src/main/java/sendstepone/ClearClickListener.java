/*
 * Clearing goes through the view model's setAddress with an empty string, the same path the
 * address field's text watcher and the address book result take.
 */
package sendstepone;

import android.view.View;

import com.teltavel.wallet.send_transaction.step_one.view.SendStepOneFragment;

/**
 * Empties the recipient address.
 */
public final class ClearClickListener implements View.OnClickListener {
    public final SendStepOneFragment fragment;

    public ClearClickListener(SendStepOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.getStepOneViewModel().setAddress("");
    }
}
