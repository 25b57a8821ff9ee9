/*
 * Finishes an account pick. When a non-null account name arrives, the observer pops the picker off
 * the back stack and posts the name as a fragment result on the activity's fragment manager. The
 * result uses the fragment's request key and the "bundle_key_select_account_name" entry.
 */
package app.account;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.teltavel.wallet.ui.fragment.SelectAccountFragment;

import kotlin.Pair;
import navutil.FragmentNavFinder;

public final class SelectAccountObserver<T> implements Observer {
    public final SelectAccountFragment fragment;

    @Override
    public void onChanged(Object o) {
        String accountName = (String) o;
        // A null name does nothing and leaves the picker open.
        if (accountName != null) {
            FragmentNavFinder.findNavController(fragment).popBackStack();
            FragmentActivity activity = fragment.requireActivity();
            // Hand the chosen account back to whoever requested the selection
            activity.getSupportFragmentManager()
                    .setFragmentResult(fragment.getRequestKey(),
                            FragmentNavFinder.bundleOf(new Pair<>("bundle_key_select_account_name", accountName)));
        }
    }

    public SelectAccountObserver(SelectAccountFragment fragment) {
        this.fragment = fragment;
    }
}
