/*
 * Declares the data binding for a layout with a submit button and a terms checkbox. The view model
 * lives in mViewModel, which getViewModel reads back, while storing it is left to a concrete
 * subclass through the abstract setViewModel. The static inflate method builds an instance from
 * the layout resource it names.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.viewmodel.CreateAccountViewModel;

/**
 * Exposes only the submit button and the terms checkbox, plus the CreateAccountViewModel variable.
 */
public abstract class CreateAccountBinding7 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Null until something assigns it, so getViewModel can return null.
     */
    protected CreateAccountViewModel mViewModel;
    public final Button submitButton;
    public final CheckBox termsCheckBox;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * textView5, textView7 and textView8 are accepted but not stored as fields.
     */
    public CreateAccountBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton, CheckBox termsCheckBox, TextView textView5, TextView textView7, TextView textView8
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.termsCheckBox = termsCheckBox;
    }

    /**
     * Left abstract, and getViewModel only reads mViewModel, so it returns whatever the
     * implementation stores there.
     */
    public abstract void setViewModel(CreateAccountViewModel ViewModel);

    public CreateAccountViewModel getViewModel() {
        return mViewModel;
    }

    public static CreateAccountBinding7 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the named layout with the default binding component; root is
        // the parent, which receives the view only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_recovery_phrase_verified, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
