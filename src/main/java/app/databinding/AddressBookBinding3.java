/*
 * Connects the contact detail layout to an AddressBookViewModel in both directions. Eight LiveData
 * sources of the model are observed through numbered slots. A change sets that slot's dirty bit in
 * onFieldChange, and executeBindings() later takes a snapshot of the bits, rereads only the
 * affected sources and writes only the matching views. Edits in the three text inputs and the
 * favorite checkbox flow back into the model's LiveData through InverseBindingListener fields.
 * Clicks and text changes arrive as numbered callbacks in onClick and onTextChanged. The
 * dirtyFlags field, guarded by synchronizing on this, is the state every path shares.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.teltavel.wallet.model.State;
import com.teltavel.wallet.utility.BindingAdaptersKt;
import com.teltavel.wallet.viewmodel.AddressBookViewModel;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;

import java.util.List;

import text.link.TextInputLayoutKt;
import callback.ClickHandler;
import callback.TextChangeCallback;
import data.entity.AddressEntity;

/**
 * Implements both listener interfaces so the ClickHandler and TextChangeCallback objects built in
 * the constructor call back into onClick and onTextChanged, passing the number they were created
 * with.
 */
@SuppressWarnings("unchecked")
public class AddressBookBinding3 extends AbstractAddressBookBinding implements ClickHandler.Listener, TextChangeCallback.TextChangeListener {

    /**
     * Maps layout ids of views that carry no binding expression to their slots in the array that
     * mapBindings fills; here these are slots 9 to 13.
     */
    public static final android.util.SparseIntArray viewIds;
    public final android.view.View.OnClickListener backClickListener;
    public final TextViewBindingAdapter.OnTextChanged addressTextWatcher;
    public final android.view.View.OnClickListener sendClickListener;
    public final android.view.View.OnClickListener viewTransactionsClickListener;
    /**
     * Runs when checkboxFavorite's checked state changes and copies it into the model's favorite
     * LiveData. Through slot 1 that sets bit 0x2 and rebinds the checkbox with the same value.
     * With a null model or a null LiveData the change is dropped.
     */
    public androidx.databinding.InverseBindingListener checkedChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean boolean1 = checkboxFavorite.isChecked();
            AddressBookViewModel addressBookViewModel1 = mAddressBookViewModel;

            boolean addressBookViewModelJavaLangObjectNull = (addressBookViewModel1) != (null);
            if (addressBookViewModelJavaLangObjectNull) {


                MutableLiveData<Boolean> favorite1 = addressBookViewModel1.getFavorite();

                boolean favoriteJavaLangObjectNull = (favorite1) != (null);
                if (favoriteJavaLangObjectNull) {


                    favorite1.setValue((boolean1));
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() narrows this to 0x400 before the
     * first binding pass.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.teltavel.wallet.R.id.appBarAddressContactDetails, 9);
        viewIds.put(com.teltavel.wallet.R.id.textView26, 10);
        viewIds.put(com.teltavel.wallet.R.id.textInputAddContactDescription, 11);
        viewIds.put(com.teltavel.wallet.R.id.viewTransactions, 12);
        viewIds.put(com.teltavel.wallet.R.id.buttonSend, 13);
    }

