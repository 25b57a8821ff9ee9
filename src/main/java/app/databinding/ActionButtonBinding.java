/*
 * Abstract binding for an action button layout that keeps the Button from its three view
 * arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ActionButtonBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  @NonNull
  public final Button actionButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActionButtonBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Button actionButton, final TextView actionButtonEmoji,
      final TextView actionButtonLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }
}
