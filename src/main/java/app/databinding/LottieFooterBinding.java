/*
 * Declares the binding type for the save-recovery-phrase-info layout, whose constructor takes an
 * animation view and two text views and whose inflate method builds an instance from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieFooterBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public LottieFooterBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationView, TextView textViewDescription, TextView textViewHeadline) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Inflates fragment_save_recovery_phrase_info with the default binding component; attachToRoot
     * decides whether the new view is added to root.
     */
    public static LottieFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_save_recovery_phrase_info, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
