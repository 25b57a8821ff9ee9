/*
 * Handles an account picked from the menu by navigating to the receive graph with that account's
 * name and a null address. A result bundle without the name key triggers nothing.
 */
package app.account;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.teltavel.wallet.R;
import com.teltavel.wallet.ui.fragment.MenuFragment;

import kotlin.Pair;

public final class MenuReceiveResultListener implements FragmentResultListener {
    public final MenuFragment fragment;

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        String accountName = bundle.getString("bundle_key_select_account_name");
        if (accountName != null) {
            // The receive graph is opened with null NavOptions, so the default navigation
            // behaviour applies.
            navutil.FragmentNavFinder.findNavController(this.fragment).navigate(R.id.nav_graph_receive, navutil.FragmentNavFinder.bundleOf(new Pair<>("accountName", accountName), new Pair<>("address", null)), null);
        }
    }

    public MenuReceiveResultListener(MenuFragment menuFragment) {
        this.fragment = menuFragment;
    }
}
