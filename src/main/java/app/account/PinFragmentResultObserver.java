/*
 * Routes the PIN screen on a Boolean result. True opens the main activity with
 * skipPinAuthentication set and then finishes the current activity. False opens account creation
 * with recovering set to false.
 */
package app.account;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import com.teltavel.wallet.R;
import com.teltavel.wallet.ui.fragment.PinFragment;

import navutil.FragmentNavFinder;

public final class PinFragmentResultObserver<T> implements Observer<T> {
    public final PinFragment fragment;

    public PinFragmentResultObserver(PinFragment pinFragment) {
        this.fragment = pinFragment;
    }

    @Override
    public final void onChanged(T t) {
        Boolean bool = (Boolean) t;
        // A null emission throws here, before either route is taken.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool) {
            PinFragment pinFragment = this.fragment;
            Intrinsics.checkNotNullParameter(pinFragment, "$this$findNavController");
            NavController navController = NavHostFragment.findNavController(pinFragment);
            Bundle mainBundle = new Bundle();
            mainBundle.putBoolean("skipPinAuthentication", true);
            navController.navigate(R.id.action_PinFragment_to_MainActivity, mainBundle, null);
            // The activity is finished only after navigate has been called. If the fragment has no
            // attached activity, this step is skipped.
            Activity activity = pinFragment.getActivity();
            if (activity != null) {
                activity.finish();
                return;
            }
            return;
        }
        // The false branch always starts account creation in non-recovery mode and leaves the
        // current activity running.
        NavController findNavController = FragmentNavFinder.findNavController(this.fragment);
        Bundle bundle = new Bundle();
        bundle.putBoolean("recovering", false);
        findNavController.navigate(R.id.action_PinFragment_to_CreateAccountFragment, bundle, null);
    }
}
