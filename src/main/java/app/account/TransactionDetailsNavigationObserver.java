/*
 * Opens the details screen for each emitted transaction by packing it into a Bundle under
 * "transaction" and following the transactions-to-details action. It uses putParcelable when
 * TransactionDetails is Parcelable and putSerializable otherwise. TransactionDetailsFragmentArgs
 * reads the value back under the same key.
 */
package app.account;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.teltavel.wallet.R;
import com.teltavel.wallet.model.TransactionDetails;
import com.teltavel.wallet.ui.fragment.TransactionsFragment;

import java.io.Serializable;

public final class TransactionDetailsNavigationObserver<T> implements Observer<T> {
    public final TransactionsFragment fragment;

    @Override
    public void onChanged(T t) {
        TransactionDetails it = (TransactionDetails) t;
        NavController findNavController = navutil.FragmentNavFinder.findNavController(this.fragment);
        // Both checks reject a null emission before any bundle is built, and the second one names
        // the argument "transaction".
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "transaction");
        Bundle bundle = new Bundle();
        // Parcelable is tried first, so a type implementing both interfaces is stored as a
        // Parcelable. A type implementing neither throws on every emission.
        if (Parcelable.class.isAssignableFrom(TransactionDetails.class)) {
            bundle.putParcelable("transaction", it);
        } else {
            if (!Serializable.class.isAssignableFrom(TransactionDetails.class)) {
                throw new UnsupportedOperationException(TransactionDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("transaction", (Serializable) (Object) it);
        }
        findNavController.navigate(R.id.action_TransactionsFragment_to_TransactionDetailsFragment, bundle, null);
    }

    public TransactionDetailsNavigationObserver(TransactionsFragment transactionsFragment) {
        this.fragment = transactionsFragment;
    }
}
