package app.wallet.sendstep;

import android.view.View;

import com.teltavel.wallet.send_transaction.step_two.view.SendStepTwoFragment;
import com.teltavel.wallet.send_transaction.step_two.viewmodel.SendStepTwoViewModel;

import java.util.Objects;


/**
 * A click calls the view model's currencySwap, which launches its block; the clicked view is unused.
 */
public final class CurrencySwapClickListener implements View.OnClickListener {
    public final SendStepTwoFragment fragment;

    public CurrencySwapClickListener(SendStepTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        SendStepTwoFragment fragment = this.fragment;
        SendStepTwoViewModel viewModel = fragment.getViewModel();
        // Throws NullPointerException when there is no view model, before anything is passed on.
        Objects.requireNonNull(viewModel);
        viewModel.currencySwap();
    }
}
