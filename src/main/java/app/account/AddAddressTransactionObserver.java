/*
 * Navigates from the add-address screen to the transaction details screen each time a
 * TransactionDetails value is emitted. The value is null-checked, put into a fresh Bundle under
 * the key transaction, and passed with the navigation action. No navigation options are supplied.
 */
package app.account;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

import com.teltavel.wallet.R;
import com.teltavel.wallet.model.TransactionDetails;
import com.teltavel.wallet.ui.fragment.AddAddressFragment;

import navutil.FragmentNavFinder;

import java.io.Serializable;

public final class AddAddressTransactionObserver<T> implements Observer<T> {
    public final AddAddressFragment fragment;

    public AddAddressTransactionObserver(AddAddressFragment addAddressFragment) {
        this.fragment = addAddressFragment;
    }

    @Override
    public final void onChanged(T t) {
        TransactionDetails transactionDetails = (TransactionDetails) t;
        // The NavController is looked up before the null check, so a null emission throws only
        // after this lookup.
        NavController findNavController = FragmentNavFinder.findNavController(this.fragment);
        Intrinsics.checkNotNullExpressionValue(transactionDetails, "it");
        Intrinsics.checkNotNullParameter(transactionDetails, "transaction");
        Intrinsics.checkNotNullParameter(transactionDetails, "transaction");
        Bundle bundle = new Bundle();
        // Parcelable is tried before Serializable. The test is on the declared class, so every
        // emission takes the same branch. A class implementing neither interface throws
        // UnsupportedOperationException before any navigation happens.
        if (Parcelable.class.isAssignableFrom(TransactionDetails.class)) {
            bundle.putParcelable("transaction", transactionDetails);
        } else if (Serializable.class.isAssignableFrom(TransactionDetails.class)) {
            bundle.putSerializable("transaction", (Serializable) (Object) transactionDetails);
        } else {
            throw new UnsupportedOperationException(TransactionDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The null third argument means the action runs with its default navigation options.
        findNavController.navigate(R.id.action_AddAddressFragment_to_TransactionDetailsFragment, bundle, null);
    }
}
