/*
 * Supplies the pages of a ViewPager2. Position 0 creates an ActiveAccountsFragment and every other
 * position an ArchivedAccountsFragment, with a new instance on each call.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.teltavel.wallet.ui.fragment.ActiveAccountsFragment;
import com.teltavel.wallet.ui.fragment.ArchivedAccountsFragment;

public final class AccountsPagerAdapter extends FragmentStateAdapter {
    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? new ActiveAccountsFragment() : new ArchivedAccountsFragment();
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * FragmentStateAdapter uses the hosting fragment's lifecycle and fragment manager to manage
     * the page fragments.
     */
    protected AccountsPagerAdapter(Fragment fragment) {
        super(fragment);
    }
}
