/*
 * Binds an account-name form to AccountEditViewModel in both directions. executeBindings shows the
 * name LiveData in the text field and the errorMessage LiveData on the input layout, and
 * nameWatcher writes each edit back into name. Two LiveData slots are observed; a change in either
 * arrives through onFieldChange, sets a dirty bit and leads to another executeBindings. The save
 * and cancel buttons reach the view model through onClick, which reads mViewModel at tap time.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.AccountEditViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teltavel.wallet.utility.BindingAdaptersKt;
import com.teltavel.wallet.viewmodel.EditAccountNameViewModelKt;
import kotlin.Unit;
import callback.ClickHandler;

public class EditAccountNameBinding extends AccountFormBinding implements ClickHandler.Listener {

    public final View.OnClickListener saveClickListener;
    public final MaterialButton mboundView4;
    public final View.OnClickListener cancelClickListener;
    // Writes the text field's content back into viewModel.name
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String nameFieldValue = TextViewBindingAdapter.getTextString(EditAccountNameBinding.this.editText);
            // localize variables for thread safety
            final AccountEditViewModel viewModel = EditAccountNameBinding.this.mViewModel;
            if (viewModel != null) {
                final MutableLiveData<String> viewModelName = viewModel.name;
                if (viewModelName != null) {
                    viewModelName.setValue(nameFieldValue);
                }
            }
        }
    };
    /**
     * Bits: 0x1 errorMessage changed, 0x2 name changed, 0x4 new view model, 0x8 full rebind.
     */
    public long mDirtyFlags = -1L;

    public EditAccountNameBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private EditAccountNameBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 2 is the number of LiveData slots that executeBindings registers: 0 for errorMessage
        // and 1 for name.
        super(component, view, 2, (MaterialButton) bindings[3], (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[1]);

        this.actionButton.setTag(null);
        this.editText.setTag(null);
        final FrameLayout container = (FrameLayout) bindings[0];
        container.setTag(null);
        this.mboundView4 = (MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.textInputLabel.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Listeners
        this.saveClickListener = new ClickHandler(this, 1);
        this.cancelClickListener = new ClickHandler(this, 2);

        invalidateAll();
    }

    @Override
    public void setViewModel(AccountEditViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 sits in masks 13 and 14, so a new view model refreshes both the error views
            // and the name views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        AccountEditViewModel viewModelReference;
        switch (i) {
            case 1:
                viewModelReference = mViewModel;
                if (viewModelReference != null) {
                    // Case 1 (save) runs the view model's onClickSave. Case 2 (cancel) posts to
                    // saveEvent.
                    EditAccountNameViewModelKt.onClickSave(viewModelReference);
                }
                break;
            case 2:
                viewModelReference = mViewModel;
                if (viewModelReference != null) {
                    viewModelReference.saveEvent.postValue(Unit.INSTANCE);
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        final AccountEditViewModel viewModel = this.mViewModel;
        boolean viewModelNameExists = false;
        boolean viewModelErrorMessageExists = false;
        String viewModelErrorMessageValue = null;
        String viewModelNameValue = null;

        // Mask 13 is errorMessage, view model or full rebind; mask 14 is name, view model or full
        // rebind.
        if ((dirtyFlags & 15L) != 0) {
            if ((dirtyFlags & 13L) != 0) {
                LiveData viewModelErrorMessage = null;
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                // Points slot 0 at the current errorMessage LiveData, or at none when there is no
                // view model, so later changes arrive as localFieldId 0.
                updateLiveDataRegistration(0, viewModelErrorMessage);

                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage value
                    viewModelErrorMessageValue = (String) viewModelErrorMessage.getValue();
                }
                // viewModel.errorMessage value != null
                viewModelErrorMessageExists = viewModelErrorMessageValue != null;
            }
            if ((dirtyFlags & 14L) != 0) {
                LiveData viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateLiveDataRegistration(1, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name value
                    viewModelNameValue = (String) viewModelName.getValue();
                }
                // viewModel.name value != null
                viewModelNameExists = viewModelNameValue != null;
            }
        }
        if ((dirtyFlags & 14L) != 0) {
            // The action button is enabled whenever name holds a value, even an empty string; only
            // null disables it.
            this.actionButton.setEnabled(viewModelNameExists);
            TextViewBindingAdapter.setText(this.editText, viewModelNameValue);
        }
        // The click listeners and the text watcher are attached only on a full rebind (bit 8),
        // which the constructor's invalidateAll requests.
        if ((dirtyFlags & 8L) != 0) {
            this.actionButton.setOnClickListener(this.saveClickListener);
            // nameWatcher fills the inverse-binding argument, so it fires on each text change.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, nameWatcher);
            this.mboundView4.setOnClickListener(this.cancelClickListener);
        }
        if ((dirtyFlags & 13L) != 0) {
            // errorEnabled follows whether a message exists, so a null message turns the error
            // display off.
            BindingAdaptersKt.setInputError(this.textInputLabel, viewModelErrorMessageValue);
            this.textInputLabel.setErrorEnabled(viewModelErrorMessageExists);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 34 is the only variable this layout accepts; any other id returns false.
            case 34: {
                setViewModel((AccountEditViewModel) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelName((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(LiveData ViewModelErrorMessage, int fieldId) {
        // Only fieldId 0 sets the bit; any other id leaves the mask unchanged and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
