package app.wallet.sendstep;

import android.view.View;

import com.teltavel.wallet.send_transaction.step_two.view.SendStepTwoFragment;
import com.teltavel.wallet.send_transaction.step_two.viewmodel.SendStepTwoViewModel;
import com.teltavel.wallet.send_transaction.step_two.viewmodel.SendStepTwoViewModel$validateDataThenNavigate$1;

import java.util.Objects;

import app.coroutines.k0_2;

/**
 * A click hands validateDataThenNavigate to qi.g_2.i; any navigation comes from that block, not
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
        qi.g_2.i(x.d_2.o(viewModel), k0_2.d,
                null, new SendStepTwoViewModel$validateDataThenNavigate$1(viewModel, null), 2, null);
    }
}
