/*
 * Sends each edit of the label field to the send-step-two view model and clears any label error;
 * beforeTextChanged and afterTextChanged do nothing.
 */
package app.wallet.sendstep;

import android.text.Editable;
import android.text.TextWatcher;

import com.teltavel.wallet.send_transaction.step_two.view.SendStepTwoFragment;
import com.teltavel.wallet.send_transaction.step_two.viewmodel.SendStepTwoViewModel;

import java.util.Objects;

public final class LabelTextWatcher implements TextWatcher {
    public final SendStepTwoFragment fragment;

    public LabelTextWatcher(SendStepTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * The label is stored on the view model directly, with no coroutine launched.
     */
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text;
        // Null text is stored as the empty string.
        if (s != null) {
            text = s.toString();
        } else {
            text = "";
        }
        SendStepTwoFragment fragment = this.fragment;
        SendStepTwoViewModel viewModel = fragment.getViewModel();
        // A missing view model fails here with a NullPointerException, before either the label or
        // the error state is touched.
        Objects.requireNonNull(viewModel);
        viewModel.setLabel(text);
        // NO_ERROR is posted after the label is stored, so an earlier label error is cleared as
        // soon as the user edits the field.
        viewModel.getLabelError().postValue(SendStepTwoViewModel.LabelErrorType.NO_ERROR);
    }

    @Override public void afterTextChanged(Editable s) {
    }
}
