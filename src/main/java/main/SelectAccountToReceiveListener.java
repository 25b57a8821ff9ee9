/*
 * Reads the picked account name from the picker's result bundle and, when there is one, navigates
 * the activity's nav host into the receive graph with that name. A result without the name key
 * navigates nowhere, and requestKey is never read.
 */
package main;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.navigation.Navigation;

import com.teltavel.wallet.MainActivity;
import com.teltavel.wallet.R;

/**
 * Opens the receive flow for the account chosen in the account picker, from the activity's nav host.
 */
public final class SelectAccountToReceiveListener implements FragmentResultListener {
    private final MainActivity activity;

    public SelectAccountToReceiveListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        String accountName = bundle.getString("bundle_key_select_account_name");
        if (accountName != null) {
            Bundle args = new Bundle();
            args.putString("accountName", accountName);
            // The address key is put with a null value rather than left out, so a presence check
            // on it passes while no address is given.
            args.putString("address", null);
            Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.nav_graph_receive, args);
        }
    }
}
