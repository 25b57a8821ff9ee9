/*
 * Abstract data-binding base for the create-account form layout. It keeps the submit button, the
 * input field and its TextInputLayout, and holds two view-model variables that subclasses assign
 * through the abstract setters and that callers read back through the getters. inflate builds the
 * concrete binding with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import com.teltavel.wallet.viewmodel.CreateAccountViewModel;

public abstract class CreateAccountFormBaseBinding extends ViewDataBinding {
    public final Button submitButton;
    public final TextInputEditText inputField;
    public final TextInputLayout textInputAccountName;
    protected CreateAccountViewModel viewModel;
    public static final int layoutVariant;

    public CreateAccountFormBaseBinding(Object bindingComponent, View root,
                                        int localFieldCount, Button submitButton,
                                        TextInputEditText inputField, TextInputLayout textInputAccountName,
                                        TextView textView1, TextView textView2) {
        // textView1 and textView2 are accepted but not stored, so only three views are reachable
        // from this binding.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.textInputAccountName = textInputAccountName;
    }
    /**
     * This field is protected so the concrete setter can store the value that
     * getBaseActivityViewModel returns.
     */
    protected BaseActivityViewModel mBaseActivityViewModel;

    public abstract void setBaseActivityViewModel(@Nullable BaseActivityViewModel baseActivityViewModel);

    public abstract void setCreateAccountViewModel(@Nullable CreateAccountViewModel viewModel);

    static {
        // A blank static final must be assigned exactly once; this fixes layoutVariant at 0.
        layoutVariant = 0;
    }

    public BaseActivityViewModel getBaseActivityViewModel() {
        return mBaseActivityViewModel;
    }

    public CreateAccountViewModel getCreateAccountViewModel() {
        return viewModel;
    }

    public static CreateAccountFormBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The inflated layout is fragment_create_account; with attachToRoot false, the caller must
        // add the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_create_account, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
