package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.model.AddressSection;

/**
 * Base binding for an address section title row.
 */

public abstract class AddressBindingBase extends ViewDataBinding {

    // variables
    @Nullable
    public AddressSection address;

    /**
     * Passes the binding component, root view and observed local field count to ViewDataBinding.
     */
    public AddressBindingBase(Object arg0, View arg1, int arg2) {
        super(arg0, arg1, arg2);
    }

}
