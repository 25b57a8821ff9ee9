/*
 * On click, asks the navigation controller found for the payment details fragment to navigate up,
 * which moves back one level in the navigation hierarchy.
 */
package app.wallet.payment;

import android.view.View;

import com.teltavel.wallet.send_transaction.payment_details.view.PaymentDetailsFragment;

import navutil.FragmentNavFinder;

public final class NavigateUpClickListener implements View.OnClickListener {
   public final PaymentDetailsFragment fragment;

   public NavigateUpClickListener(PaymentDetailsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      PaymentDetailsFragment current = this.fragment;
      FragmentNavFinder.findNavController(current).navigateUp();
   }
}
