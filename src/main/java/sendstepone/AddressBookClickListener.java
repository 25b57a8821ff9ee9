package sendstepone;

import android.view.View;

import com.teltavel.wallet.R;
import com.teltavel.wallet.send_transaction.step_one.view.SendStepOneFragment;

import kotlin.Pair;

/**
 * Opens the address book to pick the recipient; the pick comes back under the request key the
 * fragment listens to (AddressBookResultListener).
 */
public final class AddressBookClickListener implements View.OnClickListener {
    public final SendStepOneFragment fragment;

    public AddressBookClickListener(SendStepOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        navutil.FragmentNavFinder.findNavController(fragment).navigate(R.id.AddressBookFragment, navutil.FragmentNavFinder.bundleOf(new Pair<>("requestKey", "request_key_address_book_to_send")), null);
    }
}
