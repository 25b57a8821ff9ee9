/*
 * Supplies the four intro pages of a ViewPager2, choosing each fragment by comparing the requested
 * position with the positions defined in IntroPages.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.teltavel.wallet.ui.adapter.IntroPages;
import com.teltavel.wallet.ui.fragment.AboutYourPinFragment;

import app.account.AboutYourFundsFragment;
import app.account.RecoveryPhraseFragment;
import app.account.RecoveryPhraseInfoFragment;

public final class IntroPagerAdapter extends FragmentStateAdapter {
    @Override
    public Fragment createFragment(int position) {
        // A position that matches no IntroPages entry falls back to an AboutYourFundsFragment, and
        // every call creates a fresh fragment.
        return position == IntroPages.AboutYourFunds.getPosition() ? new AboutYourFundsFragment() : (position == IntroPages.RecoveryPhrase.getPosition() ? new RecoveryPhraseFragment() : (position == IntroPages.SaveRecoveryPhraseInfo.getPosition() ? new RecoveryPhraseInfoFragment() : (position == IntroPages.AboutYourPin.getPosition() ? new AboutYourPinFragment() : new AboutYourFundsFragment())));
    }

    @Override
    public int getItemCount() {
        // Fixed page count, so only positions 0 to 3 are requested.
        return 4;
    }

    public IntroPagerAdapter(Fragment fragment) {
        super(fragment);
    }
}
