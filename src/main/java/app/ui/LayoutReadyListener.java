package app.ui;

import android.view.ViewTreeObserver;

import com.teltavel.wallet.view.HorizontalMultilineLayout;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final HorizontalMultilineLayout layout;

    public LayoutReadyListener(HorizontalMultilineLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {

        // runs once after the first layout pass; the flag keeps the relayout from being repeated.

        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // The flag is set before relayoutAll, so any code run during the relayout already sees the
        // layout as ready.
        if(!layout.getLayoutReady().get()) {
            layout.getLayoutReady().set(true);
            layout.relayoutAll();
        }
    }
}
