/*
 * Holds the widgets of the receive layout, among them the address and amount inputs, icons and
 * account texts. It also holds two variables, a ReceiveViewModel and a BaseActivityViewModel.
 * Subclasses implement their setters, and the getters return the last stored values.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.teltavel.wallet.view.PrefixSuffixEditText;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import com.teltavel.wallet.viewmodel.ReceiveViewModel;

/**
 * Base binding for the receive layout.
 */

public abstract class ReceiveBindingBase extends ViewDataBinding {

    // widgets
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView swapIcon;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView dropDownIcon;
    @NonNull
    public final TextInputEditText inputAddress;
    @NonNull
    public final PrefixSuffixEditText inputAmount;
    @NonNull
    public final TextView copyAddressText;
    @NonNull
    public final TextView accountLabelText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView accountNameText;
    // variables
    @Nullable
    protected ReceiveViewModel mViewModel;
    @Nullable
    protected BaseActivityViewModel mActivity;

    /**
     * arg1 to arg3 go to ViewDataBinding as the binding component, the root view and the
     * observed-field count. The remaining arguments are the layout's views in the order the
     * concrete binding passes them, and only those assigned below are kept in fields.
     */
    public ReceiveBindingBase(Object arg1, View arg2, int arg3, Button arg4, View arg5, View arg6, ImageView arg7, ImageView arg8, ImageView arg9, ImageView arg10, TextInputEditText arg11, PrefixSuffixEditText arg12, TextView arg13, TextView arg14, TextView arg15, TextView arg16, TextView arg17, TextView arg18, TextView arg19) {
        super(arg1, arg2, arg3);
        this.button = arg4;
        this.swapIcon = arg7;
        this.backIcon = arg8;
        this.dropDownIcon = arg9;
        this.inputAddress = arg11;
        this.inputAmount = arg12;
        this.copyAddressText = arg13;
        this.accountLabelText = arg14;
        this.balanceText = arg15;
        this.accountNameText = arg16;
    }

    /**
     * Implementations store into mActivity, and setViewModel below stores into mViewModel. Both
     * stay null until set.
     */
    public abstract void setActivity(@Nullable BaseActivityViewModel arg1);

    public abstract void setViewModel(@Nullable ReceiveViewModel arg1);

    public static final int LAYOUT_ID = 0;

    public ReceiveViewModel getViewModel() {
        return mViewModel;
    }

    public BaseActivityViewModel getActivity() {
        return mActivity;
    }
}
