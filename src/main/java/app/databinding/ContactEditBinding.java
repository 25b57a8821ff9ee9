/*
 * Binds the contact edit screen to an AddressBookViewModel in both directions. The view model's
 * LiveData values are observed under local ids 0 to 7. Each change sets one bit in mDirtyFlags,
 * and executeBindings() later consumes the bits to push only the affected values into the text
 * fields, the favorite checkbox and the input errors. Edits flow back into the same
 * MutableLiveData through four inverse listeners, while clicks and text changes reach onClick and
 * onTextChanged through numbered callbacks. Outside the constructor, mDirtyFlags is read and
 * written only under synchronized(this), since observers and setters mark bits that the binding
 * pass then clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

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

import adapters.DashboardState;
import data.entity.AddressEntity;
import text.link.TextInputLayoutKt;

import java.util.List;
import callback.ClickHandler;
import callback.TextChangeCallback;

/**
 * Implements both listener interfaces so the ClickHandler and TextChangeCallback instances built
 * in the constructor, each holding this binding and an id, call back into onClick and
 * onTextChanged.
 */
public class ContactEditBinding extends AddressBookBinding4 implements TextChangeCallback.TextChangeListener, ClickHandler.Listener {

    /**
     * Maps view ids to slots 9 to 12 of the bindings array for views found by id rather than by
     * tag; the static block fills it before any constructor reads it.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Click callbacks with ids 1, 3 and 4 all share onClick, which tells them apart by that id.
     */
    public final View.OnClickListener mCallback1;

    public final View.OnClickListener mCallback3;

    public final View.OnClickListener mCallback4;

    /**
     * Text-change callback with id 2; it is attached only to addressEditText, so onTextChanged
     * never checks the id.
     */
    public final TextViewBindingAdapter.OnTextChanged mCallback2;

    /**
     * One inverse listener per two-way field: each reads its view's current value and writes it
     * into the matching MutableLiveData, which then fires onFieldChange and pushes the value back
     * to the view on the next pass.
     */
    public InverseBindingListener checkboxFavoriteandroidCheckedAttrChanged;
    public InverseBindingListener edittextNameProfileandroidTextAttrChanged;
    public InverseBindingListener edittextLabelandroidTextAttrChanged;
    public InverseBindingListener edittextAddressandroidTextAttrChanged;

    /**
     * Dirty bits: 0x1 to 0x80 are LiveData local ids 0 to 7 (addresses, favorite, state, name
     * error, label, address error, address, name), 512 is the base view model, 2048 the address
     * book view model and 4096 a full pass.
     */
    public long mDirtyFlags;

