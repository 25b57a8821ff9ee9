/*
 * On click, finds the fragment's NavController and navigates to the main navigation graph with a
 * bundle holding forceRefresh set to false; the clicked view is ignored.
 */
package app.wallet.sendstep;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.teltavel.wallet.R;
import com.teltavel.wallet.send_transaction.step_two.view.SendStepTwoFragment;

import kotlin.Pair;

public final class ForceRefreshClickListener implements View.OnClickListener {
    public final SendStepTwoFragment fragment;

    public ForceRefreshClickListener(SendStepTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        SendStepTwoFragment fragment = this.fragment;
        // A null fragment throws here, before the NavController lookup.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(fragment);
        // The one-element pair array becomes a single bundle entry, forceRefresh=false.
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair<>("forceRefresh", Boolean.FALSE);
        Bundle data = navutil.FragmentNavFinder.bundleOf(pairs);
        navController.navigate(R.id.nav_graph_main, data, null);
    }
}
