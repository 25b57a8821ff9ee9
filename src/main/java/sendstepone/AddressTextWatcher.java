package sendstepone;

import android.text.Editable;
import android.text.TextWatcher;

import com.teltavel.wallet.send_transaction.step_one.view.SendStepOneFragment;

/**
 * Forwards each edit of the address field to the view model; a null sequence becomes "".
 */
public final class AddressTextWatcher implements TextWatcher {
    public final SendStepOneFragment fragment;

    public AddressTextWatcher(SendStepOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.getStepOneViewModel().setAddress(s != null ? s.toString() : "");
    }

    @Override public void afterTextChanged(Editable s) {
    }
}
