/*
 * Declares an abstract data-binding base whose static inflate builds the fragment_about_your_funds
 * layout through ViewDataBinding.inflateInternal with DataBindingUtil's default component,
 * returning whatever binding that layout resolves to. The constructor passes only the component,
 * root and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractLottieBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public AbstractLottieBinding(Object bindingComponent, View root, int localFieldCount,
                                    LottieAnimationView lottieAnimationView, TextView title, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        // the view arguments are not kept by this class
    }

    public static AbstractLottieBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_about_your_funds, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
