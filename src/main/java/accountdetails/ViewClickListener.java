package accountdetails;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.teltavel.wallet.SingleAccountDetailsFragment;

/**
 * The chart icon of the full-screen chart closes it, back to the account page.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final SingleAccountDetailsFragment fragment;

    public ViewClickListener(SingleAccountDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