    public ContactEditBinding(DataBindingComponent bindingComponent, View view) {
        // 13 is the slot count: slot 0 is the root, slots 1 to 8 are found by tag and slots 9 to
        // 12 by id through sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private ContactEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 8 is the number of LiveData local ids, matching ids 0 to 7 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, view, 8
                , (ConstraintLayout) bindings[9]
                , (Button) bindings[8]
                , (AppCompatCheckBox) bindings[7]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[6]
                , (ImageView) bindings[1]
                , (TextInputLayout) bindings[11]
                , (TextInputLayout) bindings[2]
                , (TextInputLayout) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
        );
        // Reads the view model when the box is toggled, so a toggle made before a view model is
        // set, or while getFavorite() returns null, is dropped. Trace: ticking the box writes
        // true, onFieldChange(1) sets 0x2, and the next pass calls setChecked(true), which leaves
        // an already-checked box unchanged and ends the round trip.
        this.checkboxFavoriteandroidCheckedAttrChanged = () -> {
            boolean temp_check_box_favorite = checkboxFavorite.isChecked();
            AddressBookViewModel addressBookViewModel = this.mAddressBookViewModel;
            if ((addressBookViewModel != null)) {
                MutableLiveData<Boolean> bool_favoriteGetValue = addressBookViewModel.getFavorite();
                if ((bool_favoriteGetValue != null)) {
                    bool_favoriteGetValue.setValue(temp_check_box_favorite);
                }
            }
        };
        // addressEditText feeds name and editTextContactAddress feeds address, matching the one-way bindings
        // in executeBindings(). Change one side without the other and typed text lands in a different field from
        // the one it is shown from.
        this.edittextNameProfileandroidTextAttrChanged = () -> {
            // Runs after each edit, so the LiveData receives the field's whole current text, not
            // only the change.
            String addressBooktempEdittextNameProfile = TextViewBindingAdapter.getTextString(addressEditText);
            AddressBookViewModel addressBookViewModel = this.mAddressBookViewModel;
            if ((addressBookViewModel != null)) {
                MutableLiveData<String> addressBookViewModelNameSet = addressBookViewModel.getName();
                if ((addressBookViewModelNameSet != null)) {
                    addressBookViewModelNameSet.setValue(addressBooktempEdittextNameProfile);
                }
            }
        };
        this.edittextLabelandroidTextAttrChanged = () -> {
            String addressBooktempEdittextLabel = TextViewBindingAdapter.getTextString(labelEditText);
            AddressBookViewModel addressBookViewModel = this.mAddressBookViewModel;
            if ((addressBookViewModel != null)) {
                MutableLiveData<String> addressBookViewModelLabelSet = addressBookViewModel.getLabel();
                if ((addressBookViewModelLabelSet != null)) {
                    addressBookViewModelLabelSet.setValue(addressBooktempEdittextLabel);
                }
            }
        };
        this.edittextAddressandroidTextAttrChanged = () -> {
            String addressBooktempEdittextAddress = TextViewBindingAdapter.getTextString(editTextContactAddress);
            AddressBookViewModel addressBookViewModel = this.mAddressBookViewModel;
            if ((addressBookViewModel != null)) {
                MutableLiveData<String> addressBookViewModelAddressSet = addressBookViewModel.getAddress();
                if ((addressBookViewModelAddressSet != null)) {
                    addressBookViewModelAddressSet.setValue(addressBooktempEdittextAddress);
                }
            }
        };
        // invalidateAll() below overwrites this, replacing it with the full-pass bit.
        this.mDirtyFlags = -1L;
        // Clears the tags mapBindings used to locate these views; lookup is finished once the
        // bindings array exists.
        this.button.setTag(null);
        this.checkboxFavorite.setTag(null);
        this.addressEditText.setTag(null);
        this.labelEditText.setTag(null);
        this.editTextContactAddress.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textInputAddContactName.setTag(null);
        this.textInputContactAddress.setTag(null);
        // Stores this binding on the root view under the dataBinding id, where the library finds
        // it when given the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Callbacks and inverse listeners must exist before invalidateAll(), since the full pass it requests
        // attaches them. The ids match the cases in onClick and onTextChanged.
        this.mCallback2 = new TextChangeCallback(this, 2);
        this.mCallback4 = new ClickHandler(this, 4);
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * 512 matches none of the masks in executeBindings(), so setting this variable rebinds no view. Only onClick
     * reads it, at click time.
     */
    @Override
    public void setBaseViewModel(BaseActivityViewModel baseActivityViewModel) {
        this.mBaseViewModel = baseActivityViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setAddressBookViewModel(AddressBookViewModel addressBookViewModel) {
        this.mAddressBookViewModel = addressBookViewModel;
        synchronized (this) {
            // 2048 is in every mask in executeBindings(), so a new view model rereads all eight
            // LiveData and re-registers them, replacing the observers on the previous model's
            // LiveData. Setting null clears every bound view and drops every registration.
            this.mDirtyFlags |= 2048L;
        }
        // 34 is the same id that setVariable routes here.
        notifyPropertyChanged(34);
        // Requests a pass rather than binding inline, so bits from setters called in a row are
        // consumed together by one executeBindings().
        super.requestRebind();
    }

    /**
     * Any edit to addressEditText clears the name error, which textInputAddContactName shows.
     */
    @Override
    public final void onTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
        // The field is read once into a local so the null check and the call use the same
        // reference; sourceId is ignored.
        AddressBookViewModel addressBookViewModel = this.mAddressBookViewModel;
        if ((addressBookViewModel != null)) {
            addressBookViewModel.clearNameError();
        }
    }

