/*
 * Concrete binding for the base activity layout, built from an already inflated root view. The
 * public constructor maps the coordinator layout and three views found by id into a four-slot
 * array and hands them to the superclass. It then tags the root with this binding and schedules a
 * first pass. One dirty flag guards that pass: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltavel.wallet.R;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;

/**
 * The base activity layout has no binding expressions. A pass only clears the dirty flags, and the
 * view model is stored but not bound to any view.
 */
public class BaseActivityBinding2 extends BaseActivityBinding
{

    /**
     * Maps view ids to slots 1 to 3 of the bindings array. Slot 0 is not listed here and is filled
     * with the coordinator layout.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.bottom_nav, 1);
        VIEW_IDS.put(R.id.pinFragmentContainer, 2);
        VIEW_IDS.put(R.id.coordinatorOverlayView, 3);
    }

    /**
     * Starts with every bit set, so a pass counts as pending. The constructor's invalidateAll
     * replaces this with 2.
     */
    public long mDirtyFlags = -1L;

    public BaseActivityBinding2(DataBindingComponent dataBindingComponent, View root) {
        // 4 is the slot count: slot 0 plus the three slots from VIEW_IDS.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, VIEW_IDS));
    }

    private BaseActivityBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root,
                0,
                (BottomNavigationView) bindings[1],
                (CoordinatorLayout) bindings[0],
                (ImageView) bindings[3],
                (FrameLayout) bindings[2]);
        // Clears the coordinator layout's tag once mapping is done.
        this.coordinatorLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, which is where
        // DataBindingUtil.getBinding looks it up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag this class uses. It marks a pass as pending until executeBindings
            // zeroes it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no field change asks for
        // a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean result = true;
        // 8 is this layout's view model variable id.
        if (8 == variableId) {
            // An object of another type throws ClassCastException. A null is stored as is.
            setBaseActivityViewModel((BaseActivityViewModel) obj);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setBaseActivityViewModel(BaseActivityViewModel viewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, because no view
        // reads it.
        this.mBaseActivityViewModel = viewModel;
    }
}
