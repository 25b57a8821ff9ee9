/*
 * Concrete binding that keeps three radio buttons in step with three Boolean LiveData options on
 * RestoreAccountViewModel. It enables a button once any option is true and sends that button's
 * clicks to the model. A new model and LiveData updates set bits in mDirtyFlags. executeBindings
 * reads and clears those bits in one pass, re-registers the three LiveData observers, and pushes
 * checked and enabled states to the views. The three inverse listeners carry radio changes back
 * into the LiveData, which sets bits again through onFieldChange. Bits 1, 2 and 4 stand for the
 * options, 8 for a new model and 16 for a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.teltavel.wallet.R;
import com.teltavel.wallet.viewmodel.RestoreAccountViewModel;

import callback.ClickHandler;

public class RestoreAccountContentBinding extends RestoreAccountBinding4 implements ClickHandler.Listener {

    /**
     * Only the headline and description are found by id, in slots 5 and 6. Slots 0 to 4 hold the
     * tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.textViewHeadline, 5);
        VIEW_IDS.put(R.id.textViewDescription, 6);
    }

    public final View.OnClickListener mClickHandler;

    /**
     * Writes the first radio button's checked state into firstOptionSelected. It does nothing
     * while the model or that LiveData is null. It is attached in a pass where bit 16 is set.
     */
    public InverseBindingListener firstCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = RestoreAccountContentBinding.this.firstRadioButton.isChecked();
            RestoreAccountViewModel viewModel = RestoreAccountContentBinding.this.mRestoreViewModel;
            if ((viewModel != null) != false) {
                MutableLiveData<Boolean> firstPhrase = viewModel.firstOptionSelected;
                if ((firstPhrase == null ? 0 : 1) != 0) {
                    firstPhrase.setValue(checked);
                }
            }
        }
    };

    /**
     * Same as firstCheckListener, for the second radio button and secondOptionSelected.
     */
    public InverseBindingListener secondCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = RestoreAccountContentBinding.this.secondRadioButton.isChecked();
            RestoreAccountViewModel viewModel = RestoreAccountContentBinding.this.mRestoreViewModel;
            if ((viewModel != null) != false) {
                MutableLiveData<Boolean> secondPhrase = viewModel.secondOptionSelected;
                if ((secondPhrase == null ? 0 : 1) != 0) {
                    secondPhrase.setValue(checked);
                }
            }
        }
    };

    /**
     * Same as firstCheckListener, for the third radio button and thirdOptionSelected.
     */
    public InverseBindingListener thirdCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = RestoreAccountContentBinding.this.thirdRadioButton.isChecked();
            RestoreAccountViewModel viewModel = RestoreAccountContentBinding.this.mRestoreViewModel;
            if ((viewModel != null) != false) {
                MutableLiveData<Boolean> thirdPhrase = viewModel.thirdOptionSelected;
                if ((thirdPhrase == null ? 0 : 1) != 0) {
                    thirdPhrase.setValue(checked);
                }
            }
        }
    };

    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 16 before
     * any pass.
     */
    public long mDirtyFlags = -1L;

    public RestoreAccountContentBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, VIEW_IDS));
    }

    private RestoreAccountContentBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The local field count is 3, one per option LiveData, matching registration ids 0 to 2 in
        // executeBindings.
        super(dataBindingComponent, root, 3, (Button) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (RadioButton) bindings[1], (RadioButton) bindings[2], (RadioButton) bindings[3]);
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstRadioButton.setTag(null);
        this.secondRadioButton.setTag(null);
        this.thirdRadioButton.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Created with this binding as its listener and id 1. The button receives it as its click
        // listener in a full pass.
        mClickHandler = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setRestoreViewModel(RestoreAccountViewModel restoreViewModel) {
        this.mRestoreViewModel = restoreViewModel;
        synchronized (this) {
            // Bit 8 makes the next pass re-read all three options from the new model. The field is
            // written outside the lock. 34 is this layout's view model variable id.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        RestoreAccountViewModel viewModel = this.mRestoreViewModel;
        if ((viewModel != null) != false) {
            // Clicks made before a model is set are dropped. The id argument is not checked, since
            // this binding creates a single handler.
            viewModel.onButtonClicked();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during the
            // pass sets fresh bits for the next pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RestoreAccountViewModel viewModel = mRestoreViewModel;

        LiveData<Boolean> select = null;
        LiveData<Boolean> second = null;
        LiveData<Boolean> third = null;
        boolean enabled = false;

        Boolean firstValue = null;
        Boolean secondValue = null;
        Boolean thirdValue = null;

        boolean firstChecked = false;
        boolean secondChecked = false;
        boolean thirdChecked = false;
        boolean secondOrFirst = false;

        // 0x1f covers bits 1, 2, 4, 8 and 16, so the first option is read on any change. A null
        // model, LiveData or value unboxes to false.
        if ((dirtyFlags & 0x1fL) != 0) {

            select = (viewModel != null) ? viewModel.firstOptionSelected : null;
            // Points observer slot 0 at the current LiveData and drops any earlier one. Passing
            // null leaves slot 0 unobserved.
            updateLiveDataRegistration(0, select);
            firstValue = (select != null) ? select.getValue() : null;
            firstChecked = ViewDataBinding.safeUnbox(firstValue);

            if ((dirtyFlags & 0x1fL) != 0) {
                if (firstChecked) {
                    // 0x100 and 0x80 are bits used only within this pass, meaning "first checked"
                    // and "first not checked". Only 0x80 leads to the extra read of the second
                    // option below.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                // 0x1a is bits 2, 8 and 16, so the second option is read here when its own
                // LiveData, the model or everything changed.
                second = (viewModel != null) ? viewModel.secondOptionSelected : null;
                updateLiveDataRegistration(1, second);
                secondValue = (second != null) ? second.getValue() : null;
                secondChecked = ViewDataBinding.safeUnbox(secondValue);
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                // 0x1c is bits 4, 8 and 16, applying the same rule to the third option.
                third = (viewModel != null) ? viewModel.thirdOptionSelected : null;
                updateLiveDataRegistration(2, third);
                thirdValue = (third != null) ? third.getValue() : null;
                thirdChecked = ViewDataBinding.safeUnbox(thirdValue);
            }
        }

        // The second option is only read when the first one is not checked
        if ((dirtyFlags & 0x80L) != 0) {
            // Example: with only bit 1 set and the first option now false, the second option has
            // not been read yet, so it is read here for the enabled test. A null LiveData keeps
            // the value read earlier.
            if (viewModel != null) {
                second = viewModel.secondOptionSelected;
            }
            updateLiveDataRegistration(1, second);
            secondValue = (second != null) ? second.getValue() : secondValue;
            secondChecked = ViewDataBinding.safeUnbox(secondValue);
        }

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x40 and 0x20 record whether the first or second option is true. Only 0x20 requires
            // the third option to be read below.
            secondOrFirst = firstChecked || secondChecked;
            if ((dirtyFlags & 0x1fL) != 0) {
                if (secondOrFirst) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                // Same short-circuit for the third option, reached only when neither earlier
                // option is true.
                third = viewModel.thirdOptionSelected;
            }
            updateLiveDataRegistration(2, third);
            thirdValue = (third != null) ? third.getValue() : thirdValue;
            thirdChecked = ViewDataBinding.safeUnbox(thirdValue);
        }

        // The button is enabled once any of the options is checked
        if ((dirtyFlags & 0x1fL) != 0) {
            enabled = secondOrFirst ? true : thirdChecked;
        }

        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: first false, second value null (which unboxes to false) and third true
            // gives enabled true. All three false gives false.
            button.setEnabled(enabled);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // In this class only invalidateAll sets bit 16, so the click and inverse listeners are
            // attached once per full pass, the first being the one the constructor requests.
            button.setOnClickListener(mClickHandler);
            CompoundButtonBindingAdapter.setListeners(firstRadioButton, null, firstCheckListener);
            CompoundButtonBindingAdapter.setListeners(secondRadioButton, null, secondCheckListener);
            CompoundButtonBindingAdapter.setListeners(thirdRadioButton, null, thirdCheckListener);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // 0x19 is bits 1, 8 and 16. A radio button's checked state is pushed only when its own
            // LiveData, the model or everything changed, not when the enabled test alone read it.
            CompoundButtonBindingAdapter.setChecked(firstRadioButton, firstChecked);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(secondRadioButton, secondChecked);
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            CompoundButtonBindingAdapter.setChecked(thirdRadioButton, thirdChecked);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone drives a full pass, because every mask executeBindings tests against the
            // incoming flags includes it.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                MutableLiveData<Boolean> field = (MutableLiveData<Boolean>) object;
                // Field id 0 is a whole-value change of the LiveData. Any other id returns false,
                // so no rebind is requested.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    // Local field 0 (the first option) maps to bit 1, field 1 to bit 2 and field 2
                    // to bit 4. Returning true tells the base class to rebind.
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            case 1: {
                MutableLiveData<Boolean> field = (MutableLiveData<Boolean>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
            case 2: {
                MutableLiveData<Boolean> field = (MutableLiveData<Boolean>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        // An unknown local field id sets no bit.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean result = true;
        // 34 is the view model variable id, the same id setRestoreViewModel passes to
        // notifyPropertyChanged. Any other id returns false and stores nothing.
        if (34 != variableId) {
            result = false;
        } else {
            setRestoreViewModel((RestoreAccountViewModel) obj);
        }
        return result;
    }
}
