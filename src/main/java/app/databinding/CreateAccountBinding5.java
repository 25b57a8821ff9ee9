/*
 * Binds the create-account form to a CreateAccountViewModel in both directions. The account-name
 * LiveData fills the input field and enables the submit button only for a non-empty name, while
 * typing writes back into that LiveData and clears the view model's error. Changes are recorded as
 * bits in dirtyFlags and applied together in executeBindings: bit 1 is a LiveData change, bit 4 a
 * new view model, and bit 8 a full rebind that also wires the listeners. A tap on the submit
 * button runs validateAccountName.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import callback.ClickHandler;
import callback.TextChangeCallback;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teltavel.wallet.R;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import com.teltavel.wallet.viewmodel.CreateAccountViewModel;

public class CreateAccountBinding5 extends CreateAccountFormBaseBinding implements ClickHandler.Listener, TextChangeCallback.TextChangeListener {
    public final TextViewBindingAdapter.OnTextChanged nameChangeListener;
    public final View.OnClickListener validateClickListener;
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.textViewHeadline, 3);
        viewIds.put(R.id.textViewDescription, 4);
        viewIds.put(R.id.textInputAccountName, 5);
    }

    public CreateAccountBinding5(DataBindingComponent bindingComponent, View root) {
        // Six slots: indices 0 to 2 come from tagged views in the layout and indices 3 to 5 from
        // the ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private CreateAccountBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 is the account-name LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1, (Button) bindings[2], (TextInputEditText) bindings[1], (TextInputLayout) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);

        this.submitButton.setTag(null);
        this.inputField.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Lets the data binding library find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The ids 2 and 1 come back as eventId in onClick and onTextChanged. Neither method checks
        // them, since each handles only one listener.
        this.validateClickListener = new ClickHandler(this, 2);
        this.nameChangeListener = new TextChangeCallback(this, 1);

        invalidateAll();
    }

    /**
     * Inverse half of the two-way name binding: reads the field's current text and stores it in
     * the view model's LiveData. Nothing happens while no view model or LiveData is set.
     */
    public InverseBindingListener accountNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newName = TextViewBindingAdapter.getTextString(inputField);

            if (viewModel != null) {
                MutableLiveData<String> accountName = viewModel.getAccountName();
                if (accountName != null) {
                    accountName.setValue(newName);
                }
            }
        }
    };

    @Override
    public final void onTextChanged(int eventId, CharSequence text, int start, int before, int count) {
        // Clear error when user starts typing
        if (viewModel != null) {
            // Runs on every change to the field's text, so a pending error message is cleared as
            // soon as the name changes.
            viewModel.getError().setValue(null);
        }
    }

    @Override
    public final void onClick(int eventId, View view) {
        if (viewModel != null) {
            CreateAccountViewModel viewModelInstance = viewModel;
            viewModelInstance.validateAccountName();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        CreateAccountViewModel viewModel;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModel = this.viewModel;

        String nameText = null;
        boolean isValid = false;

        // 13 is bits 1, 4 and 8. For example, setCreateAccountViewModel alone leaves dirtyFlags at
        // 4, and 4 & 13 = 4, so the name is re-read; 4 & 8 = 0, so the listeners are not wired
        // again.
        if ((dirtyFlags & 13) != 0) {
            androidx.lifecycle.MutableLiveData<String> accountName = viewModel != null ? viewModel.getAccountName() : null;

            // Registers slot 0 on every pass, so a new view model's LiveData takes the place of
            // the one observed before.
            updateLiveDataRegistration(0,accountName);

            if (accountName != null) {
                nameText = accountName.getValue();
            }

            // An empty or null name gives false, so the submit button stays disabled until at
            // least one character is present.
            isValid = !TextUtils.isEmpty(nameText);
        }

        if ((dirtyFlags & 13) != 0) {
            this.submitButton.setEnabled(isValid);
            TextViewBindingAdapter.setText(this.inputField, nameText);
        }
        if ((dirtyFlags & 8) != 0) {
            this.submitButton.setOnClickListener(this.validateClickListener);
            // Attaches the text-change callback and the inverse listener that writes typed text
            // back. This runs only on a full rebind (bit 8), such as the one the constructor
            // requests.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, this.nameChangeListener, null, this.accountNameWatcher);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags outright with 8. Because 8 & 13 is non-zero, the next pass still
            // recomputes the name and also wires the listeners.
            dirtyFlags = 8;
        }

        requestRebind();
    }

    @Override
    public void setBaseActivityViewModel(BaseActivityViewModel baseActivityViewModel) {
        // Sets no dirty bit and requests no rebind.
        this.mBaseActivityViewModel = baseActivityViewModel;
        // BaseActivityViewModel not used in this binding
    }

    @Override
    public void setCreateAccountViewModel(CreateAccountViewModel createAccountViewModel) {
        this.viewModel = createAccountViewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        // 34 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(34);

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int eventId, Object model, int eventId2) {
        // eventId is the observed-field slot, and 0 is the account-name LiveData. Returning true
        // after marking bit 1 tells the base class that a rebind is needed.
        if (eventId == 0) {
            MutableLiveData<String> accountName = (MutableLiveData<String>) model;
            if (eventId2 == 0) {
                synchronized (this) {
                    dirtyFlags |= 1;
                }

                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 8 and 34 are accepted. Any other id returns false, so the caller knows this
        // layout has no such variable.
        if (8 == variableId) {
            setBaseActivityViewModel((BaseActivityViewModel) variable);
        } else if (34 == variableId) {
            setCreateAccountViewModel((CreateAccountViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
