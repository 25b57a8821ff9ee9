/*
 * Binds a PIN entry screen's views to a PinViewModel. Ten keypad buttons and an included layout
 * are child bindings; the progress view, texts, icons and background are set directly. Pending
 * work is kept as bits in mDirtyFlags: setPinViewModel and invalidateAll set bits that force every
 * section, and each LiveData change reported to onFieldChange sets the single bit of its
 * registration slot. executeBindings takes and clears those bits, re-reads only the LiveData whose
 * bits are set, writes the affected views, and then runs the child bindings. Clicks on four views
 * come back through onClick, which edits the entered PIN or fires view-model events.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import callback.ClickHandler;
import com.teltavel.wallet.R;
import com.teltavel.wallet.model.PinKey;
import com.teltavel.wallet.model.PinParameters;
import com.teltavel.wallet.model.PinStep;
import com.teltavel.wallet.utility.BindingAdaptersKt;
import com.teltavel.wallet.view.PinProgressView;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import com.teltavel.wallet.viewmodel.PinViewModel;

import java.util.List;

import kotlin.Unit;

/**
 * Inherits the view fields and mPinViewModel from PinBaseBinding. As a ClickHandler.Listener it
 * receives the numbered clicks from the four ClickHandler fields below, all routed into onClick.
 */
public class FragmentPinBinding extends PinBaseBinding implements ClickHandler.Listener {

