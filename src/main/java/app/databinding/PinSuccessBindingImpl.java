/*
 * Binding for the PIN change success layout, which has no binding expressions. mapBindings
 * collects the root and four id'd views into five slots, and the constructor passes slots 4, 1, 3
 * and 2 to the superclass in its parameter order. invalidateAll marks bit 2, and executeBindings
 * only clears it. setVariable accepts the view model id without keeping the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.R;
import com.teltavel.wallet.viewmodel.PinViewModel;

@SuppressWarnings("unchecked")
public class PinSuccessBindingImpl extends PinSuccessBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Slot 1 (successCard) is later cast to ImageView, so that view in the layout must be an
    // ImageView.
    viewsWithIds.put(R.id.successCard, 1);
    viewsWithIds.put(R.id.textViewSuccess, 2);
    viewsWithIds.put(R.id.imageViewSuccess, 3);
    viewsWithIds.put(R.id.closeBtn, 4);
  }
  /**
   * Holds -1 only until the constructor's invalidateAll sets it to 2.
   */
  public long dirtyFlags2 = -1L;

  public PinSuccessBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
  }

  private PinSuccessBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot 4 (closeBtn) becomes closeButton and slot 1 (successCard) becomes successIcon. Slots 3
    // and 2 fill the last two parameters.
    super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[1],
        (ImageView) bindings[3], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags2 = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags2 != 0L;
    }
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    // Id 34 is accepted. The cast throws ClassCastException for an object that is not a
    // PinViewModel, while null passes.
    if (34 == variableId) {
      final PinViewModel viewModel = (PinViewModel) variable;
      return true;
    }

    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No view is written; clearing the bits only makes hasPendingBindings false.
      this.dirtyFlags2 = 0L;
    }
  }
}
