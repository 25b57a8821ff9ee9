package app.wallet.sendstep;

import android.text.Editable;
import android.text.TextWatcher;

import com.teltavel.wallet.send_transaction.step_two.view.SendStepTwoFragment;
import com.teltavel.wallet.send_transaction.step_two.viewmodel.SendStepTwoViewModel;
import com.teltavel.wallet.send_transaction.step_two.viewmodel.SendStepTwoViewModel$setAmount$1;

import java.util.Objects;

import app.coroutines.k0_2;

/**
 * Forwards each amount edit to the view model; the before and after hooks do nothing.
 */
public final class AmountTextWatcher implements TextWatcher {
    public final SendStepTwoFragment fragment;

    public AmountTextWatcher(SendStepTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text;
        // A null sequence becomes an empty string, so setAmount never receives null.
        if (s != null) {
            text = s.toString();
        } else {
            text = "";
        }
        SendStepTwoFragment fragment = this.fragment;
        SendStepTwoViewModel viewModel = fragment.getViewModel();
        // Throws NullPointerException when the fragment has no view model.
        Objects.requireNonNull(viewModel);
        // The setAmount block is passed to qi.g_2.i instead of running inline.
        qi.g_2.i(x.d_2.o(viewModel), k0_2.d,
                null, new SendStepTwoViewModel$setAmount$1(viewModel, text, null), 2, null);
    }

    @Override public void afterTextChanged(Editable s) {
    }
}
