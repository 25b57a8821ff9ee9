/*
 * Holds the button, the circular progress indicator and a text view of the reset-app-data layout,
 * plus a ResetAppDataViewModel variable whose setter subclasses implement. inflate builds the
 * concrete binding for fragment_reset_app_data with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.viewmodel.ResetAppDataViewModel;

/**
 * Base binding for a layout with a button and a circular progress indicator.
 */

public abstract class ProgressBindingBase extends ViewDataBinding {

    // widgets
    @NonNull
    public final Button button;
    @NonNull
    public final CircularProgressIndicator progress;
    @NonNull
    public final TextView textView;
    // variables
    @Nullable
    protected ResetAppDataViewModel mModel;

    /**
     * arg1 to arg3 go to ViewDataBinding as the binding component, the root view and the
     * observed-field count. The button, the indicator and the arg7 text view are kept in fields.
     */
    public ProgressBindingBase(Object arg1, View arg2, int arg3, Button arg4, CircularProgressIndicator arg5, TextView arg6, TextView arg7, TextView arg8) {
        super(arg1, arg2, arg3);
        this.button = arg4;
        this.progress = arg5;
        this.textView = arg7;
    }

    public abstract void setModel(@Nullable ResetAppDataViewModel arg1);

    public static final int LAYOUT_ID = 0;

    /**
     * Returns what setModel last stored, or null before that.
     */
    public ResetAppDataViewModel getModel() {
        return mModel;
    }

    public static ProgressBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_reset_app_data, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
