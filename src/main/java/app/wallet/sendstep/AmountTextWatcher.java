/*
 * Sends each edit of the amount field to the send-step-two view model as a string;
 * beforeTextChanged and afterTextChanged do nothing.
 */
package app.wallet.sendstep;

import android.text.Editable;
import android.text.TextWatcher;

import com.teltavel.wallet.send_transaction.step_two.view.SendStepTwoFragment;
import com.teltavel.wallet.send_transaction.step_two.viewmodel.SendStepTwoViewModel;

import java.util.Objects;


public final class AmountTextWatcher implements TextWatcher {
    public final SendStepTwoFragment fragment;

    public AmountTextWatcher(SendStepTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text;
        // A null sequence becomes the empty string, so the view model always receives a non-null
        // amount.
        if (s != null) {
            text = s.toString();
        } else {
            text = "";
        }
        SendStepTwoFragment fragment = this.fragment;
        SendStepTwoViewModel viewModel = fragment.getViewModel();
        // A missing view model fails here with a NullPointerException instead of inside the setter
        // call.
        Objects.requireNonNull(viewModel);
        // The setAmount block is launched by the view model's own setAmount.
        viewModel.setAmount(text);
    }

    @Override public void afterTextChanged(Editable s) {
    }
}
