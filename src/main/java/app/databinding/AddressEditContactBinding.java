/*
 * Binds a contact-editing screen to an AddressBookViewModel through Android data binding. Nine
 * LiveData fields of the view model are observed under local ids 0 to 8. Each change sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings then reads only the dirty values and pushes
 * them into the checkbox, three text inputs, two error labels and the enabled states. User edits
 * flow back through four InverseBindingListeners, which write view contents into the view model's
 * MutableLiveData. Click and text-change handlers carry numeric ids that onClick and onTextChanged
 * switch on. Bit 0x2000 marks a full rebind and bit 0x1000 a newly set address-book view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import adapters.DashboardState;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teltavel.wallet.R;
import com.teltavel.wallet.model.State;
import com.teltavel.wallet.utility.BindingAdaptersKt;
import com.teltavel.wallet.viewmodel.AddressBookViewModel;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import com.teltavel.wallet.viewmodel.TransactionsViewModel;

import callback.ClickHandler;
import callback.TextChangeCallback;
import data.entity.AddressEntity;
import text.link.TextInputLayoutKt;

import java.util.List;

public class AddressEditContactBinding extends AddressBookEditBaseBinding implements ClickHandler.Listener, TextChangeCallback.TextChangeListener {

    /**
     * Maps layout ids of views that have no binding expressions to their slots in the array built
     * by mapBindings. Slots 9 to 13 come from here, while slots 0 to 8 are the views whose tags
     * the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarAddressEditContact, 9);
        sViewsWithIds.put(R.id.textView28, 10);
        sViewsWithIds.put(R.id.imageViewBackArrow, 11);
        sViewsWithIds.put(R.id.textInputAddContactDescription, 12);
        sViewsWithIds.put(R.id.textViewScanFromClipboard, 13);
    }
    // listeners
    @NonNull
    public final View.OnClickListener backClickListener;
    /**
     * Carries id 4, so a click calls onClickSave on the address-book view model; executeBindings
     * attaches it to saveButton.
     */
    @NonNull
    public final View.OnClickListener deleteClickListener;
    /**
     * Carries id 2, so a click calls closeScreen; executeBindings attaches it as the end icon
     * listener of textInputContactAddress.
     */
    @NonNull
    public final View.OnClickListener saveClickListener;
    /**
     * Carries source id 1, which onTextChanged ignores. It is attached as the on-text-changed hook
     * of nameInput, so each edit of the name field clears the name error.
     */
    @NonNull
    public final TextViewBindingAdapter.OnTextChanged clipboardClickListener;
    // inverse bindings
    public InverseBindingListener checkboxChecked = new InverseBindingListener() {
        // Writes the checkbox state back into the favorite LiveData when the user toggles it. Once
        // stored, the value can come back through the registration at local id 1, which marks bit
        // 0x2 and re-applies it to the checkbox.
        @Override
        public void onChange() {
            // Inverse of addressBookViewModel.getFavorite().value
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            AddressBookViewModel addressBookViewModel = AddressEditContactBinding.this.mAddressBookViewModel;

            // With no view model, or with no favorite LiveData, the toggle is stored nowhere and
            // only the view itself holds the new state.
            boolean addressBookViewModelJavaLangObjectNull = (addressBookViewModel) != (null);
            if (addressBookViewModelJavaLangObjectNull) {
                MutableLiveData<Boolean> addressBookViewModelFavorite = addressBookViewModel.getFavorite();

                if (addressBookViewModelFavorite != null) {
                    addressBookViewModelFavorite.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies nameInput's text into the name LiveData after each edit. getTextString yields the
     * text as a String, and the same null checks as the checkbox listener drop the edit when there
     * is nowhere to store it.
     */
    public InverseBindingListener nameEditTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressBookViewModel.getName().value
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            AddressBookViewModel addressBookViewModel = AddressEditContactBinding.this.mAddressBookViewModel;

            boolean addressBookViewModelJavaLangObjectNull = (addressBookViewModel) != (null);
            if (addressBookViewModelJavaLangObjectNull) {
                MutableLiveData<String> addressBookViewModelName = addressBookViewModel.getName();

                if (addressBookViewModelName != null) {
                    addressBookViewModelName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies addressInput's text into the label LiveData; the 0x3010 block of executeBindings
     * reads the label back into the same addressInput, so both directions use that pairing.
     */
    public InverseBindingListener labelEditTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressBookViewModel.getLabel().value
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressInput);
            // localize variables for thread safety
            AddressBookViewModel addressBookViewModel = AddressEditContactBinding.this.mAddressBookViewModel;

            boolean addressBookViewModelJavaLangObjectNull = (addressBookViewModel) != (null);
            if (addressBookViewModelJavaLangObjectNull) {
                MutableLiveData<String> addressBookViewModelLabel = addressBookViewModel.getLabel();

                if (addressBookViewModelLabel != null) {
                    addressBookViewModelLabel.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * editTextContactAddress writes into address.
     */
    public InverseBindingListener memoEditTextTextAttrChanged = new InverseBindingListener() {
        // The value taken from editTextContactAddress is pushed back into the same view by the
        // 0x3040 block of executeBindings, so the field and the address LiveData stay in step in
        // both directions.
        @Override
        public void onChange() {
            // Inverse of addressBookViewModel.getAddress().value
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextContactAddress);
            // localize variables for thread safety
            AddressBookViewModel addressBookViewModel = AddressEditContactBinding.this.mAddressBookViewModel;

            boolean addressBookViewModelJavaLangObjectNull = (addressBookViewModel) != (null);
            if (addressBookViewModelJavaLangObjectNull) {
                MutableLiveData<String> addressBookViewModelAddress = addressBookViewModel.getAddress();

                if (addressBookViewModelAddress != null) {
                    addressBookViewModelAddress.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 14-slot array, using tags for the bound
     * views and sViewsWithIds for the rest, before the private constructor casts each slot.
     */
    public AddressEditContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 14, null, sViewsWithIds));
    }
    private AddressEditContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_, @NonNull Object[] _bindings) {
        // The 9 is the number of local LiveData observer slots, matching ids 0 to 8 used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view type at its
        // slot, or construction fails with a ClassCastException.
        super(bindingComponent, root_, 9
            , (ConstraintLayout) _bindings[9]
            , (Button) _bindings[8]
            , (AppCompatCheckBox) _bindings[6]
            , (TextInputEditText) _bindings[2]
            , (TextInputEditText) _bindings[3]
            , (TextInputEditText) _bindings[5]
            , (ImageView) _bindings[11]
            , (TextInputLayout) _bindings[12]
            , (TextInputLayout) _bindings[1]
            , (TextInputLayout) _bindings[4]
            , (TextView) _bindings[10]
            , (TextView) _bindings[7]
            , (TextView) _bindings[13]
        );
        // The tags on bound views held the markers that mapBindings matched on; clearing them
        // leaves the tags free once mapping is done.
        this.saveButton.setTag(null);
        this.checkBox.setTag(null);
        this.nameInput.setTag(null);
        this.addressInput.setTag(null);
        this.editTextContactAddress.setTag(null);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        this.textInputAddContactName.setTag(null);
        this.textInputContactAddress.setTag(null);
        this.titleText.setTag(null);
        // Storing the binding on the root under the library's dataBinding id lets lookups from the
        // view, such as DataBindingUtil.getBinding, find this object.
        root_.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.backClickListener = new ClickHandler(this, 3);
        this.deleteClickListener = new ClickHandler(this, 4);
        this.clipboardClickListener = new TextChangeCallback(this, 1);
        this.saveClickListener = new ClickHandler(this, 2);
        // Sets bit 0x2000 and schedules the first executeBindings, which attaches all listeners
        // and reads every field.
        invalidateAll();
    }

    /**
     * The activity view model is read only when titleText is clicked, so no mask in
     * executeBindings tests bit 0x400; notifyPropertyChanged(9) tells observers of this binding
     * that variable 9 changed.
     */
    @Override
    public void setActivityViewModel(@Nullable BaseActivityViewModel activityViewModel) {
        this.mActivityViewModel = activityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * Bit 0x1000 is part of every value mask in executeBindings. A new view model therefore
     * rereads all LiveData fields and moves each observer slot onto the new model's LiveData.
     */
    @Override
    public void setAddressBookViewModel(@Nullable AddressBookViewModel addressBookViewModel) {
        this.mAddressBookViewModel = addressBookViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateLiveDataRegistration, and each case casts
     * to the type registered there. A true return lets the base class request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeAddressBookViewModelAddresses((LiveData<List<AddressEntity>>) object, fieldId);
        case 1 :
            return onChangeAddressBookViewModelFavorite((MutableLiveData<Boolean>) object, fieldId);
        case 2 :
            return onChangeAddressBookViewModelState((LiveData<State>) object, fieldId);
        case 3 :
            return onChangeAddressBookViewModelNameError((LiveData<String>) object, fieldId);
        case 4 :
            return onChangeAddressBookViewModelLabel((MutableLiveData<String>) object, fieldId);
        case 5 :
            return onChangeAddressBookViewModelAddressError((LiveData<String>) object, fieldId);
        case 6 :
            return onChangeAddressBookViewModelAddress((MutableLiveData<String>) object, fieldId);
        case 7 :
            return onChangeAddressBookViewModelFavoriteChecked((LiveData<Boolean>) object, fieldId);
        case 8 :
            return onChangeAddressBookViewModelName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change a LiveData reports, sets the bit; any other id
     * returns false and nothing is rebound. The helpers below follow the same rule, with bits 0x2
     * to 0x100 for slots 1 to 8.
     */
    private boolean onChangeAddressBookViewModelAddresses(LiveData<List<AddressEntity>> AddressBookViewModelAddresses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBookViewModelFavorite(MutableLiveData<Boolean> AddressBookViewModelFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds three masks: 0x3005 for the checkbox enabled state, 0x3085 for reading the
     * state, and 0x3084 for the enabled state of the text inputs.
     */
    private boolean onChangeAddressBookViewModelState(LiveData<State> AddressBookViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBookViewModelNameError(LiveData<String> AddressBookViewModelNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBookViewModelLabel(MutableLiveData<String> AddressBookViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBookViewModelAddressError(LiveData<String> AddressBookViewModelAddressError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBookViewModelAddress(MutableLiveData<String> AddressBookViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is tested only through the 0x3085 and 0x3084 masks, which recompute the not-busy
     * test and, through it, the enabled flag of the inputs.
     */
    private boolean onChangeAddressBookViewModelFavoriteChecked(LiveData<Boolean> AddressBookViewModelFavoriteChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBookViewModelName(MutableLiveData<String> AddressBookViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId and the text arguments are ignored. Any text change in nameInput clears the name
     * error, and nothing happens while no view model is set.
     */
    @Override
    public final void onTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        AddressBookViewModel addressBookViewModel = AddressEditContactBinding.this.mAddressBookViewModel;

        boolean addressBookViewModelJavaLangObjectNull = (addressBookViewModel) != (null);
        if (addressBookViewModelJavaLangObjectNull) {
            addressBookViewModel.clearNameError();
        }
    }

    /**
     * 3 comes from titleText and calls refresh. 4 is attached to saveButton and calls onClickSave.
     * 2 is the textInputContactAddress end icon and calls closeScreen.
     */
    @Override
    public final void onClick(int refId, View viewSrc) {
        // Case 3 reads the activity view model, while cases 4 and 2 read the address-book one; an
        // id with no case, such as 1, does nothing.
        switch(refId) {
            case 3: {
                // localize variables for thread safety
                BaseActivityViewModel activityViewModel = AddressEditContactBinding.this.mActivityViewModel;

                boolean activityViewModelJavaLangObjectNull = (activityViewModel) != (null);
                if (activityViewModelJavaLangObjectNull) {
                    activityViewModel.refresh();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                AddressBookViewModel addressBookViewModel = AddressEditContactBinding.this.mAddressBookViewModel;

                boolean addressBookViewModelJavaLangObjectNull = (addressBookViewModel) != (null);
                if (addressBookViewModelJavaLangObjectNull) {
                    addressBookViewModel.onClickSave();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AddressBookViewModel addressBookViewModel = AddressEditContactBinding.this.mAddressBookViewModel;

                boolean addressBookViewModelJavaLangObjectNull = (addressBookViewModel) != (null);
                if (addressBookViewModelJavaLangObjectNull) {
                    addressBookViewModel.closeScreen();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AddressBookViewModel addressBookViewModel = this.mAddressBookViewModel;
        // safeUnbox(addressBookViewModel.getFavorite().value)
        boolean addressBookViewModelFavoriteValue;
        // addressBookViewModel.getState().value != State.BUSY
        boolean addressBookViewModelStateNotBusy;
        // addressBookViewModel.isNotBusy(addressBookViewModel.getState().value)
        boolean addressBookViewModelIsNotBusy;
        // A null here means either that the block was not dirty or that the value was unavailable;
        // the view updates below use the same masks, so a null from a clean block is never
        // written.
        String addressBookViewModelNameErrorGetValue;
        String addressBookViewModelLabelGetValue;
        String addressBookViewModelAddressErrorGetValue;
        String addressBookViewModelAddressGetValue;
        String addressBookViewModelNameGetValue;

        // 0x31ff covers bits 0x1 to 0x100 plus 0x1000 and 0x2000. If none is set, every value
        // falls back to null or false in the else branch, and because each view update below has
        // its own mask, nothing is written.
        if ((dirtyFlags & 0x31ffL) != 0) {

            // Runs when the addresses, the state or the view model changes, and keeps observer
            // slot 0 registered on the current addresses LiveData.
            if ((dirtyFlags & 0x3005L) != 0) {
                LiveData<List<AddressEntity>> addressBookViewModelAddresses = null;
                if (addressBookViewModel != null) {
                    // read addressBookViewModel.getAddresses()
                    addressBookViewModelAddresses = addressBookViewModel.getAddresses();
                }
                updateLiveDataRegistration(0, addressBookViewModelAddresses);

                if (addressBookViewModelAddresses != null) {
                    // read addressBookViewModel.getAddresses().value
                    List<AddressEntity> addressBookViewModelAddressesGetValue = addressBookViewModelAddresses.getValue();
                }
            }
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset
            // favorite shows an unchecked box.
            if ((dirtyFlags & 0x3002L) != 0) {
                MutableLiveData<Boolean> addressBookViewModelFavorite = null;
                if (addressBookViewModel != null) {
                    // read addressBookViewModel.getFavorite()
                    addressBookViewModelFavorite = addressBookViewModel.getFavorite();
                }
                updateLiveDataRegistration(1, addressBookViewModelFavorite);

                // read safeUnbox(addressBookViewModel.getFavorite().value)
                addressBookViewModelFavoriteValue = ViewDataBinding.safeUnbox(addressBookViewModelFavorite != null ? addressBookViewModelFavorite.getValue() : null);
            } else {
                addressBookViewModelFavoriteValue = false;
            }
            // Example: if only the state LiveData changes, dirtyFlags is 0x4, and both 0x4 &
            // 0x3085 and 0x4 & 0x3084 are non-zero, so the state is read and the BUSY comparison
            // runs.
            if ((dirtyFlags & 0x3085L) != 0) {
                LiveData<State> addressBookViewModelState = null;
                if (addressBookViewModel != null) {
                    // read addressBookViewModel.getState()
                    addressBookViewModelState = addressBookViewModel.getState();
                }
                updateLiveDataRegistration(2, addressBookViewModelState);

                State addressBookViewModelStateGetValue = null;
                if (addressBookViewModelState != null) {
                    // read addressBookViewModel.getState().value
                    addressBookViewModelStateGetValue = addressBookViewModelState.getValue();
                }

                // Bits 0x8000 and 0x4000 live only in this local copy. 0x8000 lets the
                // favoriteChecked block below run; when the state is BUSY, that LiveData is
                // neither read nor re-registered in this pass.
                if ((dirtyFlags & 0x3084L) != 0) {
                    addressBookViewModelStateNotBusy = (addressBookViewModelStateGetValue) != (State.BUSY);
                    // the favoriteChecked flag is only read while not busy
                    if (addressBookViewModelStateNotBusy) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                } else {
                    addressBookViewModelStateNotBusy = false;
                }
                // isNotBusy is evaluated only under the 0x3005 mask, which also gates the checkbox
                // update. A change in favoriteChecked alone (0x80) reaches here with that mask
                // clear and yields false, but the checkbox is then left untouched.
                addressBookViewModelIsNotBusy = ((dirtyFlags & 0x3005L) != 0 && addressBookViewModel != null) ? addressBookViewModel.isNotBusy(addressBookViewModelStateGetValue) : false;
            } else {
                addressBookViewModelIsNotBusy = false;
                addressBookViewModelStateNotBusy = false;
            }
            // Each block from here follows one pattern: fetch the LiveData when a view model
            // exists, re-register it at its slot (a null leaves the slot unobserved), then read
            // its value or fall back to null.
            if ((dirtyFlags & 0x3008L) != 0) {
                LiveData<String> addressBookViewModelNameError = null;
                if (addressBookViewModel != null) {
                    // read addressBookViewModel.getNameError()
                    addressBookViewModelNameError = addressBookViewModel.getNameError();
                }
                updateLiveDataRegistration(3, addressBookViewModelNameError);

                if (addressBookViewModelNameError != null) {
                    addressBookViewModelNameErrorGetValue = addressBookViewModelNameError.getValue();
                } else {
                    addressBookViewModelNameErrorGetValue = null;
                }
            } else {
                addressBookViewModelNameErrorGetValue = null;
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                MutableLiveData<String> addressBookViewModelLabel = null;
                if (addressBookViewModel != null) {
                    // read addressBookViewModel.getLabel()
                    addressBookViewModelLabel = addressBookViewModel.getLabel();
                }
                updateLiveDataRegistration(4, addressBookViewModelLabel);

                if (addressBookViewModelLabel != null) {
                    addressBookViewModelLabelGetValue = addressBookViewModelLabel.getValue();
                } else {
                    addressBookViewModelLabelGetValue = null;
                }
            } else {
                addressBookViewModelLabelGetValue = null;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                LiveData<String> addressBookViewModelAddressError = null;
                if (addressBookViewModel != null) {
                    // read addressBookViewModel.getAddressError()
                    addressBookViewModelAddressError = addressBookViewModel.getAddressError();
                }
                updateLiveDataRegistration(5, addressBookViewModelAddressError);

                if (addressBookViewModelAddressError != null) {
                    addressBookViewModelAddressErrorGetValue = addressBookViewModelAddressError.getValue();
                } else {
                    addressBookViewModelAddressErrorGetValue = null;
                }
            } else {
                addressBookViewModelAddressErrorGetValue = null;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                MutableLiveData<String> addressBookViewModelAddress = null;
                if (addressBookViewModel != null) {
                    // read addressBookViewModel.getAddress()
                    addressBookViewModelAddress = addressBookViewModel.getAddress();
                }
                updateLiveDataRegistration(6, addressBookViewModelAddress);

                if (addressBookViewModelAddress != null) {
                    addressBookViewModelAddressGetValue = addressBookViewModelAddress.getValue();
                } else {
                    addressBookViewModelAddressGetValue = null;
                }
            } else {
                addressBookViewModelAddressGetValue = null;
            }
            // The name takes slot 8 because slot 7 is registered later, and only while the state
            // is not BUSY.
            if ((dirtyFlags & 0x3100L) != 0) {
                MutableLiveData<String> addressBookViewModelName = null;
                if (addressBookViewModel != null) {
                    // read addressBookViewModel.getName()
                    addressBookViewModelName = addressBookViewModel.getName();
                }
                updateLiveDataRegistration(8, addressBookViewModelName);

                if (addressBookViewModelName != null) {
                    addressBookViewModelNameGetValue = addressBookViewModelName.getValue();
                } else {
                    addressBookViewModelNameGetValue = null;
                }
            } else {
                addressBookViewModelNameGetValue = null;
            }
        } else {
            addressBookViewModelFavoriteValue = false;
            addressBookViewModelIsNotBusy = false;
            addressBookViewModelNameErrorGetValue = null;
            addressBookViewModelNameGetValue = null;
            addressBookViewModelLabelGetValue = null;
            addressBookViewModelAddressErrorGetValue = null;
            addressBookViewModelAddressGetValue = null;
            addressBookViewModelStateNotBusy = false;
        }
        // inputs are enabled only when not busy and favoriteChecked is set
        boolean addressBookViewModelInputsEnabled;
        // Example: with any state other than BUSY and favoriteChecked holding true, 0x8000 is set,
        // safeUnbox gives true and the three inputs are enabled; a null or false value disables
        // them.
        if ((dirtyFlags & 0x8000L) != 0) {
            LiveData<Boolean> addressBookViewModelFavoriteChecked = null;
            if (addressBookViewModel != null) {
                // read addressBookViewModel.getFavoriteChecked()
                addressBookViewModelFavoriteChecked = addressBookViewModel.getFavoriteChecked();
            }
            updateLiveDataRegistration(7, addressBookViewModelFavoriteChecked);

            addressBookViewModelInputsEnabled = ViewDataBinding.safeUnbox(addressBookViewModelFavoriteChecked != null ? addressBookViewModelFavoriteChecked.getValue() : null);
        } else {
            addressBookViewModelInputsEnabled = false;
        }
        long enabledDirtyFlags = dirtyFlags & 0x3084L;
        // When the state is BUSY, or the not-busy mask was clear, the favoriteChecked value is
        // discarded, so a busy state always disables the inputs.
        if (enabledDirtyFlags == 0 || !addressBookViewModelStateNotBusy) {
            addressBookViewModelInputsEnabled = false;
        }
        // Bit 0x2000 comes from invalidateAll, so listeners are attached at the first bind and
        // after each full invalidation, not on ordinary data changes.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.saveButton.setOnClickListener(this.deleteClickListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkboxChecked);
            // nameInput gets both clipboardClickListener, which clears the name error, and the
            // inverse listener that stores the name; the other two inputs get only their inverse
            // listeners.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, this.clipboardClickListener, (TextViewBindingAdapter.AfterTextChanged)null, this.nameEditTextTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.labelEditTextTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextContactAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.memoEditTextTextAttrChanged);
            TextInputLayoutKt.setEndIconClickListener(this.textInputContactAddress, this.saveClickListener);
            this.titleText.setOnClickListener(this.backClickListener);
        }
        // This also runs after a user toggle that checkboxChecked stored, so the view is rewritten
        // with the value the LiveData now holds.
        if ((dirtyFlags & 0x3002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, addressBookViewModelFavoriteValue);
        }
        if ((dirtyFlags & 0x3005L) != 0) {
            // The checkbox uses the view model's isNotBusy, while the text inputs use the direct
            // BUSY comparison combined with favoriteChecked, so the two enabled states can differ.
            this.checkBox.setEnabled(addressBookViewModelIsNotBusy);
        }
        // Example: the state becomes BUSY, so dirtyFlags is 0x4 and enabledDirtyFlags is 0x4,
        // which is non-zero; inputsEnabled was forced to false, so all three inputs are disabled
        // even though favoriteChecked was not read.
        if (enabledDirtyFlags != 0) {
            this.nameInput.setEnabled(addressBookViewModelInputsEnabled);
            this.addressInput.setEnabled(addressBookViewModelInputsEnabled);
            this.editTextContactAddress.setEnabled(addressBookViewModelInputsEnabled);
        }
        // Each text update has its own bit, so typing into one field, which dirties only that
        // field's LiveData, does not rewrite the other two.
        if ((dirtyFlags & 0x3100L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, addressBookViewModelNameGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, addressBookViewModelLabelGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.editTextContactAddress, addressBookViewModelAddressGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // The name error is shown on textInputAddContactName. A null value passes through to
            // setInputError unchanged.
            BindingAdaptersKt.setInputError(this.textInputAddContactName, addressBookViewModelNameErrorGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // The address error is shown on textInputContactAddress.
            BindingAdaptersKt.setInputError(this.textInputContactAddress, addressBookViewModelAddressErrorGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Replaces the flags rather than OR-ing them. 0x2000 alone is enough because every value mask
     * in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, including 0x400 from the activity view model, even though
     * executeBindings updates no view for that bit alone.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 33, 9, 32 and 34 are the variable ids this layout accepts. Any other id returns false and
     * stores nothing, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (33 == variableId) {
                setTransactionsViewModel((TransactionsViewModel) variable);
            }
            else if (9 == variableId) {
                setActivityViewModel((BaseActivityViewModel) variable);
            }
            else if (32 == variableId) {
                setAddressItem((DashboardState) variable);
            }
            else if (34 == variableId) {
                setAddressBookViewModel((AddressBookViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit or rebind follows, and executeBindings does not read it.
     */
    @Override
    public void setAddressItem(@Nullable DashboardState addressItem) {
        this.mAddressItem = addressItem;
    }

    /**
     * Like setAddressItem, only stores the reference and marks nothing dirty.
     */
    @Override
    public void setTransactionsViewModel(@Nullable TransactionsViewModel transactionsViewModel) {
        this.mTransactionsViewModel = transactionsViewModel;
    }

}
