/*
 * Reacts to each emitted transaction value by navigating from the send-step-two screen to the
 * payment details screen, passing the value in a bundle under the key "data". The value is cast to
 * CurrentTransactionData, so a value of any other type throws ClassCastException before
 * navigation.
 */
package app.wallet.sendstep;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.teltavel.wallet.R;
import com.teltavel.wallet.send_transaction.CurrentTransactionData;
import com.teltavel.wallet.send_transaction.step_two.view.SendStepTwoFragment;

import java.io.Serializable;

public final class TransactionDataObserver implements Observer<Object> {
    public final SendStepTwoFragment fragment;

    public TransactionDataObserver(SendStepTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        CurrentTransactionData it = (CurrentTransactionData) o;
        final NavController navController = navutil.FragmentNavFinder.findNavController(fragment);
        Bundle navArgs = new Bundle();
        // Parcelable wins when the class implements both interfaces; a class implementing neither
        // throws, and no navigation happens.
        if (Parcelable.class.isAssignableFrom(CurrentTransactionData.class)) {
            navArgs.putParcelable("data", it);
        } else {
            if (!Serializable.class.isAssignableFrom(CurrentTransactionData.class)) {
                throw new UnsupportedOperationException(CurrentTransactionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            navArgs.putSerializable("data", (Serializable) (Object) it);
        }
        navController.navigate(R.id.action_SendStepTwoFragment_to_PaymentDetailsFragment, navArgs, null);
    }
}
