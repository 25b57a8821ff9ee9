package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract base holding no view references; only the root and local field count reach the base
 * class.
 */
public abstract class LottieFooterBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public LottieFooterBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationView, TextView textViewDescription, TextView textViewHeadline) {
        super(bindingComponent, root, localFieldCount);
    }

}
