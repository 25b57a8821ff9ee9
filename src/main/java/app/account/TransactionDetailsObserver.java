/*
 * Opens the transaction details screen from the account screen for each emitted
 * TransactionDetails. The object is put in a Bundle under "transaction", and the matching action
 * is used for navigation.
 */
package app.account;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.teltavel.wallet.R;
import com.teltavel.wallet.model.TransactionDetails;
import com.teltavel.wallet.ui.fragment.AccountFragment;

import java.io.Serializable;

import navutil.FragmentNavFinder;

public final class TransactionDetailsObserver<T> implements Observer {
    public final AccountFragment fragment;

    @Override
    public void onChanged(Object o) {
        TransactionDetails details = (TransactionDetails) o;
        NavController controller = FragmentNavFinder.findNavController(fragment);
        Bundle bundle = new Bundle();
        // Pack the transaction the way the destination's arguments expect it
        if (Parcelable.class.isAssignableFrom(TransactionDetails.class)) {
            bundle.putParcelable("transaction", details);
        } else {
            // This branch runs only when TransactionDetails is not Parcelable. If it is not
            // Serializable either, no navigation happens and the exception propagates to whoever
            // delivered the value.
            if (!Serializable.class.isAssignableFrom(TransactionDetails.class)) {
                throw new UnsupportedOperationException(TransactionDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The cast goes through Object so that it compiles whatever TransactionDetails
            // declares.
            bundle.putSerializable("transaction", (Serializable) (Object) details);
        }
        controller.navigate(R.id.action_AccountFragment_to_TransactionDetailsFragment, bundle, null);
    }

    public TransactionDetailsObserver(AccountFragment fragment) {
        this.fragment = fragment;
    }
}
