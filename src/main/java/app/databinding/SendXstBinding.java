/*
 * Data binding for a send screen that has no variables and no observed fields: it only resolves 19
 * views and hands them to the ImportAccountBinding2 constructor. The views come from mapBindings
 * using sViewsWithIds, which assigns each id a slot from 1 to 18. invalidateAll,
 * hasPendingBindings and executeBindings keep a single dirty bit that nothing reads beyond
 * clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavel.wallet.R;

public class SendXstBinding extends ImportAccountBinding2 {

  /**
   * Ids that carry no binding expression are given fixed slots 1 to 18; the constructor picks each
   * view from its slot.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.loader, 1);
      sViewsWithIds.put(R.id.imageViewBackArrow, 2);
      sViewsWithIds.put(R.id.textViewSendXst, 3);
      sViewsWithIds.put(R.id.textViewAccountLabel, 4);
      sViewsWithIds.put(R.id.textViewAccountNameLabel, 5);
      sViewsWithIds.put(R.id.editTextAccountBalance, 6);
      sViewsWithIds.put(R.id.imageViewDropDown, 7);
      sViewsWithIds.put(R.id.textViewAddressLabel, 8);
      sViewsWithIds.put(R.id.editTextAddress, 9);
      sViewsWithIds.put(R.id.textViewScanOrPasteLabel, 10);
      sViewsWithIds.put(R.id.textViewError, 11);
      sViewsWithIds.put(R.id.imageViewPasteFromClipboard, 12);
      sViewsWithIds.put(R.id.imageViewScanQrCode, 13);
      sViewsWithIds.put(R.id.buttonProceed, 14);
      sViewsWithIds.put(R.id.selectAccountGroup, 15);
      sViewsWithIds.put(R.id.ellipse12, 16);
      sViewsWithIds.put(R.id.ellipse11, 17);
      sViewsWithIds.put(R.id.ellipse13, 18);
  }

  /**
   * Starts with all bits set and is reduced to 0x1 by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  public SendXstBinding(DataBindingComponent bindingComponent, View root) {
    // 19 slots: 0 is the root ConstraintLayout, which is also passed on as mainLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }
  private SendXstBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // localFieldCount is 0 because nothing is observed; arguments follow the superclass
      // parameter order, not slot order, for example bindings[14] (buttonProceed) comes first and
      // bindings[0] is passed as mainLayout.
      super(bindingComponent, root, 0
          , (android.widget.Button) bindings[14]
          , (android.widget.EditText) bindings[6]
          , (android.widget.EditText) bindings[9]
          , (android.view.View) bindings[17]
          , (android.view.View) bindings[16]
          , (android.view.View) bindings[18]
          , (android.widget.ImageView) bindings[2]
          , (android.widget.ImageView) bindings[7]
          , (android.widget.ImageView) bindings[12]
          , (android.widget.ImageView) bindings[13]
          , (com.airbnb.lottie.LottieAnimationView) bindings[1]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
          , (androidx.constraintlayout.widget.Group) bindings[15]
          , (android.widget.TextView) bindings[4]
          , (android.widget.TextView) bindings[5]
          , (android.widget.TextView) bindings[8]
          , (android.widget.TextView) bindings[11]
          , (android.widget.TextView) bindings[10]
          , (android.widget.TextView) bindings[3]
          );
      // Clears the binding tag on the root layout.
      this.mainLayout.setTag(null);
      // Lets DataBindingUtil.getBinding find this binding from its root view.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this class uses; it makes hasPendingBindings report true until
        // executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Every id is reported as set, but the value is not stored anywhere.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is nothing to mark dirty, so no rebind is ever requested from
    // here.
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no views to update, so a binding pass only clears the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
