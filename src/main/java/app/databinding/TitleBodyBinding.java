/*
 * Binds a title-and-body layout with two actions to a ResetAppDataViewModel. Clicking the action
 * text calls the model's cancel, and clicking the action button sets Unit on the model's
 * confirmEvent. Both handlers do nothing while no model is set. Dirty bits are 0x2 for a model
 * change and 0x4 for a full invalidate. setVariable routes id 34 to the model and id 9 to the
 * activity view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.teltavel.wallet.viewmodel.BaseActivityViewModel;

import app.viewmodel.ResetAppDataViewModel;
import callback.ClickHandler;
import kotlin.Unit;

public class TitleBodyBinding extends SeedPhraseBinding implements ClickHandler.Listener {

    /**
     * Title and body carry no binding expression, so mapBindings finds them by id at slots 3 and
     * 4; slots 1 and 2 are the tagged action views.
     */
    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

    static {
        VIEWS_BY_ID.put(com.teltavel.wallet.R.id.tvTitle, 3);
        VIEWS_BY_ID.put(com.teltavel.wallet.R.id.tvBody, 4);
    }

    // variables
    public long mDirtyFlags = -1L;
    // callbacks
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    public TitleBodyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_BY_ID));
    }

    private TitleBodyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the action text, action button, body and title in the order its
        // constructor expects.
        super(bindingComponent, root, 0, (TextView) bindings[1], (Button) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.actionText.setTag(null);
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        // mCallback1 reports source id 1 and is put on the action text; mCallback2 reports id 2
        // and goes on the action button.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setSeedViewModel(@Nullable ResetAppDataViewModel model) {
        this.mSeedViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 34 must match the id that setVariable routes here.
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            case 1: {
                ResetAppDataViewModel model = this.mSeedViewModel;
                if (model != null) {
                    model.cancel();
                }
                break;
            }
            case 2: {
                ResetAppDataViewModel model = this.mSeedViewModel;
                if (model != null) {
                    // Unit carries no data; the click itself is the signal.
                    model.confirmEvent.setValue(Unit.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidate. A new model needs no re-attach because
        // the callbacks read this.mSeedViewModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionText.setOnClickListener(this.mCallback1);
            this.actionButton.setOnClickListener(this.mCallback2);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 replaces the initial all-ones value and is the only bit executeBindings acts
            // on.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (9 == variableId) {
            // the activity variable is stored but not bound
            setBaseViewModel((BaseActivityViewModel) value);
        } else {
            // Any id other than 9 or 34 is rejected with false, so the caller knows the variable
            // does not belong to this layout.
            if (34 != variableId) {
                return false;
            }
            setSeedViewModel((ResetAppDataViewModel) value);
        }
        return true;
    }

    @Override
    public void setBaseViewModel(@Nullable BaseActivityViewModel activity) {
        // Sets no dirty bit and sends no property notification, so nothing observing this binding
        // learns of the change.
        this.mBaseViewModel = activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

}