    /**
     * Filled in the static block with the child layouts included under the root and the binding
     * indices they occupy; mapBindings reads it while building the view array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that mapBindings must find by id rather than by tag to their array slots, 19
     * and 20.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root layout at array index 0. Its background carries the PIN-mismatch colour, and colour
     * resources are resolved through it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The four click listeners go on statusIcon (mCallback3), logoImage (mCallback4), subtitleText
     * (mCallback5) and titleText (mCallback6). They are attached only when the full-invalidate bit
     * is set.
     */
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    /**
     * One bit per pending change, guarded by synchronized(this). Bits 0 to 19 follow the LiveData
     * slots of onFieldChange, bit 21 (0x200000) means a new PinViewModel and bit 22 (0x400000) a
     * full invalidate. Higher bits are only ever set on the local copy inside executeBindings. The
     * -1 start value is overwritten when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 21-slot array with views and child bindings by index,
     * guided by sIncludes and sViewsWithIds. The private constructor then unpacks that array.
     */
    public FragmentPinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentPinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of local field slots, matching cases 0 to 19 in onFieldChange. Each
        // cast hands one array slot to a PinBaseBinding field, so these indices must stay aligned
        // with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 20, (PinBinding) bindings[18], (ImageView) bindings[2], (View) bindings[19], (PinProgressView) bindings[7], (View) bindings[20], (TextView) bindings[6], (TextView) bindings[5], (PinBindingBase) bindings[17], (PinBindingBase) bindings[8], (PinBindingBase) bindings[9], (PinBindingBase) bindings[10], (PinBindingBase) bindings[11], (PinBindingBase) bindings[12], (PinBindingBase) bindings[13], (PinBindingBase) bindings[14], (PinBindingBase) bindings[15], (PinBindingBase) bindings[16], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        // setContainedBinding ties each child binding to this one as its parent; the null checks
        // skip any slot that mapBindings left empty.
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.logoImage.setTag((Object) null);
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.progressView.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        ViewDataBinding viewDataBinding = this.keypadButton9;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.keypadButton0;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.keypadButton1;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ViewDataBinding viewDataBinding4 = this.keypadButton2;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        ViewDataBinding viewDataBinding5 = this.keypadButton3;
        if (viewDataBinding5 != null) {
            setContainedBinding(viewDataBinding5);
        }
        ViewDataBinding viewDataBinding6 = this.keypadButton4;
        if (viewDataBinding6 != null) {
            setContainedBinding(viewDataBinding6);
        }
        ViewDataBinding viewDataBinding7 = this.keypadButton5;
        if (viewDataBinding7 != null) {
            setContainedBinding(viewDataBinding7);
        }
        ViewDataBinding viewDataBinding8 = this.keypadButton6;
        if (viewDataBinding8 != null) {
            setContainedBinding(viewDataBinding8);
        }
        ViewDataBinding viewDataBinding9 = this.keypadButton7;
        if (viewDataBinding9 != null) {
            setContainedBinding(viewDataBinding9);
        }
        ViewDataBinding viewDataBinding10 = this.keypadButton8;
        if (viewDataBinding10 != null) {
            setContainedBinding(viewDataBinding10);
        }
        this.statusIcon.setTag((Object) null);
        this.errorText.setTag((Object) null);
        this.hintText.setTag((Object) null);
        // Storing this binding under the dataBinding tag on the root lets
        // DataBindingUtil.getBinding find it from the view.
        this.getRoot().setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1 to 4 passed here come back as position in onClick.
        this.mCallback5 = new ClickHandler(this, 3);
        this.mCallback6 = new ClickHandler(this, 4);
        this.mCallback3 = new ClickHandler(this, 1);
        this.mCallback4 = new ClickHandler(this, 2);
        // Sets the full-invalidate bit and requests the first pass, so every view is written and
        // the click listeners attached once.
        this.invalidateAll();
    }

    static {
        // Indices 8 to 17 receive the ten keypad button layouts and index 18 the account-disabled
        // layout, all included under the root at index 0. The name, index and layout arrays must
        // keep the same length and order.
        IncludedLayouts includedLayouts = new IncludedLayouts(21);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_pin_button", "layout_pin_button", "layout_pin_button", "layout_pin_button", "layout_pin_button", "layout_pin_button", "layout_pin_button", "layout_pin_button", "layout_pin_button", "layout_pin_button", "fragment_pin_account_disabled"}, new int[]{8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18}, new int[]{R.layout.layout_pin_button, R.layout.layout_pin_button, R.layout.layout_pin_button, R.layout.layout_pin_button, R.layout.layout_pin_button, R.layout.layout_pin_button, R.layout.layout_pin_button, R.layout.layout_pin_button, R.layout.layout_pin_button, R.layout.layout_pin_button, R.layout.fragment_pin_account_disabled});
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        // pinProgressSpace and resetSpace are found by id and stored at slots 19 and 20, past the
        // included layouts.
        sparseArray.put(R.id.pinProgressSpace, 19);
        sparseArray.put(R.id.resetSpace, 20);
    }

    /**
     * Routes a variable id to its setter: 8 goes to setBaseActivityViewModel, which stores
     * nothing, and 34 goes to setPinViewModel. Any other id returns false, telling the caller the
     * variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (8 == variableId) {
            this.setBaseActivityViewModel((BaseActivityViewModel) value);
        } else if (34 != variableId) {
            return false;
        } else {
            this.setPinViewModel((PinViewModel) value);
        }
        return true;
    }

    @Override
    public void setPinViewModel(@Nullable PinViewModel Model) {
        this.mPinViewModel = Model;
        synchronized (this) {
            // Bit 0x200000 is part of every section mask in executeBindings, so the next pass
            // re-reads each LiveData of the new model and moves every observer registration onto
            // it.
            this.mDirtyFlags |= 2097152L;
        }
        this.notifyPropertyChanged(34);
        // requestRebind schedules the pass rather than running it here, so several setter calls in
        // a row collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setBaseActivityViewModel(@Nullable BaseActivityViewModel Model) {
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration, and fieldId 0 means the whole value changed. Slot N sets bit
     * 1<<N; for example slot 9 (getKeys) sets 512, which the keys mask 0x600200 picks up.
     * Returning true asks the base class for a rebind; any other fieldId returns false and
     * schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // pinViewModel.getPinLength()
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            case 4:
                // pinViewModel.getTitle()
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            case 5:
                // pinViewModel.getPinMismatch()
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                }
                return true;
            case 8:
                // pinViewModel.getShowError()
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256L;
                }
                return true;
            case 9:
                // pinViewModel.getKeys()
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512L;
                }
                return true;
            case 10:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024L;
                }
                return true;
            case 11:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2048L;
                }
                return true;
            case 12:
                // pinViewModel.getRepeating()
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4096L;
                }
                return true;
            case 13:
                // included account-disabled layout
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8192L;
                }
                return true;
            case 14:
                // pinViewModel.getBiometricAvailable()
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16384L;
                }
                return true;
            case 15:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32768L;
                }
                return true;
            case 16:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 65536L;
                }
                return true;
            case 17:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 131072L;
                }
                return true;
            case 18:
                // pinViewModel.getSubtitle()
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 262144L;
                }
                return true;
            case 19:
                // pinViewModel.getInputEnabled()
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 524288L;
                }
                return true;
            // A slot outside 0 to 19 marks nothing and returns false.
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so the whole pass works on one model even if setPinViewModel runs meanwhile.
        PinViewModel pinViewModel = this.mPinViewModel;
        String errorMessageValue;
        boolean inputEnabledValue;
        PinKey pinKey8;
        PinKey pinKey6;
        PinKey pinKey5;
        String hintMessageValue;
        int resetVisibility;
        int progressValue;
        float inputAlpha;
        PinKey pinKey0;
        PinKey pinKey9;
        boolean shakeValue;
        int overlayAuthVisibility;
        PinKey pinKey4;
        PinKey pinKey7;
        int colorErrorPin;
        PinKey pinKey3;
        PinKey pinKey2;
        PinKey pinKey1;
        // 0x6c5331 is the union of every bit read below. When none is set, the else branch gives
        // each value a default, and every apply block, which tests a subset of these bits, is
        // skipped.
        if ((flags & 0x6c5331L) != 0L) {
            // Each section mask joins one slot bit (here bit 0) with the two full-refresh bits 21
            // and 22. updateLiveDataRegistration also moves the observer when the model returns a
            // different LiveData object. Example: getPinLength holding 4 gives progressValue 4,
            // while a null LiveData or null value unboxes to 0.
            if ((flags & 0x600001L) != 0L) {
                LiveData<Integer> progress = null;
                if (pinViewModel != null) {
                    progress = pinViewModel.getPinLength();
                }
                this.updateLiveDataRegistration(0, progress);
                progressValue = ViewDataBinding.safeUnbox(progress != null ? progress.getValue() : null);
            } else {
                progressValue = 0;
            }
            // getPinParameters is not LiveData, so titleText visibility is recomputed only on a
            // new model or a full invalidate. isOverlayAuth true gives VISIBLE; false, or missing
            // parameters, gives GONE.
            long overlayAuthFlags = flags & 0x600000L;
            if (overlayAuthFlags != 0L) {
                PinParameters pinViewModelPinParameters = null;
                if (pinViewModel != null) {
                    pinViewModelPinParameters = pinViewModel.getPinParameters();
                }
                boolean overlayAuth = false;
                if (pinViewModelPinParameters != null) {
                    overlayAuth = pinViewModelPinParameters.isOverlayAuth();
                }
                if (overlayAuthFlags != 0L) {
                    flags |= overlayAuth ? 67108864L : 33554432L;
                }
                if (!overlayAuth) {
                    overlayAuthVisibility = View.GONE;
                } else {
                    overlayAuthVisibility = View.VISIBLE;
                }
            } else {
                overlayAuthVisibility = 0;
            }
            // getTitle feeds hintText. A missing model or LiveData leaves the text null.
            if ((flags & 0x600010L) != 0L) {
                LiveData<String> hintMessage = null;
                if (pinViewModel != null) {
                    hintMessage = pinViewModel.getTitle();
                }
                this.updateLiveDataRegistration(4, hintMessage);
                if (hintMessage != null) {
                    hintMessageValue = hintMessage.getValue();
                } else {
                    hintMessageValue = null;
                }
            } else {
                hintMessageValue = null;
            }
            // getPinMismatch true paints the root danger_400; false or null paints it
            // ultramarine_u900.
            long pinMismatchFlags = flags & 0x600020L;
            if (pinMismatchFlags != 0L) {
                LiveData<Boolean> pinMismatch = null;
                if (pinViewModel != null) {
                    pinMismatch = pinViewModel.getPinMismatch();
                }
                this.updateLiveDataRegistration(5, pinMismatch);
                boolean pinMismatchValue = ViewDataBinding.safeUnbox(pinMismatch != null ? pinMismatch.getValue() : null);
                if (pinMismatchFlags != 0L) {
                    flags |= pinMismatchValue ? 17179869184L : 8589934592L;
                }
                colorErrorPin = pinMismatchValue ? ViewDataBinding.getColorFromResource(this.mboundView0, R.color.danger_400) : ViewDataBinding.getColorFromResource(this.mboundView0, R.color.ultramarine_u900);
            } else {
                colorErrorPin = 0;
            }
            // getShowError sits in slot 8; its value only decides whether the shake is started
            // further down.
            if ((flags & 0x600100L) != 0L) {
                LiveData<Boolean> shakeProgress = null;
                if (pinViewModel != null) {
                    shakeProgress = pinViewModel.getShowError();
                }
                this.updateLiveDataRegistration(8, shakeProgress);
                shakeValue = ViewDataBinding.safeUnbox(shakeProgress != null ? shakeProgress.getValue() : null);
            } else {
                shakeValue = false;
            }
            // pinKeysValue stays null when the keys block is skipped, which sets all ten keys to
            // null. Those keys are applied only under the same mask 0x600200, so the nulls are not
            // written in that case.
            List<PinKey> pinKeysValue = null;
            if ((flags & 0x600200L) != 0L) {
                LiveData<List<PinKey>> pinKeys = null;
                if (pinViewModel != null) {
                    pinKeys = pinViewModel.getKeys();
                }
                this.updateLiveDataRegistration(9, pinKeys);
                if (pinKeys != null) {
                    pinKeysValue = pinKeys.getValue();
                }
            }
            // getFromList returns null for an index outside the list. A list of 6 keys, for
            // example, fills pinKey0 to pinKey5 and leaves pinKey6 to pinKey9 null.
            if (pinKeysValue != null) {
                pinKey9 = ViewDataBinding.getFromList(pinKeysValue, 9);
                pinKey5 = ViewDataBinding.getFromList(pinKeysValue, 5);
                pinKey1 = ViewDataBinding.getFromList(pinKeysValue, 1);
                pinKey6 = ViewDataBinding.getFromList(pinKeysValue, 6);
                pinKey2 = ViewDataBinding.getFromList(pinKeysValue, 2);
                pinKey7 = ViewDataBinding.getFromList(pinKeysValue, 7);
                pinKey3 = ViewDataBinding.getFromList(pinKeysValue, 3);
                pinKey8 = ViewDataBinding.getFromList(pinKeysValue, 8);
                pinKey4 = ViewDataBinding.getFromList(pinKeysValue, 4);
                pinKey0 = ViewDataBinding.getFromList(pinKeysValue, 0);
            } else {
                pinKey2 = null;
                pinKey5 = null;
                pinKey7 = null;
                pinKey0 = null;
                pinKey9 = null;
                pinKey1 = null;
                pinKey8 = null;
                pinKey4 = null;
                pinKey6 = null;
                pinKey3 = null;
            }
            // getRepeating true shows subtitleText (VISIBLE); false or null removes it from layout
            // (GONE).
            long resetVisibleFlags = flags & 0x601000L;
            if (resetVisibleFlags != 0L) {
                LiveData<Boolean> resetVisible = null;
                if (pinViewModel != null) {
                    resetVisible = pinViewModel.getRepeating();
                }
                this.updateLiveDataRegistration(12, resetVisible);
                boolean resetVisibleValue = ViewDataBinding.safeUnbox(resetVisible != null ? resetVisible.getValue() : null);
                if (resetVisibleFlags != 0L) {
                    flags |= resetVisibleValue ? 68719476736L : 34359738368L;
                }
                if (resetVisibleValue) {
                    resetVisibility = View.VISIBLE;
                } else {
                    resetVisibility = View.GONE;
                }
            } else {
                resetVisibility = 0;
            }
            // getSubtitle, registered in slot 18, feeds errorText.
            if ((flags & 0x640000L) != 0L) {
                LiveData<String> errorMessage = null;
                if (pinViewModel != null) {
                    errorMessage = pinViewModel.getSubtitle();
                }
                this.updateLiveDataRegistration(18, errorMessage);
                if (errorMessage != null) {
                    errorMessageValue = errorMessage.getValue();
                } else {
                    errorMessageValue = null;
                }
            } else {
                errorMessageValue = null;
            }
            // This block also runs on bit 14 alone, because the biometric result needs
            // inputEnabledValue. inputAlpha is worked out only under 0x680000 and otherwise stays
            // 0.0. That 0.0 is never applied, because the block that uses it tests the same mask.
            if ((flags & 0x684000L) != 0L) {
                LiveData<Boolean> inputEnabled = null;
                if (pinViewModel != null) {
                    inputEnabled = pinViewModel.getInputEnabled();
                }
                this.updateLiveDataRegistration(19, inputEnabled);
                inputEnabledValue = ViewDataBinding.safeUnbox(inputEnabled != null ? inputEnabled.getValue() : null);
                if ((flags & 0x680000L) != 0L) {
                    flags |= inputEnabledValue ? 16777216L : 8388608L;
                }
                if ((flags & 0x684000L) != 0L) {
                    // 0x40000000 asks for the biometric availability below
                    if (inputEnabledValue) {
                        flags |= 0x40000000L;
                    } else {
                        flags |= 0x20000000L;
                    }
                }
                if ((flags & 0x680000L) != 0L) {
                    // Enabled input shows statusIcon at full opacity, disabled input at 0.6.
                    inputAlpha = inputEnabledValue ? 1.0F : 0.6F;
                } else {
                    inputAlpha = 0.0F;
                }
            } else {
                inputEnabledValue = false;
                inputAlpha = 0.0F;
            }
        } else {
            inputAlpha = 0.0F;
            pinKey1 = null;
            pinKey2 = null;
            pinKey3 = null;
            pinKey9 = null;
            pinKey0 = null;
            hintMessageValue = null;
            errorMessageValue = null;
            pinKey7 = null;
            pinKey5 = null;
            pinKey4 = null;
            pinKey8 = null;
            pinKey6 = null;
            inputEnabledValue = false;
            progressValue = 0;
            colorErrorPin = 0;
            resetVisibility = 0;
            overlayAuthVisibility = 0;
            shakeValue = false;
        }
        boolean biometricAvailableValue;
        // Only inputEnabledValue true sets 0x40000000, so the biometric LiveData in slot 14 is
        // read and registered only while input is enabled.
        if ((flags & 0x40000000L) != 0L) {
            LiveData<Boolean> biometricAvailable = null;
            if (pinViewModel != null) {
                biometricAvailable = pinViewModel.getBiometricAvailable();
            }
            this.updateLiveDataRegistration(14, biometricAvailable);
            biometricAvailableValue = ViewDataBinding.safeUnbox(biometricAvailable != null ? biometricAvailable.getValue() : null);
        } else {
            biometricAvailableValue = false;
        }
        long biometricFlags = flags & 0x684000L;
        float biometricAlpha;
        int biometricVisibility;
        if (biometricFlags != 0L) {
            // biometrics are only offered while input is enabled
            if (!inputEnabledValue) {
                biometricAvailableValue = false;
            }
            if (biometricFlags != 0L) {
                if (biometricAvailableValue) {
                    flags = flags | 0x10000000L | 4294967296L;
                } else {
                    flags = flags | 0x8000000L | 2147483648L;
                }
            }
            // Example: input enabled and biometrics available gives alpha 1.0 and VISIBLE.
            // Either one false gives alpha 0.6 and INVISIBLE, which keeps the logo's layout
            // space.
            biometricAlpha = biometricAvailableValue ? 1.0F : 0.6F;
            biometricVisibility = biometricAvailableValue ? View.VISIBLE : View.INVISIBLE;
        } else {
            biometricAlpha = 0.0F;
            biometricVisibility = 0;
        }
        // A new model or a full invalidate hands the model to the included layout and to all ten
        // keypad children, and applies the overlay visibility to titleText.
        if ((flags & 0x600000L) != 0L) {
            this.includedBinding.setViewModel(pinViewModel);
            this.titleText.setVisibility(overlayAuthVisibility);
            this.keypadButton9.setPinViewModel(pinViewModel);
            this.keypadButton0.setPinViewModel(pinViewModel);
            this.keypadButton1.setPinViewModel(pinViewModel);
            this.keypadButton2.setPinViewModel(pinViewModel);
            this.keypadButton3.setPinViewModel(pinViewModel);
            this.keypadButton4.setPinViewModel(pinViewModel);
            this.keypadButton5.setPinViewModel(pinViewModel);
            this.keypadButton6.setPinViewModel(pinViewModel);
            this.keypadButton7.setPinViewModel(pinViewModel);
            this.keypadButton8.setPinViewModel(pinViewModel);
        }
        // logoImage takes the biometric alpha and visibility worked out above whenever input,
        // biometric availability or the model changes.
        if ((flags & 0x684000L) != 0L) {
            BindingAdaptersKt.setViewAlpha(this.logoImage, biometricAlpha);
            this.logoImage.setVisibility(biometricVisibility);
        }
        // Listeners are attached only on the full-invalidate bit, so a new PinViewModel keeps the
        // same ones. Each ClickHandler reports its number to onClick, which reads mPinViewModel at
        // click time.
        if ((flags & 0x400000L) != 0L) {
            this.logoImage.setOnClickListener(this.mCallback4);
            this.titleText.setOnClickListener(this.mCallback6);
            this.subtitleText.setOnClickListener(this.mCallback5);
            this.statusIcon.setOnClickListener(this.mCallback3);
        }
        if ((flags & 0x600020L) != 0L) {
            // A new ColorDrawable is built each time the mismatch colour is recomputed.
            this.mboundView0.setBackground(new ColorDrawable(colorErrorPin));
        }
        // The shake starts only when getShowError is true. A false value starts nothing and leaves
        // any running animation alone.
        if ((flags & 0x600100L) != 0L) {
            View shakeView = this.progressView;
            if (shakeValue) {
                shakeView.startAnimation(AnimationUtils.loadAnimation(shakeView.getContext(), R.anim.shake));
            }
        }
        if ((flags & 0x600001L) != 0L) {
            // Receives the count unboxed above, which is 0 when the length is unknown.
            this.progressView.setProgress(progressValue);
        }
        // titleText, subtitleText and statusIcon all follow getInputEnabled, so taps on them do
        // not reach onClick while it is false.
        if ((flags & 0x680000L) != 0L) {
            this.titleText.setEnabled(inputEnabledValue);
            this.subtitleText.setEnabled(inputEnabledValue);
            BindingAdaptersKt.setViewAlpha(this.statusIcon, inputAlpha);
            this.statusIcon.setEnabled(inputEnabledValue);
        }
        if ((flags & 0x601000L) != 0L) {
            // The restart action in onClick case 3 lives on subtitleText, so it can be tapped only
            // while getRepeating is true.
            this.subtitleText.setVisibility(resetVisibility);
        }
        if ((flags & 0x600200L) != 0L) {
            // Each button takes the key at its own list index: keypadButtonN (view keyN) gets
            // index N.
            this.keypadButton9.setPinKey(pinKey9);
            this.keypadButton0.setPinKey(pinKey0);
            this.keypadButton1.setPinKey(pinKey1);
            this.keypadButton2.setPinKey(pinKey2);
            this.keypadButton3.setPinKey(pinKey3);
            this.keypadButton4.setPinKey(pinKey4);
            this.keypadButton5.setPinKey(pinKey5);
            this.keypadButton6.setPinKey(pinKey6);
            this.keypadButton7.setPinKey(pinKey7);
            this.keypadButton8.setPinKey(pinKey8);
        }
        if ((flags & 0x640000L) != 0L) {
            // errorText shows getSubtitle and hintText shows getTitle; both take null when no
            // value exists.
            TextViewBindingAdapter.setText(this.errorText, errorMessageValue);
        }
        if ((flags & 0x600010L) != 0L) {
            TextViewBindingAdapter.setText(this.hintText, hintMessageValue);
        }

        // Children run after their inputs were set earlier in this pass, so each keypad button
        // binds the model and key it was just given.
        ViewDataBinding.executeBindingsOn(this.keypadButton0);
        ViewDataBinding.executeBindingsOn(this.keypadButton1);
        ViewDataBinding.executeBindingsOn(this.keypadButton2);
        ViewDataBinding.executeBindingsOn(this.keypadButton3);
        ViewDataBinding.executeBindingsOn(this.keypadButton4);
        ViewDataBinding.executeBindingsOn(this.keypadButton5);
        ViewDataBinding.executeBindingsOn(this.keypadButton6);
        ViewDataBinding.executeBindingsOn(this.keypadButton7);
        ViewDataBinding.executeBindingsOn(this.keypadButton8);
        ViewDataBinding.executeBindingsOn(this.keypadButton9);
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then each child in order. The first one with work answers
        // true, so the result covers the whole binding tree.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.keypadButton0.hasPendingBindings()) {
            return true;
        } else if (this.keypadButton1.hasPendingBindings()) {
            return true;
        } else if (this.keypadButton2.hasPendingBindings()) {
            return true;
        } else if (this.keypadButton3.hasPendingBindings()) {
            return true;
        } else if (this.keypadButton4.hasPendingBindings()) {
            return true;
        } else if (this.keypadButton5.hasPendingBindings()) {
            return true;
        } else if (this.keypadButton6.hasPendingBindings()) {
            return true;
        } else if (this.keypadButton7.hasPendingBindings()) {
            return true;
        } else if (this.keypadButton8.hasPendingBindings()) {
            return true;
        } else if (this.keypadButton9.hasPendingBindings()) {
            return true;
        } else if (this.includedBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The single bit 0x400000 is in every section mask and is the
            // only bit that attaches the click listeners, so it stands for a full refresh.
            this.mDirtyFlags = (long) 4194304;
        }
        // Children are invalidated too, so their own views refresh in the same pass.
        this.keypadButton0.invalidateAll();
        this.keypadButton1.invalidateAll();
        this.keypadButton2.invalidateAll();
        this.keypadButton3.invalidateAll();
        this.keypadButton4.invalidateAll();
        this.keypadButton5.invalidateAll();
        this.keypadButton6.invalidateAll();
        this.keypadButton7.invalidateAll();
        this.keypadButton8.invalidateAll();
        this.keypadButton9.invalidateAll();
        this.includedBinding.invalidateAll();

        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the LiveData of the keypad children and the included layout
        // is observed under the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.keypadButton0.setLifecycleOwner(lifecycleOwner);
        this.keypadButton1.setLifecycleOwner(lifecycleOwner);
        this.keypadButton2.setLifecycleOwner(lifecycleOwner);
        this.keypadButton3.setLifecycleOwner(lifecycleOwner);
        this.keypadButton4.setLifecycleOwner(lifecycleOwner);
        this.keypadButton5.setLifecycleOwner(lifecycleOwner);
        this.keypadButton6.setLifecycleOwner(lifecycleOwner);
        this.keypadButton7.setLifecycleOwner(lifecycleOwner);
        this.keypadButton8.setLifecycleOwner(lifecycleOwner);
        this.keypadButton9.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClick(int position, View view) {
        // position is the number given to each ClickHandler: 1 from statusIcon, 2 from logoImage,
        // 3 from subtitleText and 4 from titleText. With no model bound, every case does nothing,
        // and unknown positions match no case.
        PinViewModel pinViewModel = this.mPinViewModel;
        // z turns false only when the entered PIN is empty, and then the deletion is skipped.
        boolean z = true;

        switch (position) {
            case 1:

                if (pinViewModel != null) {
                    // Example: an entered PIN of 123 loses its last character, leaving 12, and
                    // processPin then re-evaluates the input. With an empty PIN nothing changes
                    // and processPin is not called.
                    if (pinViewModel.getEnteredPin().length() <= 0) z = false;

                    if (z) {
                        pinViewModel.getEnteredPin().deleteCharAt(pinViewModel.getEnteredPin().length() - 1);
                        pinViewModel.processPin();
                    }
                }

                break;
            case 2:
                if (pinViewModel != null) {
                    // Setting Unit only signals an event to whoever observes getStepEvent.
                    // setValue must run on the main thread, which click callbacks do.
                    pinViewModel.getStepEvent().setValue(Unit.INSTANCE);
                }

                break;
            case 3:
                // Restarts PIN creation. The entered digits and the first PIN are cleared, the
                // step returns to CREATE, and the mismatch flag is set to false, which through
                // slot 5 resets the background colour on the next pass. processPin and
                // updateHeader then recompute the state and the header.
                if (pinViewModel != null) {
                    pinViewModel.getEnteredPin().setLength(0);
                    pinViewModel.setFirstPin(null);
                    pinViewModel.setCurrentStep(PinStep.CREATE);
                    pinViewModel.getPinMismatch().setValue(false);
                    pinViewModel.processPin();
                    pinViewModel.updateHeader();
                }

                break;

            case 4:
                if (pinViewModel != null) {
                    // Signals a reset through getResetEvent, in the same way the logo click
                    // signals through getStepEvent.
                    pinViewModel.getResetEvent().setValue(Unit.INSTANCE);
                }

                break;
        }
    }
}
