/*
 * Presenter tied to a screenshot view; it adds nothing beyond the base presenter built from that
 * view.
 */
package app.screenshot;

import com.instabug.library.core.ui.BasePresenter;

public class ScreenshotPresenter extends BasePresenter<ScreenshotView> {
    public ScreenshotPresenter(ScreenshotView view) {
        super(view);
    }
}
