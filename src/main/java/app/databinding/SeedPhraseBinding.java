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
 * seedViewModel is a field, while the base view model has only a setter here, so its storage is
 * left to the subclass.
 */
public abstract class SeedPhraseBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  protected ResetAppDataViewModel mSeedViewModel;

  public final TextView titleText;
  public final Button confirmButton;

  /**
   * Only titleText and confirmButton are kept as fields.
   */
  public SeedPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, Button confirmButton,
                           TextView descriptionText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);

    this.titleText = titleText;
    this.confirmButton = confirmButton;
  }

  public abstract void setSeedViewModel(ResetAppDataViewModel vm);

  public abstract void setBaseViewModel(BaseActivityViewModel baseVm);

    public ResetAppDataViewModel getSeedViewModel() {
        return mSeedViewModel;
    }

    public static SeedPhraseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_reset_app, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
