/*
 * Handles biometric prompt outcomes for the PIN screen. Reported errors and failed attempts both
 * surface as error toasts, failures with a generic string resource. On success one of two paths
 * runs, depending on the PIN parameters. Overlay authentication resets the stored PIN error count
 * and notifies the overlay listener. Setup stores that biometric authentication is enabled and
 * confirms with a toast.
 */
package app.account;

import androidx.biometric.BiometricPrompt;

import com.teltavel.wallet.R;
import com.teltavel.wallet.ui.fragment.PinFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PinBiometricCallback extends BiometricPrompt.AuthenticationCallback {
    public final PinFragment fragment;

    public PinBiometricCallback(PinFragment pinFragment) {
        this.fragment = pinFragment;
    }

    @Override
    public void onAuthenticationError(int i, CharSequence charSequence) {
        // errString must be non-null, because it is turned into the toast text below.
        Intrinsics.checkNotNullParameter(charSequence, "errString");
        // Cancellation (5) and the negative button (13) are not reported as errors.
        if (!(i == 5 || i == 13)) {
            this.fragment.showErrorToast(charSequence.toString());
        }
    }

    @Override
    public void onAuthenticationFailed() {
        // A biometric that is read but not recognised gets one generic message instead of a
        // library-supplied string.
        this.fragment.showErrorToast(this.fragment.getString(R.string.biometric_error_text_generic));
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // The overlay case is tested first, so if both flags are set only the overlay path runs.
        // If neither is set, success does nothing.
        if (this.fragment.getPinParameters().isOverlayAuth()) {
            // A successful biometric check resets the stored PIN error counter to 0.
            this.fragment.getPinViewModel().getPrefManager().store.putInt("pin_error_count", 0);
            PinFragment.OverlayAuthListener overlayAuthListener = this.fragment.overlayListener;
            // The listener may be unset; the counter is still reset, but no one is notified.
            if (overlayAuthListener != null) {
                overlayAuthListener.onOverlayAuthResult(this.fragment.getPinParameters().isSendAuth());
            }
        } else if (this.fragment.getPinParameters().isSetup()) {
            // Setup persists the enabled flag through the injected preference store, not the view
            // model's one used above.
            this.fragment.injectedDependency.getValue().store.putBoolean("biometric_auth_enabled", true);
            this.fragment.showErrorToast(this.fragment.getString(R.string.biometric_auth_set));
        }
    }
}
