/*
 * Binds a delete-app-data screen to a ResetAppDataViewModel. The constructor maps the views and
 * creates three click callbacks, each with its own id. executeBindings attaches them to icon,
 * cancelText and confirmButton on a full rebind, and onClick routes each tap by id to the view
 * model current at that moment. No LiveData is observed, so after the first pass only
 * invalidateAll makes executeBindings touch any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.R;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import callback.ClickHandler;
import app.viewmodel.ResetAppDataViewModel;
import kotlin.Unit;

public class DeleteAppDataBinding extends ReceiveAddressBaseBinding implements ClickHandler.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final View.OnClickListener mCallbackDelete;

    @NonNull
    public final View.OnClickListener mCallbackBack;

    @NonNull
    public final View.OnClickListener mCallbackCancel;

    /**
     * Bit 2 marks a new view model and bit 4 a full rebind; starting at -1 keeps
     * hasPendingBindings true until invalidateAll runs in the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        // These fill slots 4 to 7 of the mapBindings array; slot 0 is the root ScrollView and
        // slots 1 to 3 come from the layout's binding tags.
        sViewsWithIds.put(R.id.textViewDeleteAppData, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvBody, 6);
        sViewsWithIds.put(R.id.textViewImportantNote, 7);
    }

    public DeleteAppDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DeleteAppDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange has no cases. The slots are
        // reordered here to match the base constructor: slot 2 is cancelText, slot 3 is
        // confirmButton and slot 1 is icon.
        super(bindingComponent, root, 0, (TextView) bindings[2], (Button) bindings[3], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5]);
        cancelText.setTag(null);
        confirmButton.setTag(null);
        icon.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // These ids select the case in onClick. Per executeBindings: 1 is icon, 2 is cancelText, 3
        // is confirmButton.
        mCallbackDelete = new ClickHandler(this, 3);
        mCallbackBack = new ClickHandler(this, 1);
        mCallbackCancel = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Only bit 4 is tested, so the bit 2 set by setViewModel changes no view; the listeners
        // read mViewModel when tapped and need no rebind.
        if ((dirtyFlags & 4L) != 0L) {
            cancelText.setOnClickListener(this.mCallbackCancel);
            confirmButton.setOnClickListener(this.mCallbackDelete);
            icon.setOnClickListener(this.mCallbackBack);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4, the one bit that executeBindings acts on.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void setActivityViewModel(@Nullable BaseActivityViewModel activityViewModel) {
        // Stored without a dirty bit or a rebind, because no step of executeBindings reads it.
        this.mActivityViewModel = activityViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int branch) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable ResetAppDataViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // 34 is the id that setVariable routes here; notifying it tells property observers that
        // the view model changed.
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // These are read once here for case 2; cases 1 and 3 read mViewModel again, with the same
        // effect.
        ResetAppDataViewModel viewModel = this.mViewModel;
        boolean otherViewNull = viewModel != null;
        // Taps on icon and cancelText both call cancel. A tap on confirmButton goes to
        // confirmEvent. Each does nothing when there is no view model.
        switch (sourceId) {
            case 1: {
                ResetAppDataViewModel viewModel2 = this.mViewModel;
                boolean otherViewNull2 = viewModel2 != null;
                if (otherViewNull2) {
                    viewModel2.cancel();
                }
                break;
            }
            case 3: {
                ResetAppDataViewModel viewModel3 = this.mViewModel;
                boolean otherViewNull3 = viewModel3 != null;
                if (otherViewNull3) {
                    // postValue delivers Unit to confirmEvent's observers on the main thread;
                    // several posts made before delivery yield a single delivery.
                    viewModel3.confirmEvent.postValue(Unit.INSTANCE);
                }
                break;
            }
            case 2: {
                if (otherViewNull) {
                    viewModel.cancel();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Accepts ids 34 and 9 and returns false for any other id.
        if (34 == variableId) {
            setViewModel((ResetAppDataViewModel) value);
        } else if (9 == variableId) {
            setActivityViewModel((BaseActivityViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
