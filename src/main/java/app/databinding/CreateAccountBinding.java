/*
 * Base binding that keeps a create button, a title text and a word layout as final fields and
 * carries one CreateAccountViewModel variable. setViewModel is left to a subclass, and
 * getViewModel returns whatever mViewModel holds, null until something assigns it. inflate builds
 * the binding from the fragment_save_recovery_phrase layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.view.HorizontalMultilineLayout;
import com.teltavel.wallet.viewmodel.CreateAccountViewModel;

/** CreateAccountBinding: base class */
public abstract class CreateAccountBinding extends ViewDataBinding {

  // variables
  protected CreateAccountViewModel mViewModel;

  // views
  public final Button createButton;
  public final TextView titleText;
  public final HorizontalMultilineLayout wordLayout;

  public static final int NO_ID = 0;

  public CreateAccountBinding(Object bindingComponent, View root,
      int localFieldCount, Button createButton, TextView titleText,
      android.widget.TextView unusedTextView, HorizontalMultilineLayout wordLayout) {
    super(bindingComponent, root, localFieldCount);
    this.createButton = createButton;
    this.titleText = titleText;
    this.wordLayout = wordLayout;
  }
  public abstract void setViewModel(CreateAccountViewModel ViewModel);

    public CreateAccountViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot false the view is built but not added
     * to root, which then only supplies layout parameters.
     */
    public static CreateAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_save_recovery_phrase, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
