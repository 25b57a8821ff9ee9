/*
 * Abstract data-binding base for a layout with an action text and an action button, bound to a
 * reset view model and a base activity view model. Subclasses implement the two setters. inflate
 * builds the concrete binding for fragment_reset_app with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.viewmodel.BaseActivityViewModel;

import app.viewmodel.ResetAppDataViewModel;

/**
 * Both variables are kept in fields here and read back through their getters.
 */
public abstract class SeedPhraseBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  /**
   * Null until a subclass assigns it through setSeedViewModel.
   */
  protected ResetAppDataViewModel mSeedViewModel;

  protected BaseActivityViewModel mBaseViewModel;

  public final TextView actionText;
  public final Button actionButton;

  /**
   * Only actionText and actionButton are kept as fields.
   */
  public SeedPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionText, Button actionButton,
                           TextView descriptionText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);

    this.actionText = actionText;
    this.actionButton = actionButton;
  }

  public abstract void setSeedViewModel(ResetAppDataViewModel vm);

  public abstract void setBaseViewModel(BaseActivityViewModel baseVm);

    public ResetAppDataViewModel getSeedViewModel() {
        return mSeedViewModel;
    }

    public BaseActivityViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false, root is only used for
     * the layout parameters.
     */
    public static SeedPhraseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_reset_app, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
