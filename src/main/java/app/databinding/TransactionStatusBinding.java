/*
 * Data binding for a transaction progress/status screen with no variables and no observed fields:
 * it resolves 11 views and hands them to the ProgressBinding constructor. Slots 1 to 10 come from
 * sViewsWithIds, slot 0 is the root ConstraintLayout. The single dirty bit is set by invalidateAll
 * and only cleared by executeBindings, which updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.teltavel.wallet.R;

public class TransactionStatusBinding extends ProgressBinding {

  /**
   * Each id gets a fixed slot from 1 to 10 in the array from mapBindings; the constructor reads
   * views from these slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.closeGroup, 1);
      sViewsWithIds.put(R.id.imageViewClose, 2);
      sViewsWithIds.put(R.id.tvTitle, 3);
      sViewsWithIds.put(R.id.progressIndicator, 4);
      sViewsWithIds.put(com.teltavel.wallet.R.id.tvMessage, 5);
      sViewsWithIds.put(R.id.imgCompleted, 6);
      sViewsWithIds.put(R.id.imgError, 7);
      sViewsWithIds.put(R.id.tvCancel, 8);
      sViewsWithIds.put(R.id.btnClose, 9);
      sViewsWithIds.put(R.id.btnRetry, 10);
  }

  /**
   * Starts with all bits set; invalidateAll in the constructor lowers it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public TransactionStatusBinding(DataBindingComponent bindingComponent, View root) {
    // 11 slots: the root at 0 plus the ten ids listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private TransactionStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the superclass parameter order: for example bindings[9] (btnClose) comes
      // first, then bindings[10] (btnRetry), and bindings[3] (tvTitle) comes last.
      super(bindingComponent, root, 0
          , (Button) bindings[9]
          , (Button) bindings[10]
          , (Group) bindings[1]
          , (ImageView) bindings[2]
          , (ImageView) bindings[6]
          , (ImageView) bindings[7]
          , (CircularProgressIndicator) bindings[4]
          , (TextView) bindings[8]
          , (TextView) bindings[5]
          , (TextView) bindings[3]
          );
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Lets DataBindingUtil.getBinding find this binding from its root view.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 only marks that a pass is pending; hasPendingBindings stays true until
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
      // Every id is reported as set while the value is discarded.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields this always reports no change, so nothing here requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // No views are bound, so a pass only clears the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
