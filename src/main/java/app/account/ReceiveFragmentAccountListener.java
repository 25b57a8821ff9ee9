/*
 * Receives a fragment result on the receive screen. When the bundle holds a string under
 * bundle_key_select_account_name, the listener passes it to the view model's setAccountData.
 */
package app.account;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.internal.Intrinsics;

import com.teltavel.wallet.ui.fragment.ReceiveFragment;

public final class ReceiveFragmentAccountListener implements FragmentResultListener {
    public final ReceiveFragment fragment;

    public ReceiveFragmentAccountListener(ReceiveFragment receiveFragment) {
        this.fragment = receiveFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        // The request key must be non-null but is otherwise ignored, so every key this listener is
        // registered for is handled alike.
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        String string = bundle.getString("bundle_key_select_account_name");
        // A missing or null entry leaves the account data unchanged.
        if (string != null) {
            this.fragment.getViewModel().setAccountData(string);
        }
    }
}
