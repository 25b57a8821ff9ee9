/*
 * A click listener that moves from the PIN change success screen to the settings screen with no
 * arguments, using the fragment's NavController.
 */
package app.account;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import com.teltavel.wallet.R;
import com.teltavel.wallet.ui.fragment.PinChangeSuccessFragment;

public final class PinChangeSuccessSettingsClickListener implements View.OnClickListener {
    public final PinChangeSuccessFragment fragment;

    public PinChangeSuccessSettingsClickListener(PinChangeSuccessFragment pinChangeSuccessFragment) {
        this.fragment = pinChangeSuccessFragment;
    }

    @Override
    public final void onClick(View view) {
        PinChangeSuccessFragment pinChangeSuccessFragment = this.fragment;
        Intrinsics.checkNotNullParameter(pinChangeSuccessFragment, "$this$findNavController");
        // If the fragment has no NavController, NavHostFragment.findNavController throws
        // IllegalStateException and no navigation occurs.
        NavigationUtilsKt.navigate(NavHostFragment.findNavController(pinChangeSuccessFragment), R.id.action_PinChangeSuccessFragment_to_SettingsFragment, null);
    }
}
