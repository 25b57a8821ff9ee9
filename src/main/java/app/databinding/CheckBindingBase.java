/*
 * Holds the button, checkbox and image view of the set-new-pin layout, plus two variables, a
 * BaseActivityViewModel and a ToggleViewModel, whose setters subclasses implement. inflate builds
 * the concrete binding for fragment_set_new_pin with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.viewmodel.BaseActivityViewModel;

import app.viewmodel.ToggleViewModel;

/**
 * Base binding for a layout with a checkbox and a button.
 */

public abstract class CheckBindingBase extends ViewDataBinding {

    // widgets
    @NonNull
    public final Button button;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView imageView;
    // variables
    @Nullable
    protected BaseActivityViewModel mActivity;
    @Nullable
    protected ToggleViewModel mState;

    /**
     * arg1 to arg3 go to ViewDataBinding as the binding component, the root view and the
     * observed-field count. arg4 to arg6 are the widgets kept in fields.
     */
    public CheckBindingBase(Object arg1, View arg2, int arg3, Button arg4, CheckBox arg5, ImageView arg6, TextView arg7, TextView arg8, TextView arg9) {
        super(arg1, arg2, arg3);
        this.button = arg4;
        this.checkBox = arg5;
        this.imageView = arg6;
    }

    /**
     * Implementations store into mActivity, and setState below stores into mState. The getters
     * return these fields, which are null until set.
     */
    public abstract void setActivity(@Nullable BaseActivityViewModel arg1);

    public abstract void setState(@Nullable ToggleViewModel arg1);

    public static final int LAYOUT_ID = 0;

    public BaseActivityViewModel getActivity() {
        return mActivity;
    }

    public ToggleViewModel getState() {
        return mState;
    }

    /**
     * With attachToRoot true, the inflated view is also added to root.
     */
    public static CheckBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_set_new_pin, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
