/*
 * On click, navigates from the PIN change success screen to the settings screen through the
 * fragment's NavController, passing no arguments.
 */
package app.account;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import com.teltavel.wallet.R;
import com.teltavel.wallet.ui.fragment.PinChangeSuccessFragment;

public final class PinChangeSuccessSettingsButtonListener implements View.OnClickListener {
    public final PinChangeSuccessFragment fragment;

    public PinChangeSuccessSettingsButtonListener(PinChangeSuccessFragment pinChangeSuccessFragment) {
        this.fragment = pinChangeSuccessFragment;
    }

    @Override
    public final void onClick(View view) {
        PinChangeSuccessFragment pinChangeSuccessFragment = this.fragment;
        Intrinsics.checkNotNullParameter(pinChangeSuccessFragment, "$this$findNavController");
        // NavHostFragment.findNavController throws IllegalStateException when the fragment is not
        // hosted in a navigation graph, so the click fails instead of navigating.
        NavigationUtilsKt.navigate(NavHostFragment.findNavController(pinChangeSuccessFragment), R.id.action_PinChangeSuccessFragment_to_SettingsFragment, null);
    }
}
