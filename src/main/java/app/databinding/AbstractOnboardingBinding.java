/*
 * Holds the onboarding pager and its four indicator images, each passed in from the inflated
 * layout and kept as a public final field. No variables are bound, so callers drive the pager and
 * the indicators directly through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class AbstractOnboardingBinding extends ViewDataBinding {


    public static final int NO_ID = 0;
    public final ImageView indicator1;
    public final ImageView indicator2;
    public final ImageView indicator3;
    public final ImageView indicator4;
    public final ViewPager2 pager;

    public AbstractOnboardingBinding(Object bindingComponent, View root, int localFieldCount, ImageView indicator1,
                                     ImageView indicator2, ImageView indicator3, ImageView indicator4, ViewPager2 pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.indicator1 = indicator1;
        this.indicator2 = indicator2;
        this.indicator3 = indicator3;
        this.indicator4 = indicator4;
        this.pager = pager;

    }

}
