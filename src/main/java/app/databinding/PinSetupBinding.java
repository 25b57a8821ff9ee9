/*
 * Binds a screen with a confirm button, a checkbox and a cancel image to a ToggleViewModel. Its
 * enabled LiveData sets both the checkbox state and whether the button is enabled. The checkbox
 * writes back to that LiveData through an inverse listener, and the binding observes it as local
 * field 0, so a change from either side reaches executeBindings through onFieldChange and the 0x1
 * dirty bit. Clicks pass through ClickHandler ids to onClick: the button posts the state's
 * toggleEvent, and the image calls refresh on the activity view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import callback.ClickHandler;
import app.viewmodel.ToggleViewModel;

import com.teltavel.wallet.R;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import kotlin.Unit;

public class PinSetupBinding extends CheckBindingBase implements ClickHandler.Listener {

    /**
     * Maps three view ids to binding slots 4 to 6, so mapBindings also fills those text views,
     * which have no binding expressions, by their ids.
     */
    public static final android.util.SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(R.id.textViewSetNewPinTitle, 4);
        sViewIdMap.put(R.id.textViewDescription, 5);
        sViewIdMap.put(R.id.textViewDescription2, 6);
    }
    // listeners
    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checkbox state back to state.enabled
            boolean checkedFlag = checkBox.isChecked();
            // If the state or its enabled LiveData is null, the write is dropped without error.
            // setValue applies at once, unlike postValue, and must run on the main thread, which
            // is where check changes arrive.
            ToggleViewModel viewModel = mState;
            boolean viewModelEnabledJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabled1 = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEnabled1 = viewModel.enabled;

                viewModelEnabledJavaLangObjectNull = (viewModelEnabled1) != (null);
                if (viewModelEnabledJavaLangObjectNull) {
                    viewModelEnabled1.setValue(checkedFlag);
                }
            }
        }
    };
    // dirty flags: 0x1 state.enabled, 0x2 activity, 0x4 state, 0x8 listeners
    public long mDirtyFlags = -1L;
    /**
     * Handler ids are fixed: confirm is 2 and cancel is 1. onClick dispatches on these numbers.
     */
    public final android.view.View.OnClickListener onConfirmClick;
    public final android.view.View.OnClickListener onCancelClick;

    public PinSetupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the root ConstraintLayout, 1 the image, 2 the checkbox, 3
        // the button, and 4 to 6 the text views found through sViewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIdMap));
    }

    private PinSetupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that executeBindings
        // registers through updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[3]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                );
        this.button.setTag(null);
        this.checkBox.setTag(null);
        this.imageView.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout _root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        _root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        onConfirmClick = new ClickHandler(this, 2);
        onCancelClick = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the pending bits with 0x8. That bit is in both masks executeBindings tests
        // (0xd and 0x8), so a full pass still covers any state or enabled change.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setActivity((BaseActivityViewModel) variable);
        }
        else if (34 == variableId) {
            setState((ToggleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable BaseActivityViewModel Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The 0x2 flag is in no mask in executeBindings(). The activity is only read when a click happens,
            // so setting it changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setState(@Nullable ToggleViewModel state) {
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, state.enabled, is observed. Returning true tells the base class that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStateEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateEnabled, int fieldId) {
        // A fieldId of 0 marks a change of the whole LiveData value; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateEnabledGet = false;
        boolean stateEnabledJavaLangObjectNull = false;
        ToggleViewModel state = mState;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateEnabled = null;

        // Mask 0xd covers a change of enabled, a replaced state, or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
                if (state != null) {
                    // read state.enabled
                    stateEnabled = state.enabled;
                }

                // This is called even when stateEnabled is null, which removes the observer from
                // the previous LiveData. Otherwise the binding starts observing this LiveData in
                // slot 0.
                updateLiveDataRegistration(0, stateEnabled);

                stateEnabledJavaLangObjectNull = (stateEnabled) != (null);
                if (stateEnabledJavaLangObjectNull) {
                    // safeUnbox turns a null value into false. So with no state, no LiveData or no
                    // value yet, the button is disabled and the box is unchecked.
                    stateEnabledGet = safeUnbox(stateEnabled.getValue());
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.button.setEnabled(stateEnabledGet);
            // The checked adapter skips setChecked when the box already matches, so a value
            // written by checkedListener does not trigger another change.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, stateEnabledGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // button gets the id 2 handler (confirmEvent), and imageView gets the id
            // 1 handler.
            this.button.setOnClickListener(onConfirmClick);
            // Registers checkedListener as the inverse listener for the checked attribute, with no
            // plain OnCheckedChangeListener.
            CompoundButtonBindingAdapter.setListeners(this.checkBox
                , null, checkedListener);
            this.imageView.setOnClickListener(onCancelClick);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                ToggleViewModel viewModel = mState;
                if (viewModel != null) {
                    viewModel.toggleEvent.postValue(Unit.INSTANCE);
                }
                break;
            }
            case 1: {
                BaseActivityViewModel activity = mActivity;
                if (activity != null) {
                    activity.refresh();
                }
                break;
            }
        }
    }
}