    /**
     * 1 is imageView, 3 is a click on textInputContactAddress and 4 is the save button; other ids do nothing. A
     * null view model turns every click into a no-op.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                BaseActivityViewModel baseActivityViewModel = mBaseViewModel;
                if ((baseActivityViewModel != null)) {
                    baseActivityViewModel.refresh();
                }
                break;
            }
            case 3: {
                AddressBookViewModel addressBookViewModel = this.mAddressBookViewModel;
                if ((addressBookViewModel != null)) {
                    addressBookViewModel.closeScreen();
                }
                break;
            }
            case 4: {
                AddressBookViewModel addressBookViewModel = this.mAddressBookViewModel;
                if ((addressBookViewModel != null)) {
                    addressBookViewModel.onClickSave();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock: bits set by an observer while this pass runs land
            // on the fresh zero and trigger another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once for the whole pass. When it is null, every local below keeps its null or false
        // default, so the views are cleared and each LiveData registration is replaced with null.
        AddressBookViewModel addressBookViewModel = this.mAddressBookViewModel;
        LiveData<List<AddressEntity>> addressBookViewModelAddressesGet = null;
        LiveData<State> baseViewModelStateGet = null;
        LiveData<Boolean> addressBookViewModelFavoriteGet = null;
        LiveData<String> addressBookViewModelNameErrorGet = null;
        LiveData<String> addressBookViewModelLabelGet = null;
        LiveData<String> addressBookViewModelAddressErrorGet = null;
        LiveData<String> addressBookViewModelAddressGet = null;
        LiveData<String> addressBookViewModelNameGet = null;
        boolean isValueTempAddressBookViewModelNotBusy = false;
        List<AddressEntity> addressBooktempAddressBookViewModelAddressesHavingValue = null;
        State txt1 = null;
        boolean isValueFavorite = false;
        String txt3 = null;
        String txt4 = null;
        String txt5 = null;
        String txt6 = null;
        String txt7 = null;
        // 0x18ff covers the eight LiveData bits plus 2048 and 4096. Example: a label change alone
        // gives dirtyFlags 0x10, so only the 0x1810 branch below reads a value and only
        // labelEditText is updated.
        if ((dirtyFlags & (0x18ffL)) != 0L) {
            // Addresses and state share this mask, so a change to either one (0x1 or 0x4) rereads
            // both and recomputes whether the favorite box is enabled; the state LiveData comes
            // from the address book view model.
            if ((dirtyFlags & 0x1805L) != 0) {
                if (addressBookViewModel != null) {
                    addressBookViewModelAddressesGet = addressBookViewModel.getAddresses();
                    baseViewModelStateGet = addressBookViewModel.getState();
                }
                // Registration ties each LiveData to its local id, which is the case it reaches in
                // onFieldChange; passing null drops the previous observer.
                updateLiveDataRegistration(0, addressBookViewModelAddressesGet);
                updateLiveDataRegistration(2, baseViewModelStateGet);
                if (addressBookViewModelAddressesGet != null) {
                    addressBooktempAddressBookViewModelAddressesHavingValue = addressBookViewModelAddressesGet.getValue();
                }
                if (baseViewModelStateGet != null) {
                    txt1 = baseViewModelStateGet.getValue();
                }
                if (addressBookViewModel != null) {
                    // txt1 stays null until the state LiveData has a value, and isNotBusy receives
                    // that null as it is.
                    isValueTempAddressBookViewModelNotBusy = addressBookViewModel.isNotBusy(txt1);
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (addressBookViewModel != null) {
                    addressBookViewModelFavoriteGet = addressBookViewModel.getFavorite();
                }
                updateLiveDataRegistration(1, addressBookViewModelFavoriteGet);
                // safeUnbox turns a null or unset value into false, so the box shows unchecked.
                isValueFavorite = ViewDataBinding.safeUnbox(addressBookViewModelFavoriteGet != null ? addressBookViewModelFavoriteGet.getValue() : null);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (addressBookViewModel != null) {
                    addressBookViewModelNameErrorGet = addressBookViewModel.getNameError();
                }
                updateLiveDataRegistration(3, addressBookViewModelNameErrorGet);
                if (addressBookViewModelNameErrorGet != null) {
                    txt3 = addressBookViewModelNameErrorGet.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (addressBookViewModel != null) {
                    addressBookViewModelLabelGet = addressBookViewModel.getLabel();
                }
                updateLiveDataRegistration(4, addressBookViewModelLabelGet);
                if (addressBookViewModelLabelGet != null) {
                    txt4 = addressBookViewModelLabelGet.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                if (addressBookViewModel != null) {
                    addressBookViewModelAddressErrorGet = addressBookViewModel.getAddressError();
                }
                updateLiveDataRegistration(5, addressBookViewModelAddressErrorGet);
                if (addressBookViewModelAddressErrorGet != null) {
                    txt5 = addressBookViewModelAddressErrorGet.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (addressBookViewModel != null) {
                    addressBookViewModelAddressGet = addressBookViewModel.getAddress();
                }
                updateLiveDataRegistration(6, addressBookViewModelAddressGet);
                if (addressBookViewModelAddressGet != null) {
                    txt6 = addressBookViewModelAddressGet.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (addressBookViewModel != null) {
                    addressBookViewModelNameGet = addressBookViewModel.getName();
                }
                updateLiveDataRegistration(7, addressBookViewModelNameGet);
                if (addressBookViewModelNameGet != null) {
                    txt7 = addressBookViewModelNameGet.getValue();
                }
            }
        }
        // Listeners are attached only on the full pass requested by invalidateAll()
        if ((dirtyFlags & 0x1000L) != 0) {
            this.button.setOnClickListener(this.mCallback4);
            CompoundButtonBindingAdapter.setListeners(this.checkboxFavorite, null, this.checkboxFavoriteandroidCheckedAttrChanged);
            // addressEditText gets both mCallback2 and the inverse listener, so each edit both
            // clears the name error and writes the name.
            TextViewBindingAdapter.setTextWatcher(this.addressEditText, null, this.mCallback2, null, this.edittextNameProfileandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.labelEditText, null, null, null, this.edittextLabelandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextContactAddress, null, null, null, this.edittextAddressandroidTextAttrChanged);
            this.imageView.setOnClickListener(this.mCallback1);
            // The end icon of textInputContactAddress, rather than the field itself, triggers
            // callback 3.
            TextInputLayoutKt.setEndIconClickListener(this.textInputContactAddress, this.mCallback3);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkboxFavorite, isValueFavorite);
        }
        if ((dirtyFlags & 0x1805L) != 0) {
            // The box is enabled only while isNotBusy(state) holds; with no view model, the
            // default false leaves it disabled.
            this.checkboxFavorite.setEnabled(isValueTempAddressBookViewModelNotBusy);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.addressEditText, txt7);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.labelEditText, txt4);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.editTextContactAddress, txt6);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // Name and address errors go to the two TextInputLayout views, not to the edit texts.
            BindingAdaptersKt.setInputError(this.textInputAddContactName, txt3);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            BindingAdaptersKt.setInputError(this.textInputContactAddress, txt5);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work for any bit, including 512 alone, even though that pass then
            // changes no view.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Replaces the flags with 4096 instead of ORing. Every mask in executeBindings() contains that bit, so the
     * next pass binds every field and attaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4096L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case's id and cast must match the updateLiveDataRegistration call for that id. A
        // true return means a bit was set and a rebind is wanted; unknown ids return false.
        switch (localFieldId) {
            case 0: {
                return this.onChangeAddressbookViewModelAddresses(fieldId, (LiveData<List<AddressEntity>>) object);
            }
            case 1: {
                return this.onChangeAddressbookViewModelFavorite(fieldId, (MutableLiveData<Boolean>) object);
            }
            case 2: {
                return this.onChangeBaseViewModelState(fieldId, (LiveData<State>) object);
            }
            case 3: {
                return this.onChangeAddressbookViewModelNameError(fieldId, (LiveData<String>) object);
            }
            case 4: {
                return this.onChangeAddressbookViewModelLabel(fieldId, (MutableLiveData<String>) object);
            }
            case 5: {
                return this.onChangeAddressbookViewModelAddressError(fieldId, (LiveData<String>) object);
            }
            case 6: {
                return this.onChangeAddressbookViewModelAddress(fieldId, (MutableLiveData<String>) object);
            }
            case 7: {
                return this.onChangeAddressbookViewModelName(fieldId, (MutableLiveData<String>) object);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for ids 9, 32, 33 and 34, so the two dropped variables still count as
        // accepted; any other id returns false.
        boolean variableSet = true;
        if (33 == variableId) {
            // Declared by the layout but not bound here
            TransactionsViewModel transactionsViewModel = (TransactionsViewModel) variable;
        } else if (9 == variableId) {
            this.setBaseViewModel((BaseActivityViewModel) variable);
        } else if (32 == variableId) {
            // Declared by the layout but not bound here
            DashboardState dashboardState = (DashboardState) variable;
        } else if (34 == variableId) {
            this.setAddressBookViewModel((AddressBookViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeAddressbookViewModelAddresses(int fieldId, LiveData<List<AddressEntity>> addressbookViewModelAddresses) {
        // Only fieldId 0, the whole-value change a LiveData reports, sets the bit; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressbookViewModelFavorite(int fieldId, MutableLiveData<Boolean> addressbookViewModelFavorite) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBaseViewModelState(int fieldId, LiveData<State> baseViewModelState) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressbookViewModelNameError(int fieldId, LiveData<String> addressbookViewModelNameError) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressbookViewModelLabel(int fieldId, MutableLiveData<String> addressbookViewModelLabel) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressbookViewModelAddressError(int fieldId, LiveData<String> addressbookViewModelAddressError) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressbookViewModelAddress(int fieldId, MutableLiveData<String> addressbookViewModelAddress) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressbookViewModelName(int fieldId, MutableLiveData<String> addressbookViewModelName) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    static {
        // Slots 9 to 12 hold views found by id; they carry no binding expressions here and are
        // only handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarAddressEditContact, 9);
        sViewsWithIds.put(R.id.textView27, 10);
        sViewsWithIds.put(R.id.textInputAddContactDescription, 11);
        sViewsWithIds.put(R.id.textViewDeleteContactAction, 12);
    }
}
