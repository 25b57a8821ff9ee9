package app.reporting;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.instabug.library.Instabug;
import com.instabug.library.view.ViewUtils;

/**
 * BottomSheet callback of the reporting fragment.
 * It handles:
 * - Storing the current sheet state
 * - Updating the scroll view padding
 * - Animating the arrow icon
 */
public class ExpandedSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    // UI elements
    public final com.instabug.bug.view.reporting.a_2 fragment;

    public ExpandedSheetCallback(com.instabug.bug.view.reporting.a_2 fragment) {
        this.fragment = fragment;
    }

    /**
     * The static d0 is updated before the null check, so it tracks the state even when fragment.K
     * is missing.
     */
    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Update the current state for the parent fragment
        com.instabug.bug.view.reporting.a_2.d0 = newState;

        // Without fragment.K, neither the padding nor the y0/K0 calls below run.
        if (fragment.K == null) return;

        // Update UI based on sheet state
        if (newState == 4) { // STATE_COLLAPSED
            // Reset padding when collapsed
            fragment.K.setPadding(0, 0, 0, ViewUtils.convertDpToPx(Instabug.getApplicationContext(), 0));
        } else if (newState == 3) { // STATE_EXPANDED
            // Set padding when expanded
            fragment.K.setPadding(0, 0, 0, ViewUtils.convertDpToPx(Instabug.getApplicationContext(), 130));
        }

        // Checked in order: dragging with V set calls y0. Otherwise, when U is false, collapsed
        // calls y0 and every other state calls K0. When U is true, y0 is always called.
        if (newState == 1 && fragment.V) { // STATE_DRAGGING
            fragment.y0();
        } else if (!fragment.U) {
            if (newState == 4) { // STATE_COLLAPSED
                fragment.y0();
            } else {
                fragment.K0();
            }
        } else {
            fragment.y0();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // Update the arrow rotation based on slide offset
        if (fragment.S != null) {
            // Offset 1 (expanded) gives 0°, 0.5 gives 90° and 0 (collapsed) gives 180°. Negative
            // offsets turn the arrow past 180°.
            fragment.S.setRotation(180 * (1 - slideOffset));
        }
    }
}
