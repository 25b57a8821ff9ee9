package app.wallet.sendstep;

import android.view.View;

import com.teltavel.wallet.send_transaction.step_two.view.SendStepTwoFragment;
import com.teltavel.wallet.send_transaction.step_two.viewmodel.SendStepTwoViewModel;
import com.teltavel.wallet.send_transaction.step_two.viewmodel.SendStepTwoViewModel$loadMax$1;

import java.util.Objects;

import app.coroutines.k0_2;

/**
 * A click hands the view model's loadMax block to qi.g_2.i; the clicked view is unused.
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
        qi.g_2.i(x.d_2.o(viewModel), k0_2.d,
                null, new SendStepTwoViewModel$loadMax$1(viewModel, null), 2, null);
    }
}
