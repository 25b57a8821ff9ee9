/*
 * Binding for a layout that has one label and no binding expressions. The label from slot 1 goes
 * to the SingleTextBinding superclass, and the root is tagged so the binding can be found.
 * invalidateAll marks bit 1, and executeBindings only clears it, since no view depends on data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.R;

@SuppressWarnings("unchecked")
public class EmptyLabelBindingImpl extends SingleTextBinding {
  /**
   * Maps emptyLabel to slot 1. Slot 0 holds the root layout, so mapBindings needs 2 slots.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewsWithIds.put(R.id.emptyLabel, 1);
  }

  public EmptyLabelBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
  }

  private EmptyLabelBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The root ConstraintLayout in slot 0 is not kept; only its layout tag is cleared.
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    // Returns true for every variable id, and the value is not stored.
    return true;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No view is written. Clearing the bits only makes hasPendingBindings false.
      this.dirtyFlags = 0L;
    }
  }
}
