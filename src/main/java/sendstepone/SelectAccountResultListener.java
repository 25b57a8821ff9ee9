package sendstepone;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.teltavel.wallet.send_transaction.step_one.view.SendStepOneFragment;

/**
 * Sends from the account chosen in the account selection; a result without a name is ignored.
 */
public final class SelectAccountResultListener implements FragmentResultListener {
    public final SendStepOneFragment fragment;

    public SelectAccountResultListener(SendStepOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        String accountName = bundle.getString("bundle_key_select_account_name");
        if (accountName != null) {
            fragment.getStepOneViewModel().setAccount(accountName);
        }
    }
}
