package app.wallet.sendstep;

import android.view.View;

import com.teltavel.wallet.send_transaction.step_two.view.SendStepTwoFragment;
import com.teltavel.wallet.send_transaction.step_two.viewmodel.SendStepTwoViewModel;

import java.util.Objects;


/**
 * A click calls validateDataThenNavigate, which launches its block; any navigation comes from that block, not
 * here.
 */
public final class ValidateClickListener implements View.OnClickListener {
    public final SendStepTwoFragment fragment;

    public ValidateClickListener(SendStepTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        SendStepTwoFragment fragment = this.fragment;
        SendStepTwoViewModel viewModel = fragment.getViewModel();
        // Throws NullPointerException when there is no view model, before anything is passed on.
        Objects.requireNonNull(viewModel);
        viewModel.validateDataThenNavigate();
    }
}
