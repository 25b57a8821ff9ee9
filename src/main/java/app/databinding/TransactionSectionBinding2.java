/*
 * Data binding for a transaction list section header that shows the title of a TransactionSection
 * in one TextView. setVariable stores the section and sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings copies and clears the bits under the lock before writing the title when either
 * was set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.teltavel.wallet.model.TransactionSection;

public class TransactionSectionBinding2 extends TransactionSectionBinding {
  /**
   * Bits 0x1 (section replaced) and 0x2 (full invalidation); starts all-ones and is set to 0x2 by
   * invalidateAll in the constructor.
   */
  public long dirtyFlags = -1L;

  public final TextView titleView;

  public TransactionSectionBinding2(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Two slots: 0 the root ConstraintLayout, 1 the title TextView.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The field shares its name with the local, so this is needed to read the field rather than
      // the local.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String transactionSectionTitle = null;
    com.teltavel.wallet.model.TransactionSection transactionSection = this.mTransactionSection;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null section leaves the title null, which clears the text.
        if (transactionSection != null) {
          // read transactionSection.getTitle()
          transactionSectionTitle = transactionSection.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.titleView, transactionSectionTitle);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      // Returned inside the lock, so the check and the result use the same flag value.
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment replaces any pending 0x1, but 0x2 falls in the same 0x3 mask, so the title is
      // still rewritten.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Only variable id 20 is accepted; it stores the section, marks 0x1 and schedules a rebind,
    // and other ids return false.
    if (20 == variableId) {
      this.mTransactionSection = (TransactionSection) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(20);
      requestRebind();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so the title changes only through setVariable or invalidateAll.
    return false;
  }
}
