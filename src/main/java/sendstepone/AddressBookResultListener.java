package sendstepone;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.teltavel.wallet.send_transaction.step_one.view.SendStepOneFragment;

/**
 * Takes the address picked in the address book as the recipient; a result without one is ignored.
 */
public final class AddressBookResultListener implements FragmentResultListener {
    public final SendStepOneFragment fragment;

    public AddressBookResultListener(SendStepOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        String address = bundle.getString("bundle_key_address");
        if (address != null) {
            fragment.getStepOneViewModel().setAddress(address);
        }
    }
}
