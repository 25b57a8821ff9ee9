package app.wallet.sendstep;

import android.view.View;

import com.teltavel.wallet.send_transaction.step_two.view.SendStepTwoFragment;
import com.teltavel.wallet.send_transaction.step_two.viewmodel.SendStepTwoViewModel;

import java.util.Objects;


/**
 * A click calls the view model's loadMax, which launches its block; the clicked view is unused.
 */
public final class MaxAmountClickListener implements View.OnClickListener {
    public final SendStepTwoFragment fragment;

    public MaxAmountClickListener(SendStepTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        SendStepTwoFragment fragment = this.fragment;
        SendStepTwoViewModel viewModel = fragment.getViewModel();
        // Throws NullPointerException when there is no view model, before anything is passed on.
        Objects.requireNonNull(viewModel);
        viewModel.loadMax();
    }
}
