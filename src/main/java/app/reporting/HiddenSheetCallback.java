package app.reporting;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * BottomSheet callback that moves the sheet back to the collapsed state
 * whenever its state changes.
 */
public class HiddenSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    // UI elements
    public final com.instabug.bug.view.reporting.a_2 fragment;

    public HiddenSheetCallback(com.instabug.bug.view.reporting.a_2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Reacts to every new state, collapsed included; slide events below change nothing.
     */
    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Always collapse the sheet (4 is STATE_COLLAPSED)
        fragment.R_2.B(4);
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // No action needed for slide
    }
}
