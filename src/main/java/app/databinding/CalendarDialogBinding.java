/*
 * Binds a calendar dialog layout that has no variables or expressions. The public constructor
 * collects its views into a five-slot array using the id table, hands them to the parent class,
 * tags the root with the binding and marks it dirty. executeBindings only clears the dirty flag,
 * so the flag cycle of invalidateAll, hasPendingBindings and executeBindings is the only state
 * kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.CalendarView;
import com.teltavel.wallet.R;

public class CalendarDialogBinding extends CalendarFragmentBinding {

    public CalendarDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 1 to 4 are filled through sViewsWithIds and slot 0 is cast to the LinearLayout, so
        // the count 5 must stay above the highest value in that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CalendarDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (ImageButton) bindings[2],
                (CalendarView) bindings[4], (RecyclerView) bindings[3], (LinearLayout) bindings[0]);
        this.headerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnApply, 1);
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.recyclerViewMonths, 3);
        sViewsWithIds.put(R.id.calendarView, 4);
    }

    /**
     * Starts at -1, with every bit set, so the binding reports pending work even before
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding has no fields to handle, so simply return false
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        return true;
    }

    @Override
    public void executeBindings() {
        // There are no bindings to execute; only the dirty flags are consumed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
