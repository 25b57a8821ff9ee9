/*
 * Abstract binding for the PIN change success layout. It keeps the close button and the success
 * icon from its four view arguments, and inflate builds fragment_pin_change_success through
 * ViewDataBinding.inflateInternal with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class PinSuccessBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  @NonNull
  public final TextView closeButton;
  @NonNull
  public final ImageView successIcon;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Which views end up in the two fields depends only on argument position, so a subclass must
   * pass the close button first and the icon second.
   */
  public PinSuccessBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView closeButton, final ImageView successIcon,
      final ImageView imageViewSuccess, final TextView textViewSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.successIcon = successIcon;
  }

    /**
     * Returns the binding for the inflated layout. attachToRoot decides whether the view is added
     * to root.
     */
    public static PinSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_pin_change_success, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
