package sendstepone;

import android.view.View;

import com.teltavel.wallet.send_transaction.step_one.view.SendStepOneFragment;

/**
 * Validates the address; the view model moves on to step two when it is valid.
 */
public final class ValidateClickListener implements View.OnClickListener {
    public final SendStepOneFragment fragment;

    public ValidateClickListener(SendStepOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.getStepOneViewModel().validateDataAndProceed();
    }
}
