/*
 * Binds the recovery phrase backup screen to a RecoveryPhraseBackupViewModel through a single
 * confirmation flag. The isPhraseConfirmed LiveData is observed under local id 0. It both checks
 * the checkbox and enables the button, and ticking the box writes back into it through an inverse
 * listener. A button click reaches onClick, which resets the view model and posts a reset event.
 * mDirtyFlags uses three bits: 0x1 for the flag, 0x2 for the view model and 0x4 for a full pass.
 * Outside the constructor it is accessed only under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.teltavel.wallet.R;
import com.teltavel.wallet.viewmodel.RecoveryPhraseBackupViewModel;
import kotlin.Unit;
import callback.ClickHandler;


/**
 * Implements ClickHandler.Listener so mCallback1 routes button clicks to onClick.
 */
public class RecoveryPhraseBackupBinding5 extends RecoveryPhraseBackupBinding4 implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;

    public final View.OnClickListener mCallback1;

    public InverseBindingListener checkboxConfirmationandroidCheckedAttrChanged;

    public long mDirtyFlags;

    public RecoveryPhraseBackupBinding5(DataBindingComponent bindingComponent, View view) {
        // 11 slots: the root is at 0, the checkbox and button are found by tag at 1 and 2, and
        // slots 3 to 10 are found by id through sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private RecoveryPhraseBackupBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 is the count of LiveData local ids; only id 0 is used.
        super(bindingComponent, view, 1
                , (Button) bindings[2]
                , (CheckBox) bindings[1]
                , (View) bindings[7]
                , (View) bindings[8]
                , (View) bindings[9]
                , (View) bindings[10]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // Trace: ticking the box with a view model present writes true into isPhraseConfirmed,
        // onFieldChange(0) sets 0x1, and the next pass enables the button and calls
        // setChecked(true), which leaves the already-checked box alone. Without a view model the
        // tick is dropped.
        this.checkboxConfirmationandroidCheckedAttrChanged = () -> {
            boolean temp_checkbox_confirmation = checkBox.isChecked();
            RecoveryPhraseBackupViewModel recoveryViewModel = this.mRecoveryViewModel;
            if ((recoveryViewModel != null)) {
                MutableLiveData<Boolean> recoveryViewModelIsPhraseConfirmed = recoveryViewModel.isPhraseConfirmed();
                if ((recoveryViewModelIsPhraseConfirmed != null)) {
                    recoveryViewModelIsPhraseConfirmed.setValue(temp_checkbox_confirmation);
                }
            }
        };
        this.mDirtyFlags = -1L;
        this.button.setTag(null);
        this.checkBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Assigned before invalidateAll() because the full pass attaches it to the button.
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setRecoveryViewModel(RecoveryPhraseBackupViewModel recoveryViewModel) {
        this.mRecoveryViewModel = recoveryViewModel;
        synchronized (this) {
            // 0x2 falls inside the 0x7 mask, so a new view model rereads and re-registers the
            // flag; null unchecks the box and disables the button.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is ignored since only callback 1 exists. reset() runs before the event is
        // posted, and postValue delivers it to observers on the main thread later, after this
        // click handler returns.
        RecoveryPhraseBackupViewModel recoveryViewModel = this.mRecoveryViewModel;
        if ((recoveryViewModel != null)) {
            recoveryViewModel.reset();
            recoveryViewModel.getResetEvent().postValue(Unit.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RecoveryPhraseBackupViewModel recoveryViewModel = this.mRecoveryViewModel;
        LiveData<Boolean> recoveryViewModelIsPhraseConfirmedGet = null;
        boolean isValueRecoveryViewModelIsPhraseConfirmed = false;
        // 0x7 covers the flag, the view model and a full pass, so any of them rereads the value;
        // safeUnbox maps a null value to false.
        if ((dirtyFlags & 0x7L) != 0) {
            if (recoveryViewModel != null) {
                recoveryViewModelIsPhraseConfirmedGet = recoveryViewModel.isPhraseConfirmed();
            }
            updateLiveDataRegistration(0, recoveryViewModelIsPhraseConfirmedGet);
            isValueRecoveryViewModelIsPhraseConfirmed = ViewDataBinding.safeUnbox(recoveryViewModelIsPhraseConfirmedGet != null ? recoveryViewModelIsPhraseConfirmedGet.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both views take the same value in each pass.
            this.button.setEnabled(isValueRecoveryViewModelIsPhraseConfirmed);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, isValueRecoveryViewModelIsPhraseConfirmed);
        }
        // Listeners are attached only on the full pass requested by invalidateAll()
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(this.mCallback1);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkboxConfirmationandroidCheckedAttrChanged);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing. 4 is in both masks, so the next pass reads the
            // flag and attaches both listeners.
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeRecoveryViewModelIsPhraseConfirmed(fieldId, (MutableLiveData<Boolean>) object);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 34 is the only accepted id; every other id returns false.
        if (34 == variableId) {
            this.setRecoveryViewModel((RecoveryPhraseBackupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeRecoveryViewModelIsPhraseConfirmed(int fieldId, MutableLiveData<Boolean> recoveryViewModelIsPhraseConfirmed) {
        // changed is set inside the lock and returned after it; only fieldId 0 counts.
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    static {
        // Slots 3 to 10 are found by id and are only handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewHeadline, 3);
        sViewsWithIds.put(R.id.textViewDescription, 4);
        sViewsWithIds.put(R.id.textViewDescription2, 5);
        sViewsWithIds.put(R.id.steps, 6);
        sViewsWithIds.put(R.id.ellipse1, 7);
        sViewsWithIds.put(R.id.ellipse2, 8);
        sViewsWithIds.put(R.id.ellipse3, 9);
        sViewsWithIds.put(R.id.ellipse4, 10);
    }
}
