/*
 * Binds the archive-account layout to an AccountManagerViewModel and an address string. The
 * primary button activates the account named by the address, and the secondary button asks the
 * view model to refresh. Both handlers read the current fields at click time. The status text is a
 * string resource formatted with the address and is rewritten when the address changes or on a
 * full invalidate. Dirty bits are 0x1 for the view model, 0x2 for the address and 0x4 for a full
 * invalidate.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.teltavel.wallet.viewmodel.AccountManagerViewModel;

import java.util.Objects;

import callback.ClickHandler;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binding for the archive account layout.
 */

public class ArchiveAccountBinding2 extends AccountManagerBinding8 implements ClickHandler.Listener {

    /**
     * Maps the ids of the two views that carry no binding expression to their slots in the
     * bindings array, so mapBindings can find them by id.
     */
    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

    static {
        VIEWS_BY_ID.put(com.teltavel.wallet.R.id.appBarArchiveAccount, 4);
        VIEWS_BY_ID.put(com.teltavel.wallet.R.id.textViewArchiveAccountTitle, 5);
    }

    // variables
    public long mDirtyFlags = -1L;

    public ArchiveAccountBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root, 1 to 3 are the tagged status text and buttons, and 4
        // and 5 come from VIEWS_BY_ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_BY_ID));
    }

    private ArchiveAccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass stores these views in its own fields in the order its constructor
        // expects, which differs from slot order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (Button) bindings[2], (TextView) bindings[5], (MaterialButton) bindings[3], (TextView) bindings[1]);
        this.primaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondaryButton.setTag(null);
        this.statusText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickHandler(this, 2);
        // The source ids cross over: mCallback1 reports id 2 and mCallback2 reports id 1. Because
        // executeBindings puts mCallback2 on the primary button, the primary button runs case 1
        // and the secondary button runs case 2.
        mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setAddress(@Nullable String Address) {
        this.mAddress = Address;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 1 must match the id that setVariable routes to setAddress.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AccountManagerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Only bit 0x1 is set, and executeBindings updates no view for it; the click handlers pick
        // up the new model the next time they run.
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            case 1: {
                AccountManagerViewModel viewModel = this.mViewModel;
                String address = this.mAddress;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    Objects.requireNonNull(viewModel);
                    // Throws if no address has been set, so activation only happens with a
                    // non-null account name. A null view model skips the whole case silently.
                    Intrinsics.checkNotNullParameter(address, "accountName");
                    viewModel.activateAccount(address);
                }
                break;
            }
            case 2: {
                AccountManagerViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.requestRefresh();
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
        String address = this.mAddress;
        String AddressStatusTextAndroidStringSuperHatedImportedAccountActivatedAddress = null;

        // Mask 0x6 means an address change or a full invalidate; a view model change alone leaves
        // the text as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            AddressStatusTextAndroidStringSuperHatedImportedAccountActivatedAddress = statusText.getResources().getString(com.teltavel.wallet.R.string.super_hated_imported_account_activated, address);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached once per full invalidate. They need no re-attach because they
            // are fixed objects that call back into onClick.
            this.primaryButton.setOnClickListener(this.mCallback2);
            this.secondaryButton.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, AddressStatusTextAndroidStringSuperHatedImportedAccountActivatedAddress);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean liveDataMatched = false;
        boolean viewModelMatched = false;

        if (34 == variableId) {
            setViewModel((AccountManagerViewModel) value);
            viewModelMatched = true;

        } else if (1 == variableId) {
            setAddress((String) value);
            liveDataMatched = true;
        }
        return liveDataMatched || viewModelMatched;
    }

    // callbacks
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

}
