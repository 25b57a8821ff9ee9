/*
 * Base binding for a transaction details screen, holding final references to its labels, icons,
 * loader, edit-label input and action button. It carries three variables, a TransactionDetails, a
 * TransactionDetailsFragment and a TransactionDetailsViewModel. Their setters are abstract, and
 * the getters return the protected fields, which stay null until a subclass assigns them. inflate
 * builds the binding from the fragment_transaction_details layout with the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teltavel.wallet.model.TransactionDetails;
import com.teltavel.wallet.ui.fragment.TransactionDetailsFragment;
import com.teltavel.wallet.viewmodel.TransactionDetailsViewModel;

/** TransactionDetailsBinding: base class */
public abstract class TransactionDetailsBinding extends ViewDataBinding {

  // variables
  protected TransactionDetails mDetails;
  protected TransactionDetailsFragment mFragment;
  protected TransactionDetailsViewModel mViewModel;

  // views
  public final Button actionButton;
  public final ConstraintLayout mainLayout;
  public final TextView textViewLabelDescription;
  public final TextInputEditText editTextLabelTransaction;
  public final TextInputLayout textInputLabelTransaction;
  public final TextView textViewReceivingAddressDescription;
  public final TextView hashText;
  public final ImageView imageViewFirst;
  public final ImageView imageViewFourth;
  public final ImageView imageViewSecond;
  public final ImageView imageViewRedo;
  public final TextView labelText;
  public final ProgressBar loader;
  public final ConstraintLayout editLabelLayout;
  public final TextView textViewNetworkFee;
  public final TextView textViewAmountSent;
  public final TextView titleText;
  public final TextView totalText;
  public final TextView valueText;

  public static final int NO_ID = 0;

  /**
   * Views come by position, in an order that differs from the field order, so a subclass must pass
   * each view in exactly its slot; a swap between two arguments of the same type, such as two
   * TextViews, compiles but binds the wrong view.
   */
  public TransactionDetailsBinding(Object bindingComponent, View root,
      int localFieldCount, ConstraintLayout editLabelLayout, TextInputEditText editTextLabelTransaction,
      ImageView imageViewFirst, android.widget.ImageView unusedImageView1,
      android.widget.ImageView unusedImageView2, ImageView imageViewSecond, ImageView imageViewRedo,
      ImageView imageViewFourth, ProgressBar loader, ConstraintLayout mainLayout,
      TextInputLayout textInputLabelTransaction, TextView titleText, android.widget.TextView unusedTextView4,
      TextView textViewAmountSent, android.widget.TextView unusedTextView6,
      android.widget.TextView unusedTextView7, TextView valueText, TextView labelText,
      android.widget.TextView unusedTextView10, TextView textViewLabelDescription, android.widget.TextView unusedTextView12,
      TextView textViewNetworkFee, android.widget.TextView unusedTextView14, TextView textViewReceivingAddressDescription,
      android.widget.TextView unusedTextView16, TextView totalText, TextView hashText,
      android.widget.TextView unusedTextView19, android.widget.TextView unusedTextView20,
      android.widget.TextView unusedTextView21, Button actionButton) {
    // The views are stored once here; every field is final, so no view can be replaced later.
    super(bindingComponent, root, localFieldCount);
    this.editLabelLayout = editLabelLayout;
    this.editTextLabelTransaction = editTextLabelTransaction;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.imageViewRedo = imageViewRedo;
    this.imageViewFourth = imageViewFourth;
    this.loader = loader;
    this.mainLayout = mainLayout;
    this.textInputLabelTransaction = textInputLabelTransaction;
    this.titleText = titleText;
    this.textViewAmountSent = textViewAmountSent;
    this.valueText = valueText;
    this.labelText = labelText;
    this.textViewLabelDescription = textViewLabelDescription;
    this.textViewNetworkFee = textViewNetworkFee;
    this.textViewReceivingAddressDescription = textViewReceivingAddressDescription;
    this.totalText = totalText;
    this.hashText = hashText;
    this.actionButton = actionButton;
  }
  /**
   * A subclass supplies each setter; the getters below only read the protected fields.
   */
  public abstract void setFragment(TransactionDetailsFragment Fragment);
  public abstract void setDetails(TransactionDetails Details);
  public abstract void setViewModel(TransactionDetailsViewModel ViewModel);

    /**
     * Returns mFragment as it stands, null if nothing has assigned it.
     */
    public TransactionDetailsFragment getFragment() {
        return mFragment;
    }

    public TransactionDetails getDetails() {
        return mDetails;
    }

    public TransactionDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view;
     * the result is cast to this type through the generic return.
     */
    public static TransactionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_transaction_details, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
