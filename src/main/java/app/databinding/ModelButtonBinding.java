/*
 * Holds a single action button and an AccountNameViewModel variable whose setter a subclass
 * implements. inflate builds the view tree from the fragment_delete_account layout with the
 * default binding component and returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.AccountNameViewModel;

public abstract class ModelButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    protected AccountNameViewModel mModel;
    public final MaterialButton actionButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ModelButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    public abstract void setModel(AccountNameViewModel Model);

    public AccountNameViewModel getModel() {
        return mModel;
    }

    /**
     * attachToRoot follows the usual LayoutInflater meaning: when true, the inflated tree is added
     * to root.
     */
    public static ModelButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_delete_account, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
