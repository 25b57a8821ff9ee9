/*
 * Holds typed references to the views of one data-binding layout and inflates it. The layout has a
 * submit button, a prefix/suffix amount field, a label field, three icons, a loading animation and
 * several text views. Of the views passed to the constructor, only those with a matching field are
 * kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavel.wallet.view.PrefixSuffixEditText;

public abstract class ImportPrivateKeyBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  public final Button submitButton;
  public final PrefixSuffixEditText editTextAmount;
  public final EditText editTextLabel;
  public final ImageView iconOne;
  public final ImageView iconTwo;
  public final ImageView iconThree;
  public final LottieAnimationView loader;
  public final ConstraintLayout mainLayout;
  public final TextView labelOne;
  public final TextView textViewError;
  public final TextView textViewFeeValue;
  public final TextView textViewLabelError;
  public final TextView textViewLabelTitle;
  public final TextView labelSix;

  /**
   * Receives the root and every view in the layout, passes the root and the observation slot count
   * to ViewDataBinding, and keeps the views that have fields here.
   */
  public ImportPrivateKeyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton,
                                 PrefixSuffixEditText editTextAmount, EditText editTextLabel, View blurView, View divider, View layer,
                                 ImageView iconOne, ImageView iconTwo, ImageView iconThree, LottieAnimationView loader,
                                 ConstraintLayout mainLayout, TextView labelOne, TextView textViewError, TextView captionText, TextView textViewFeeValue,
                                 TextView textViewLabelError, TextView textViewLabelTitle, TextView labelSix, TextView statusDescriptionText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);

    this.submitButton = submitButton;
    this.editTextAmount = editTextAmount;
    this.editTextLabel = editTextLabel;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.loader = loader;
    this.mainLayout = mainLayout;
    this.labelOne = labelOne;
    this.textViewError = textViewError;
    this.textViewFeeValue = textViewFeeValue;
    this.textViewLabelError = textViewLabelError;
    this.textViewLabelTitle = textViewLabelTitle;
    this.labelSix = labelSix;
  }

    /**
     * Inflates fragment_send_step_two with the default binding component; with attachToRoot true
     * the inflated root is added to root.
     */
    public static ImportPrivateKeyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_send_step_two, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
