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

/**
 * Declares no layout variables and no setter, so nothing is bound from a view model; callers use
 * the view fields directly.
 */
public abstract class ImportPrivateKeyBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  public final Button submitButton;
  public final PrefixSuffixEditText prefixSuffixInput;
  public final EditText plainInput;
  public final ImageView iconOne;
  public final ImageView iconTwo;
  public final ImageView iconThree;
  public final LottieAnimationView loadingAnimation;
  public final ConstraintLayout rootLayout;
  public final TextView labelOne;
  public final TextView labelTwo;
  public final TextView labelThree;
  public final TextView labelFour;
  public final TextView labelFive;
  public final TextView labelSix;

  /**
   * Arguments must arrive in the subclass's order. Many are TextViews, so a swap still compiles
   * but assigns the wrong view. blurView, divider, layer, captionText, statusDescriptionText and
   * statusText are not stored.
   */
  public ImportPrivateKeyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton,
                                 PrefixSuffixEditText prefixSuffixInput, EditText plainInput, View blurView, View divider, View layer,
                                 ImageView iconOne, ImageView iconTwo, ImageView iconThree, LottieAnimationView loadingAnimation,
                                 ConstraintLayout rootLayout, TextView labelOne, TextView labelTwo, TextView captionText, TextView labelThree,
                                 TextView labelFour, TextView labelFive, TextView labelSix, TextView statusDescriptionText, TextView statusText) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);

    this.submitButton = submitButton;
    this.prefixSuffixInput = prefixSuffixInput;
    this.plainInput = plainInput;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.loadingAnimation = loadingAnimation;
    this.rootLayout = rootLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
  }

    public static ImportPrivateKeyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_send_step_two, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
