/*
 * Exposes the restore button, the phrase input field and the account-name input layout of the
 * restore-account screen, plus one RestoreAccountViewModel variable. Its concrete subclass
 * supplies setViewModel, and inflate builds the binding from fragment_restore_account.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teltavel.wallet.viewmodel.RestoreAccountViewModel;

public abstract class RestoreAccountBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final Button restoreButton;

    /**
     * phraseInput is the editable field itself, whereas textInputAccountName is a surrounding
     * TextInputLayout, so text comes from the former while hints and errors sit on the latter.
     */
    public final TextInputEditText phraseInput;

    public final TextInputLayout textInputAccountName;

    protected RestoreAccountViewModel mViewModel;

    public RestoreAccountBinding(Object bindingComponent, View root, int localFieldCount, Button restoreButton, TextInputEditText phraseInput, TextInputLayout textInputAccountName, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.restoreButton = restoreButton;
        this.phraseInput = phraseInput;
        this.textInputAccountName = textInputAccountName;
    }

    public abstract void setViewModel(RestoreAccountViewModel viewModel);

    public RestoreAccountViewModel getViewModel() {
        return mViewModel;
    }

    public static RestoreAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_restore_account, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
