/*
 * Declares the abstract binding for the fragment_activate_account_manager layout. It keeps three
 * views from the inflated layout, plus a view model and an address that a concrete subclass stores
 * through setViewModel and setAddress; the static inflate method builds the binding through the
 * library's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.teltavel.wallet.viewmodel.AccountManagerViewModel;

abstract public class AccountManagerBinding8 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final Button primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView statusText;

    /**
     * Hands component, root view and i to ViewDataBinding, then keeps the button, the material
     * button and textView2 as the public view fields.
     */
    public AccountManagerBinding8(Object component, View view, int i, ConstraintLayout constraintLayout, Button button, TextView textView, MaterialButton materialButton, TextView textView2) {
        super(component, view, i);
        this.primaryButton = button;
        this.secondaryButton = materialButton;
        this.statusText = textView2;
    }

    /**
     * Written only by the subclass's setter; getViewModel and getAddress return the stored values,
     * which are null until a setter has run.
     */
    protected AccountManagerViewModel mViewModel;
    public abstract void setViewModel(AccountManagerViewModel accountManagerViewModel);
    protected String mAddress;
    public abstract void setAddress(String str);

    public AccountManagerViewModel getViewModel() {
        return mViewModel;
    }

    public String getAddress() {
        return mAddress;
    }

    /**
     * Inflates the layout and returns its binding; attachToRoot decides whether the new view is
     * added to root.
     */
    public static AccountManagerBinding8 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_activate_account_manager, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
