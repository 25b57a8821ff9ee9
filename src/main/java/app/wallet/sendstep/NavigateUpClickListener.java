/*
 * Holds the send-step-two fragment so that a click can resolve that fragment's navigation
 * controller and move up one level.
 */
package app.wallet.sendstep;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.teltavel.wallet.send_transaction.step_two.view.SendStepTwoFragment;

/**
 * A click calls navigateUp() on the fragment's NavController; the clicked view is ignored.
 */
public final class NavigateUpClickListener implements View.OnClickListener {
    public final SendStepTwoFragment fragment;

    public NavigateUpClickListener(SendStepTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        SendStepTwoFragment fragment = this.fragment;
        // A null fragment throws here, with a message naming the findNavController receiver.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
