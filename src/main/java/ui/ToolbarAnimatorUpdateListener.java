/*
 * Runs on each animation frame: the animator's fraction sets the collapsed logo bar's alpha, and
 * its complement sets the expanded title's alpha.
 */
package ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.teltavel.wallet.R;
import com.teltavel.wallet.ui.fragment.DashboardFragment;

/**
 * Cross-fades the dashboard's expanded title into the collapsed logo bar as the app bar collapses
 * (fraction 0 expanded, 1 collapsed).
 */
public final class ToolbarAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final DashboardFragment fragment;

    public ToolbarAnimatorUpdateListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        View root = fragment.getView();
        // Frames can arrive while the fragment has no view, and such frames are skipped.
        if (root == null) {
            return;
        }
        float fraction = animation.getAnimatedFraction();
        View collapsed = root.findViewById(R.id.logoCollapsedContainer);
        root.findViewById(R.id.expandedTitleContainer).setAlpha(1f - fraction);
        collapsed.setAlpha(fraction);
        // At fraction 0 the logo bar is GONE, not just transparent. At 0.25 it shows at alpha 0.25
        // and the title at 0.75.
        collapsed.setVisibility(fraction > 0f ? View.VISIBLE : View.GONE);
    }
}
