/*
 * Holds the confirm button, title and subtitle views of the account-import screen and one
 * AddImportAccountViewModel variable. A concrete subclass supplies setViewModel, and inflate
 * builds the whole binding from its layout in one call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.viewmodel.AddImportAccountViewModel;

public abstract class AddImportAccountBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final Button confirmButton;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * getViewModel returns whatever this field holds, and null before anything is assigned.
     */
    protected AddImportAccountViewModel mViewModel;

    public AddImportAccountBinding(Object bindingComponent, View root, int localFieldCount, Button confirmButton, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(AddImportAccountViewModel viewModel);

    public AddImportAccountViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates fragment_importing_private_key with the default binding component; when
     * attachToRoot is true the new view is added to root, otherwise root only supplies layout
     * parameters.
     */
    public static AddImportAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_importing_private_key, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
