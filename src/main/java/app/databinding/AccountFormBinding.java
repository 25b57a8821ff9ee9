/*
 * Declares typed fields for a layout with one text input, its label and an action button, plus the
 * view-model slot shared with subclasses. Subclasses implement setViewModel, and getViewModel
 * returns whatever is held in mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.AccountEditViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AccountFormBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;
  /**
   * Only subclass code assigns this, so getViewModel returns null until a subclass stores a model
   * here.
   */
  protected AccountEditViewModel mViewModel;
  public final MaterialButton actionButton;
  public final TextInputEditText editText;
  public final TextInputLayout textInputLabel;

  public AccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            MaterialButton actionButton, TextInputEditText editText,
                            TextInputLayout textInputLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.editText = editText;
    this.textInputLabel = textInputLabel;
  }

  public abstract void setViewModel(AccountEditViewModel viewModel);

    public AccountEditViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the fragment_edit_account_name layout with the default binding component; with
     * attachToRoot true the inflated root is added to root.
     */
    public static AccountFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_edit_account_name, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
