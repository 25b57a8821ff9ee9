/*
 * Binds one keypad key. The PinKey supplies the title and a value stored as the root view's tag.
 * The PinViewModel's inputEnabled LiveData switches the key and title between enabled at full
 * alpha and disabled at 0.6 alpha. A click appends the key's value to the view model's entered PIN
 * while fewer than six digits are present, then calls processPin. Dirty bits are 0x1 for an
 * inputEnabled change, 0x2 for the view model, 0x4 for the key and 0x8 for a full invalidate.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;

import com.teltavel.wallet.model.PinKey;
import com.teltavel.wallet.utility.BindingAdaptersKt;
import com.teltavel.wallet.viewmodel.PinViewModel;

import java.util.Objects;

import callback.ClickHandler;
import kotlin.jvm.internal.Intrinsics;

public class PinKeyBinding extends PinBindingBase implements ClickHandler.Listener {

    // widgets
    @NonNull
    public final LinearLayout keyRoot;
    // variables
    public long mDirtyFlags = -1L;

    public PinKeyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private PinKeyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 tracks pinViewModel.getInputEnabled().
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.keyRoot = (LinearLayout) bindings[0];
        this.keyRoot.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setPinKey(@Nullable PinKey PinKey) {
        this.mPinKey = PinKey;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Id 15 must match the id that setVariable routes to setPinKey; id 34 likewise routes to
        // setPinViewModel.
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void setPinViewModel(@Nullable PinViewModel PinViewModel) {
        this.mPinViewModel = PinViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // Reads the fields at click time, so the listener attached once on a full invalidate
        // follows later variable changes.
        PinViewModel pinViewModel = this.mPinViewModel;
        PinKey pinKey = this.mPinKey;

        boolean viewModelNotNull = (pinViewModel) != (null);
        if (viewModelNotNull) {
            Objects.requireNonNull(pinViewModel);
            // Throws if no key is set while a view model is present; with no view model the click
            // does nothing.
            Intrinsics.checkNotNullParameter(pinKey, "key");
            // at most six digits are collected
            if (pinViewModel.getEnteredPin().length() < 6) {
                // Example: with five digits entered, the sixth is appended and processPin runs. A
                // seventh click finds length 6 and is ignored, and processPin does not run.
                pinViewModel.getEnteredPin().append(pinKey.getValue());
                pinViewModel.processPin();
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
        PinViewModel pinViewModel = this.mPinViewModel;
        PinKey pinKey = this.mPinKey;

        int PinKeyValue = 0;
        LiveData<Boolean> pinViewModelInputEnabled = null;
        float keyRootViewBindingsViewAlphaKeyRootEnabledAlphaNotEnabledAlpha = 0.0F;
        boolean pinKeyNotNull = false;
        boolean pinViewModelInputEnabledSafeUnbox = false;
        String PinKeyTitle = null;

        // Mask 0xb means an input change, a view model change or a full invalidate: the three
        // events that can alter the enabled state.
        long pinViewModelInputInUse = (dirtyFlags & 0xbL);
        if (pinViewModelInputInUse != 0) {
            // read pinViewModel.getInputEnabled()
            pinViewModelInputEnabled = (pinViewModel != null) ? pinViewModel.getInputEnabled() : null;
            // Moves the slot 0 observer to the current LiveData and drops the one on a previous
            // model's LiveData. safeUnbox then turns a missing LiveData or a missing value into
            // false, which disables the key at 0.6 alpha.
            updateLiveDataRegistration(0, pinViewModelInputEnabled);
            // read safeUnbox(pinViewModel.getInputEnabled().getValue())
            pinViewModelInputEnabledSafeUnbox = ViewDataBinding.safeUnbox((pinViewModelInputEnabled != null) ? pinViewModelInputEnabled.getValue() : null);
            if (pinViewModelInputInUse != 0) {
                dirtyFlags |= pinViewModelInputEnabledSafeUnbox ? 0x20L : 0x10L;
            }

            // full alpha while input is enabled, dimmed otherwise
            keyRootViewBindingsViewAlphaKeyRootEnabledAlphaNotEnabledAlpha = pinViewModelInputEnabledSafeUnbox ? 1.0f : 0.6f;
        }
        // Mask 0xc means a key change or a full invalidate. A null key leaves the value at 0 and
        // the title null.
        if ((dirtyFlags & 0xcL) != 0) {

            // read pinKey != null
            pinKeyNotNull = (pinKey) != (null);
            if (pinKeyNotNull) {
                // read pinKey.getValue()
                PinKeyValue = pinKey.getValue();
                // read pinKey.getTitle()
                PinKeyTitle = pinKey.getTitle();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The int value is boxed and stored as the root's plain tag.
            this.keyRoot.setTag(PinKeyValue);
            TextViewBindingAdapter.setText(this.title, PinKeyTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.keyRoot.setEnabled(pinViewModelInputEnabledSafeUnbox);
            BindingAdaptersKt.setViewAlpha(this.keyRoot, keyRootViewBindingsViewAlphaKeyRootEnabledAlphaNotEnabledAlpha);
            this.title.setEnabled(pinViewModelInputEnabledSafeUnbox);
            BindingAdaptersKt.setViewAlpha(this.title, keyRootViewBindingsViewAlphaKeyRootEnabledAlphaNotEnabledAlpha);
        }
        // The click listener is attached only on a full invalidate, which the constructor
        // triggers.
        if ((dirtyFlags & 0x8L) != 0) {
            this.keyRoot.setOnClickListener(mCallback);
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
        final Object oldValue = object;
        final int fieldChangeInt = fieldId;
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the inputEnabled LiveData registered in executeBindings.
                return onChangePinViewModelInputEnabled((LiveData<Boolean>) oldValue, fieldChangeInt);
            }
        }
        return false;
    }

    /**
     * Returning true after marking bit 0x1 makes the library schedule a rebind, and that rebind
     * re-reads the value.
     */
    private boolean onChangePinViewModelInputEnabled(LiveData<Boolean> pinViewModelInputEnabled, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 falls under every mask read in executeBindings, so a full pass rewrites
            // every view and the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean liveDataMatched = false;
        boolean viewModelMatched = false;

        if (34 == variableId) {
            setPinViewModel((PinViewModel) value);
            viewModelMatched = true;

        } else if (15 == variableId) {
            setPinKey((PinKey) value);
            liveDataMatched = true;
        }
        return liveDataMatched || viewModelMatched;
    }

    // callbacks
    public final View.OnClickListener mCallback;

}