    public AddressBookBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 14 is the size of the view array: the constructor reads indices 0 to 8 by position, and
        // indices 9 to 13 come through viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIds));
    }

    private AddressBookBinding3(androidx.databinding.DataBindingComponent bindingComponent0, View view1, Object[] bindingASObjectArray2) {
        // Eight is the number of live data observer slots. It matches indices 0 to 7 in
        // onFieldChange and the registration ids used in executeBindings().
        super(bindingComponent0, view1, 8
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingASObjectArray2[9]
                , (android.widget.Button) bindingASObjectArray2[13]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindingASObjectArray2[7]
                , (com.google.android.material.textfield.TextInputEditText) bindingASObjectArray2[3]
                , (com.google.android.material.textfield.TextInputEditText) bindingASObjectArray2[4]
                , (com.google.android.material.textfield.TextInputEditText) bindingASObjectArray2[6]
                , (android.widget.ImageView) bindingASObjectArray2[1]
                , (com.google.android.material.textfield.TextInputLayout) bindingASObjectArray2[11]
                , (com.google.android.material.textfield.TextInputLayout) bindingASObjectArray2[2]
                , (com.google.android.material.textfield.TextInputLayout) bindingASObjectArray2[5]
                , (android.widget.TextView) bindingASObjectArray2[10]
                , (android.widget.TextView) bindingASObjectArray2[8]
                , (android.widget.TextView) bindingASObjectArray2[12]
        );

        // Clears the layout tags that mapBindings used to find these views, so no binding tag
        // stays on them after setup.
        this.checkboxFavorite.setTag(null);
        this.nameInput.setTag(null);
        this.addressInput.setTag(null);
        this.memoInput.setTag(null);
        this.scanIcon.setTag(null);
        // Slot 0 is the root layout; it is not passed to the base class, so only its tag is
        // cleared here.
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindingASObjectArray2[0];
        constraintLayout0.setTag(null);
        this.textInputAddContactName.setTag(null);
        this.textInputContactAddress.setTag(null);
        this.errorText.setTag(null);
        // Stores this binding on the root view so the data binding library can look it up from the
        // view later.
        view1.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.backClickListener = new ClickHandler(this, 3);
        // Id 2 has no case in onClick; it reaches onTextChanged, which ignores the id.
        this.addressTextWatcher = new TextChangeCallback(this, 2);
        this.sendClickListener = new ClickHandler(this, 4);
        // These numbers are the source ids that onClick and onTextChanged receive; 1, 3 and 4
        // match the cases in onClick. invalidateAll() then sets the full-rebind bit, so the first executeBindings() pass
        // attaches these listeners and reads every value.
        this.viewTransactionsClickListener = new ClickHandler(this, 1);
        // invalidate target instances
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 a field holds before invalidateAll()
            // runs and every bit later set by onFieldChange or a setter.
            return dirtyFlags != 0;
        }
    }

    /**
     * Replaces all bits with the full-rebind bit 0x400 alone. No specific change is lost, because
     * every mask tested in executeBindings() includes 0x400. Every value is therefore recomputed and the
     * listeners are reattached.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        switch (index) {
            case 0:
                return onChangeAddressBookViewModelAddresses((LiveData<List<AddressEntity>>) obj, fieldId);
            case 1:
                return onChangeAddressBookViewModelFavorite((MutableLiveData<Boolean>) obj, fieldId);
            case 2:
                return onChangeAddressBookViewModelState((LiveData<State>) obj, fieldId);
            case 3:
                return onChangeAddressBookViewModelNameError((LiveData<String>) obj, fieldId);
            case 4:
                return onChangeAddressBookViewModelLabel((MutableLiveData<String>) obj, fieldId);
            case 5:
                return onChangeAddressBookViewModelAddressError((LiveData<String>) obj, fieldId);
            case 6:
                return onChangeAddressBookViewModelAddress((MutableLiveData<String>) obj, fieldId);
            case 7:
                return onChangeAddressBookViewModelName((MutableLiveData<String>) obj, fieldId);
        }
        return false;
    }

    private boolean onChangeAddressBookViewModelAddresses(
        LiveData<List<AddressEntity>> liveData,
        int fieldId) {
        // fieldId 0 is the whole-object change a LiveData reports; any other id is ignored and
        // returns false, so no rebind follows. The seven handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressBookViewModelFavorite(
        MutableLiveData<Boolean> mutableLiveData,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressBookViewModelState(
        LiveData<State> liveData,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressBookViewModelNameError(
        LiveData<String> liveData,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressBookViewModelLabel(
        MutableLiveData<String> mutableLiveData,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressBookViewModelAddressError(
        LiveData<String> liveData,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressBookViewModelAddress(
        MutableLiveData<String> mutableLiveData,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressBookViewModelName(
        MutableLiveData<String> mutableLiveData,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 9 and 34 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged, and a value of the wrong type fails at
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (9 == variableId) {
            this.setActivityViewModel((BaseActivityViewModel) variable);
        } else if (34 == variableId) {
            this.setAddressBookViewModel((AddressBookViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x100. No mask in executeBindings() that leads to a view write includes this bit, so a new
     * activity view model alone changes nothing on screen. The model is read only in onClick case
     * 1.
     */
    @Override
    public void setActivityViewModel(BaseActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        // requestRebind schedules executeBindings() rather than running it at once, so several
        // setter calls in a row collapse into one binding pass.
        super.requestRebind();
    }

    /**
     * Sets bit 0x200, which every mask in executeBindings() includes. Replacing the model therefore rereads all
     * its sources and moves each live data registration to the new model's fields.
     */
    @Override
    public void setAddressBookViewModel(AddressBookViewModel AddressBookViewModel) {
        this.mAddressBookViewModel = AddressBookViewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final void onTextChanged(int id, java.lang.CharSequence c, int i, int i1, int i2) {
        boolean addressBookViewModelJavaLangObjectNull = false;
        AddressBookViewModel addressBookViewModel1 = mAddressBookViewModel;

        addressBookViewModelJavaLangObjectNull = (addressBookViewModel1) != (null);
        if (addressBookViewModelJavaLangObjectNull) {



            addressBookViewModel1.clearNameError();
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                boolean addressBookViewModelJavaLangObjectNull = false;
                AddressBookViewModel addressBookViewModel1 = mAddressBookViewModel;

                addressBookViewModelJavaLangObjectNull = (addressBookViewModel1) != (null);
                if (addressBookViewModelJavaLangObjectNull) {

                    addressBookViewModel1.closeScreen();
                }
                break;
            }
            case 4: {
                boolean addressBookViewModelJavaLangObjectNull = false;
                AddressBookViewModel addressBookViewModel1 = mAddressBookViewModel;

                addressBookViewModelJavaLangObjectNull = (addressBookViewModel1) != (null);
                if (addressBookViewModelJavaLangObjectNull) {


                    MutableLiveData<Boolean> favoriteChecked1 = addressBookViewModel1.getFavoriteChecked();
                    // Worked values: true posts false, false posts true, and null posts false.
                    Boolean isChecked = favoriteChecked1.getValue();
                    // a missing value counts as checked
                    favoriteChecked1.postValue(!((isChecked) != (null) ? isChecked : Boolean.TRUE));
                    // postValue hands its value to the main thread for later, while this setValue
                    // dispatches at once, so copy event observers run before favoriteChecked
                    // changes.
                    addressBookViewModel1.getCopyEvent().setValue(null);
                }
                break;
            }
            case 1: {
                BaseActivityViewModel activityViewModel1 = mActivityViewModel;
                boolean activityViewModelJavaLangObjectNull = false;

                activityViewModelJavaLangObjectNull = (activityViewModel1) != (null);
                if (activityViewModelJavaLangObjectNull) {


                    activityViewModel1.refresh();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the bits under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressBookViewModel addressBookViewModel1 = mAddressBookViewModel;
        boolean isNotBusy;
        boolean favoriteBoolean;
        String nameError;
        String label;
        String addressError;
        String address;
        String name;
        // bits 0x1..0x80 mark changed live data sources, 0x100/0x200 the variables, 0x400 a full rebind
        if ((dirtyFlags & 0x6ffL) != 0) {
            // 0x605 is 0x400, 0x200, 0x4 and 0x1 combined, so the enabled state is recomputed on a
            // full rebind, a new model, a state change or an addresses change. Only the state
            // value feeds isNotBusy.
            if ((dirtyFlags & 0x605L) != 0) {
                LiveData<List<AddressEntity>> addressBookViewModelAddresses;
                LiveData<State> addressBookViewModelState;
                if (addressBookViewModel1 != null) {
                    addressBookViewModelAddresses = addressBookViewModel1.getAddresses();
                    addressBookViewModelState = addressBookViewModel1.getState();
                } else {
                    addressBookViewModelAddresses = null;
                    addressBookViewModelState = null;
                }
                // Points slot 0 at the current LiveData, or drops the slot for null, so a replaced
                // model's old sources stop notifying this binding.
                updateLiveDataRegistration(0, addressBookViewModelAddresses);
                updateLiveDataRegistration(2, addressBookViewModelState);
                if (addressBookViewModelAddresses != null) {
                    List<AddressEntity> AddressBookViewModelAddressesGet = addressBookViewModelAddresses.getValue();
                }
                State AddressBookViewModelStateGet = addressBookViewModelState != null ? addressBookViewModelState.getValue() : null;
                if (addressBookViewModel1 != null) {
                    // A null model leaves isNotBusy false, which disables the checkbox below.
                    isNotBusy = addressBookViewModel1.isNotBusy(AddressBookViewModelStateGet);
                } else {
                    isNotBusy = false;
                }
            } else {
                isNotBusy = false;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                MutableLiveData<Boolean> addressBookViewModelFavorite;
                if (addressBookViewModel1 != null) {
                    addressBookViewModelFavorite = addressBookViewModel1.getFavorite();
                } else {
                    addressBookViewModelFavorite = null;
                }
                updateLiveDataRegistration(1, addressBookViewModelFavorite);
                // safeUnbox turns a null Boolean into false, so an unset favorite shows as
                // unchecked.
                favoriteBoolean = ViewDataBinding.safeUnbox(addressBookViewModelFavorite != null ? addressBookViewModelFavorite.getValue() : null);
            } else {
                favoriteBoolean = false;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<String> addressBookViewModelNameError;
                if (addressBookViewModel1 != null) {
                    addressBookViewModelNameError = addressBookViewModel1.getNameError();
                } else {
                    addressBookViewModelNameError = null;
                }
                updateLiveDataRegistration(3, addressBookViewModelNameError);
                if (addressBookViewModelNameError != null) {
                    nameError = addressBookViewModelNameError.getValue();
                } else {
                    nameError = null;
                }
            } else {
                nameError = null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                MutableLiveData<String> addressBookViewModelLabel;
                if (addressBookViewModel1 != null) {
                    addressBookViewModelLabel = addressBookViewModel1.getLabel();
                } else {
                    addressBookViewModelLabel = null;
                }
                updateLiveDataRegistration(4, addressBookViewModelLabel);
                if (addressBookViewModelLabel != null) {
                    label = addressBookViewModelLabel.getValue();
                } else {
                    label = null;
                }
            } else {
                label = null;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData<String> addressBookViewModelAddressError;
                if (addressBookViewModel1 != null) {
                    addressBookViewModelAddressError = addressBookViewModel1.getAddressError();
                } else {
                    addressBookViewModelAddressError = null;
                }
                updateLiveDataRegistration(5, addressBookViewModelAddressError);
                if (addressBookViewModelAddressError != null) {
                    addressError = addressBookViewModelAddressError.getValue();
                } else {
                    addressError = null;
                }
            } else {
                addressError = null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                MutableLiveData<String> addressBookViewModelAddress;
                if (addressBookViewModel1 != null) {
                    addressBookViewModelAddress = addressBookViewModel1.getAddress();
                } else {
                    addressBookViewModelAddress = null;
                }
                updateLiveDataRegistration(6, addressBookViewModelAddress);
                if (addressBookViewModelAddress != null) {
                    address = addressBookViewModelAddress.getValue();
                } else {
                    address = null;
                }
            } else {
                address = null;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                MutableLiveData<String> addressBookViewModelName;
                if (addressBookViewModel1 != null) {
                    addressBookViewModelName = addressBookViewModel1.getName();
                } else {
                    addressBookViewModelName = null;
                }
                updateLiveDataRegistration(7, addressBookViewModelName);
                if (addressBookViewModelName != null) {
                    name = addressBookViewModelName.getValue();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
        } else {
            name = null;
            isNotBusy = false;
            address = null;
            label = null;
            addressError = null;
            favoriteBoolean = false;
            nameError = null;
        }

        // Each write mask equals the read mask of its value above, so a default false or null from
        // a skipped block never reaches a view, and the two must change together. Example: a
        // favorite change alone sets 0x2, so only the 0x602 blocks run and only the checked state
        // is written.
        if ((dirtyFlags & 0x602L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkboxFavorite, (favoriteBoolean));
        }
        if ((dirtyFlags & 0x605L) != 0) {
            this.checkboxFavorite.setEnabled((isNotBusy));
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners are attached only under the full-rebind bit, which in practice means the
            // first pass after the constructor's invalidateAll().
            CompoundButtonBindingAdapter.setListeners(this.checkboxFavorite, null, checkedChangeListener);
            // Each call sets both the on-change watcher and the inverse listener that writes the
            // text back to the model. nameInput gets addressTextWatcher and nameChangeListener,
            // addressInput gets labelChangeListener, and memoInput gets addressChangeListener.
            TextViewBindingAdapter.setTextWatcher(this.nameInput
                    , null
                    , addressTextWatcher, null
                    , this.nameChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.addressInput
                    , null
                    , null, null
                    , this.labelChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.memoInput
                    , null
                    , null, null
                    , this.addressChangeListener);
            this.scanIcon.setOnClickListener(this.viewTransactionsClickListener);
            TextInputLayoutKt.setEndIconClickListener(this.textInputContactAddress, backClickListener);
            this.errorText.setOnClickListener(this.sendClickListener);
        }

        if ((dirtyFlags & 0x680L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged. A value the
            // inverse listener just wrote therefore does not rewrite the field and start another
            // round trip.
            TextViewBindingAdapter.setText(this.nameInput, (name));
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, (label));
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.memoInput, (address));
        }
        if ((dirtyFlags & 0x608L) != 0) {
            BindingAdaptersKt.setInputError(this.textInputAddContactName, (nameError));
        }
        if ((dirtyFlags & 0x620L) != 0) {
            BindingAdaptersKt.setInputError(this.textInputContactAddress, (addressError));
        }
    }
    /**
     * Field initializers run right after the base constructor returns and before the constructor
     * body, so this and the other two listeners exist before invalidateAll() schedules the first
     * pass.
     */
    public androidx.databinding.InverseBindingListener nameChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // nameInput's text goes to the model's name LiveData (slot 7, bit 0x80), and nothing
            // is written when the model or the LiveData is null.
            java.lang.String nameInputValue = TextViewBindingAdapter.getTextString(nameInput);
            AddressBookViewModel addressBookViewModel1 = mAddressBookViewModel;

            boolean addressBookViewModelJavaLangObjectNull = (addressBookViewModel1) != (null);
            if (addressBookViewModelJavaLangObjectNull) {


                MutableLiveData<java.lang.String> name1 = addressBookViewModel1.getName();

                boolean nameJavaLangObjectNull = (name1) != (null);
                if (nameJavaLangObjectNull) {


                    name1.setValue((nameInputValue));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener labelChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // addressInput's text goes to getLabel (slot 4, bit 0x10).
            java.lang.String addressInputValue = TextViewBindingAdapter.getTextString(addressInput);
            AddressBookViewModel addressBookViewModel1 = mAddressBookViewModel;

            boolean addressBookViewModelJavaLangObjectNull = (addressBookViewModel1) != (null);
            if (addressBookViewModelJavaLangObjectNull) {


                MutableLiveData<java.lang.String> label1 = addressBookViewModel1.getLabel();

                boolean labelJavaLangObjectNull = (label1) != (null);
                if (labelJavaLangObjectNull) {


                    label1.setValue((addressInputValue));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener addressChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // memoInput's text goes to getAddress (slot 6, bit 0x40).
            java.lang.String memoInputValue = TextViewBindingAdapter.getTextString(memoInput);
            AddressBookViewModel addressBookViewModel1 = mAddressBookViewModel;

            boolean addressBookViewModelJavaLangObjectNull = (addressBookViewModel1) != (null);
            if (addressBookViewModelJavaLangObjectNull) {


                MutableLiveData<java.lang.String> address1 = addressBookViewModel1.getAddress();

                boolean addressJavaLangObjectNull = (address1) != (null);
                if (addressJavaLangObjectNull) {


                    address1.setValue((memoInputValue));
                }
            }
        }
    };
}
