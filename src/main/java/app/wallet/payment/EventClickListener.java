/*
 * On click, posts Unit to the clickEvent of the payment details view model, so observers get a
 * signal that carries no data.
 */
package app.wallet.payment;

import android.view.View;

import com.teltavel.wallet.send_transaction.payment_details.view.PaymentDetailsFragment;

import kotlin.Unit;

public final class EventClickListener implements View.OnClickListener {
   public final PaymentDetailsFragment fragment;

   public EventClickListener(PaymentDetailsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      PaymentDetailsFragment current = this.fragment;
      current.getViewModel().clickEvent.postValue(Unit.INSTANCE);
   }
}
