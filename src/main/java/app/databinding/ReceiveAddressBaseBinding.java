/*
 * Base binding for the reset-app-data info layout. It keeps three of the seven views given to its
 * constructor, holds the ResetAppDataViewModel and activity view model variables behind getters,
 * and inflates the layout with the default binding component. The setters are abstract, so
 * subclasses assign mViewModel and mActivityViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ResetAppDataViewModel;

import com.teltavel.wallet.viewmodel.BaseActivityViewModel;

/**
 * This is the base for a layout bound to a ResetAppDataViewModel. It keeps only the cancel text,
 * confirm button and icon views.
 */
public abstract class ReceiveAddressBaseBinding extends ViewDataBinding {
    /**
     * warningText, text1, warningBody and text2 are accepted in this order but not stored.
     */
    public ReceiveAddressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelText
        , android.widget.Button confirmButton
        , android.widget.ImageView icon
        , android.widget.TextView warningText
        , android.widget.TextView text1
        , android.widget.TextView warningBody
        , android.widget.TextView text2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmButton = confirmButton;
        this.icon = icon;
    }

    public static final int NO_ID = 0;

    /**
     * The view models are kept in the fields below.
     */
    public abstract void setViewModel(@Nullable ResetAppDataViewModel ViewModel);
    public abstract void setActivityViewModel(@Nullable BaseActivityViewModel ActivityViewModel);
    // variable values
    @Nullable
    protected BaseActivityViewModel mActivityViewModel;
    @Nullable
    protected ResetAppDataViewModel mViewModel;

    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final android.widget.ImageView icon;

    public ResetAppDataViewModel getViewModel() {
        return mViewModel;
    }

    public BaseActivityViewModel getActivityViewModel() {
        return mActivityViewModel;
    }

    /**
     * Inflates fragment_reset_app_data_info with the default component. The binding created for
     * that layout must extend this class for the returned cast to succeed.
     */
    public static ReceiveAddressBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_reset_app_data_info, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
