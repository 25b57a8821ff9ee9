/*
 * On click, navigates from the payment details fragment to the main navigation graph with no
 * navigation options, passing a bundle whose forceRefresh flag is false.
 */
package app.wallet.payment;

import android.view.View;

import com.teltavel.wallet.R;
import com.teltavel.wallet.send_transaction.payment_details.view.PaymentDetailsFragment;

import navutil.FragmentNavFinder;

import kotlin.Pair;

public final class ForceRefreshClickListener implements View.OnClickListener {
   public final PaymentDetailsFragment fragment;

   public ForceRefreshClickListener(PaymentDetailsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      PaymentDetailsFragment current = this.fragment;
      int graphId = R.id.nav_graph_main;
      // Each Pair becomes one key/value entry in the argument bundle.
      Pair[] pairs = new Pair[]{new Pair<>("forceRefresh", Boolean.FALSE)};
      FragmentNavFinder.findNavController(current).navigate(graphId, FragmentNavFinder.bundleOf(pairs), null);
   }
}
