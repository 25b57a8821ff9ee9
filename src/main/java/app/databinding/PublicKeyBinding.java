/*
 * Abstract data-binding base for a layout with back, copy and QR icons, a progress bar and several
 * text views, bound to two view models at once. Subclasses implement both setters, and the getters
 * return the protected fields that only subclass code assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import com.teltavel.wallet.viewmodel.PublicKeyViewModel;

public abstract class PublicKeyBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  /**
   * Null until a subclass assigns it; getPublicKeyViewModel returns it as is.
   */
  protected PublicKeyViewModel mPublicKeyViewModel;
  protected BaseActivityViewModel mBaseViewModel;

  public final ImageView backIcon;
  public final ImageView copyIcon;
  public final ImageView qrIcon;
  public final ProgressBar progressBar;
  public final TextView copyHintText;
  public final TextView keyText;
  public final TextView labelText;
  public final TextView hintText;
  public final TextView noteText;

  /**
   * Passes the root and the observation slot count to ViewDataBinding and keeps the icons, the
   * progress bar and the text views that have fields here.
   */
  public PublicKeyBinding(Object _bindingComponent, View _root, int _localFieldCount, View messageLayout, Guideline guideline,
                          ImageView backIcon, ImageView copyIcon, ImageView qrIcon, ProgressBar progressBar, View shareLayout, TextView copyHintText,
                          TextView keyText, TextView labelText, TextView hintText, TextView noteText, TextView promptText, View textBoxLayout) {
    super(_bindingComponent, _root, _localFieldCount);

    this.backIcon = backIcon;
    this.copyIcon = copyIcon;
    this.qrIcon = qrIcon;
    this.progressBar = progressBar;
    this.copyHintText = copyHintText;
    this.keyText = keyText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.noteText = noteText;
  }

  /**
   * Both setters are abstract, so storing the model and scheduling a rebind depend on the
   * subclass.
   */
  public abstract void setPublicKeyViewModel(PublicKeyViewModel vm);

  public abstract void setBaseViewModel(BaseActivityViewModel baseVm);

    public PublicKeyViewModel getPublicKeyViewModel() {
        return mPublicKeyViewModel;
    }

    public BaseActivityViewModel getBaseViewModel() {
        return mBaseViewModel;
    }
}
