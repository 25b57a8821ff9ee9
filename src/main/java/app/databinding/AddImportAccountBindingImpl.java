/*
 * Connects the add/import account screen to AddImportAccountViewModel in both directions.
 * setViewModel and eight observed LiveData slots set bits in dirtyFlags. After requestRebind,
 * executeBindings reads and clears those bits and recomputes only the views that depend on them;
 * the first pass after invalidateAll also attaches every listener. Edits in the checkbox and the
 * two text fields flow back through the inverse listeners, and taps reach onClick, which posts new
 * tab, state and event values. Those posted values come back through the observed slots and start
 * the next binding pass.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import text.link.TextInputLayoutKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teltavel.wallet.R;
import com.teltavel.wallet.utility.BindingAdaptersKt;
import com.teltavel.wallet.viewmodel.AddImportAccountViewModel;

import callback.ClickHandler;
import kotlin.Unit;

/**
 * Binds the add/import account layout to AddImportAccountViewModel. Five click sources go through
 * onClick. Tab and form state drive visibility, colours, fonts and the confirm button. Three
 * two-way fields write user input back into the view model.
 */
public class AddImportAccountBindingImpl extends AddImportAccountBinding2 implements ClickHandler.Listener {

    /**
     * Maps the two views that have an id but no binding expression to slots 19 and 20 of the
     * 21-slot array that mapBindings fills; the private constructor then casts those slots as text
     * views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textViewHeadline, 19);
        sViewsWithIds.put(R.id.textViewImportDescriptionAdd, 20);
    }
    /**
     * These are the views in slots 4 and 7, whose background colour marks the selected tab.
     * formBlockOne turns colorPrimary on the add tab and formBlockTwo turns colorPrimary on the
     * import tab; each is greyscale_200 otherwise.
     */
    public final View formBlockOne;
    public final View formBlockTwo;
    /**
     * What each listener does is set by the source id passed to its ClickHandler in the
     * constructor, not by its field name.
     */
    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener tabClickListener;
    public final View.OnClickListener proceedClickListener;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener secondaryClickListener;
    /**
     * Writes the checkbox state into viewModel.getNameCheckInProgress() whenever it toggles. With no
     * view model, or a null LiveData, the change is dropped.
     */
    public InverseBindingListener accountCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isCheck = agreeCheckBox.isChecked();
            AddImportAccountViewModel viewModel = AddImportAccountBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> checkedData = viewModel.getNameCheckInProgress();
                if (checkedData != null) {
                    checkedData.setValue(isCheck);
                }
            }
        }
    };
    /**
     * Writes each edit of nameInput into viewModel.getAccountName(). The echo through slot 2 is not
     * re-applied, because setText skips text that is already shown, so the round trip does not
     * loop.
     */
    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String name = TextViewBindingAdapter.getTextString(nameInput);
            AddImportAccountViewModel viewModel = AddImportAccountBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> nameData = viewModel.getAccountName();
                if (nameData != null) {
                    nameData.setValue(name);
                }
            }
        }
    };
    /**
     * Writes each edit of addressInput into viewModel.getPrivateKey(). The echo through slot 1 is
     * skipped the same way by setText.
     */
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String privateKey = TextViewBindingAdapter.getTextString(addressInput);
            AddImportAccountViewModel viewModel = AddImportAccountBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> privateKeyData = viewModel.getPrivateKey();
                if (privateKeyData != null) {
                    privateKeyData.setValue(privateKey);
                }
            }
        }
    };
    // Bits 0x1-0x80 mark the observed LiveData fields, 0x100 the view model and 0x200 a full rebind.
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns its views by slot, using the layout
     * tags and sViewsWithIds to place each one.
     */
    public AddImportAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    /**
     * The 8 passed to super is the number of LiveData observation slots, 0 to 7, that
     * updateLiveDataRegistration and onFieldChange refer to.
     */
    private AddImportAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8, (android.widget.Button) bindings[18],
                (android.widget.CheckBox) bindings[13], (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[17], (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2], (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (android.view.View) bindings[8], (android.view.View) bindings[9], (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16], (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[20], (android.widget.LinearLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the tag each view was inflated with, which mapBindings used to find it.
        this.confirmButton.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.nameInput.setTag(null);
        this.addressInput.setTag(null);
        this.pasteImage.setTag(null);
        this.scanRow.setTag(null);
        this.pasteRow.setTag(null);
        this.formBlockOne = (android.view.View) bindings[4];
        this.formBlockOne.setTag(null);
        this.formBlockTwo = (android.view.View) bindings[7];
        this.formBlockTwo.setTag(null);
        this.indicatorOne.setTag(null);
        this.indicatorTwo.setTag(null);
        this.nameLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.errorText.setTag(null);
        this.balanceRow.setTag(null);
        this.balanceLabel.setTag(null);
        this.hintText.setTag(null);
        this.headerRow.setTag(null);
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Each ClickHandler carries the source id that onClick switches on: 1 paste image, 2
        // scan row, 3 paste row, 4 address end icon, 5 confirm button.
        cancelClickListener = new ClickHandler(this, 4);
        tabClickListener = new ClickHandler(this, 1);
        proceedClickListener = new ClickHandler(this, 5);
        backClickListener = new ClickHandler(this, 2);
        secondaryClickListener = new ClickHandler(this, 3);
        // Schedules the first pass with only 0x200 set. Every mask in executeBindings contains
        // 0x200, so this pass fills all views and attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than ORing it in, because a full rebind already covers every finer bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit still waits for executeBindings; the lock matches the one
        // every writer of dirtyFlags takes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 5 is accepted and cast to AddImportAccountViewModel, so a value of another
     * type throws ClassCastException. Any other id returns false, which tells the caller the
     * variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((AddImportAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x100, which every per-field mask in executeBindings contains, so the next pass
     * re-reads and re-registers each LiveData from the new model. With a null model every value
     * reads as null or false.
     */
    @Override
    public void setViewModel(AddImportAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged(5) tells observers of this binding that variable 5 changed, before
        // the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. The slot number picks the handler, and a true return
     * makes the framework schedule a rebind. Slots 3 and 7 are both registered to
     * getNameCheckInProgress, so one change sets both of their bits.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return privateKeyErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1:
                return privateKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return accountName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return nameCheckInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return nameErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5:
                return selectedTab((androidx.lifecycle.LiveData<com.teltavel.wallet.viewmodel.AddImportAccountViewModel.Tab>) object, fieldId);
            case 6:
                return importAccountState((androidx.lifecycle.LiveData<com.teltavel.wallet.viewmodel.AddImportAccountViewModel.ImportAccountState>) object, fieldId);
            case 7:
                return nameCheckInProgressOfCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole value changed. Each handler then sets its own slot's bit (slot n
     * sets 1 << n, so slot 0 sets 0x1) and returns true; any other field id is ignored and returns
     * false.
     */
    private boolean privateKeyErrorMessage(androidx.lifecycle.LiveData<java.lang.String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean privateKey(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean accountName(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is registered on a pass where the account name is empty, so its bit re-evaluates the
     * confirm button's enabled state.
     */
    private boolean nameCheckInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean nameErrorMessage(androidx.lifecycle.LiveData<java.lang.String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean selectedTab(androidx.lifecycle.LiveData<com.teltavel.wallet.viewmodel.AddImportAccountViewModel.Tab> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean importAccountState(androidx.lifecycle.LiveData<com.teltavel.wallet.viewmodel.AddImportAccountViewModel.ImportAccountState> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 drives the checkbox's checked state through 0x80, separately from slot 3's role in
     * the button state.
     */
    private boolean nameCheckInProgressOfCheckBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears dirtyFlags under the lock, so a change that arrives during the pass sets
     * fresh bits and schedules another pass instead of being lost. The local copy then gains bits
     * from 0x400 upward that record which way each tab or name test went, and later stages check
     * those bits.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from a single model.
        AddImportAccountViewModel viewModel = this.mViewModel;
        boolean hasNameError = false;
        boolean isImportTab = false;
        boolean hasPrivateKeyError = false;
        String privateKeyError = null;
        int importIndicatorColor = 0;
        int checkBoxVisibility = 0;
        int addIndicatorColor = 0;
        String confirmText = null;
        boolean isChecked = false;
        boolean hasAccountName = false;
        boolean isAddTab = false;
        int addTabVisibility = 0;
        String nameError = null;
        String privateKey = null;
        String accountName = null;

        // 0x3ff covers the ten input bits; when none of them is set, no section below has work to
        // do.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                LiveData<String> privateKeyErrorData = viewModel != null ? viewModel.getPrivateKeyErrorMessage() : null;
                updateLiveDataRegistration(0, privateKeyErrorData);
                // A non-null message turns error display on, and a null message clears it.
                privateKeyError = privateKeyErrorData != null ? privateKeyErrorData.getValue() : null;
                hasPrivateKeyError = privateKeyError != null;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                LiveData<String> privateKeyData = viewModel != null ? viewModel.getPrivateKey() : null;
                updateLiveDataRegistration(1, privateKeyData);
                privateKey = privateKeyData != null ? privateKeyData.getValue() : null;
            }
            // The name is read when it changes (0x4), when slot 3 fires (0x8), or on a model or
            // full rebind, because the confirm button depends on both values.
            long accountNameFlags = dirtyFlags & 0x30cL;
            if (accountNameFlags != 0L) {
                LiveData<String> accountNameData = viewModel != null ? viewModel.getAccountName() : null;
                updateLiveDataRegistration(2, accountNameData);
                accountName = accountNameData != null ? accountNameData.getValue() : null;
                hasAccountName = !TextUtils.isEmpty(accountName);
                if (accountNameFlags != 0L) {
                    // 0x20000000 records a non-empty name and 0x10000000 an empty or null one;
                    // only 0x10000000 makes the later stage read nameCheckInProgress. Example: a
                    // name of "" gives hasAccountName false, so 0x10000000 is set.
                    if (hasAccountName) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                LiveData<String> nameErrorData = viewModel != null ? viewModel.getNameErrorMessage() : null;
                updateLiveDataRegistration(4, nameErrorData);
                nameError = nameErrorData != null ? nameErrorData.getValue() : null;
                hasNameError = nameError != null;
            }
            // The tab is read when it changes (0x20) or when the import state changes (0x40),
            // since field visibility depends on both. A null tab leaves both isImportTab and
            // isAddTab false.
            if ((dirtyFlags & 0x360L) != 0L) {
                LiveData<AddImportAccountViewModel.Tab> tabData = viewModel != null ? viewModel.getSelectedTab() : null;
                updateLiveDataRegistration(5, tabData);
                AddImportAccountViewModel.Tab tab = tabData != null ? tabData.getValue() : null;
                isImportTab = tab == AddImportAccountViewModel.Tab.IMPORT;
                isAddTab = tab == AddImportAccountViewModel.Tab.ADD;
                // These bits choose which import-tab font is fetched below: 0x2000000 for
                // selected, 0x1000000 for normal.
                if ((dirtyFlags & 0x320L) != 0L) {
                    if (isImportTab) {
                        dirtyFlags |= 0x2000L | 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000L | 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x360L) != 0L) {
                    if (isImportTab) {
                        // On the import tab, 0x80000000 and 0x200000000 make the import state be
                        // read for the notice and form checks.
                        dirtyFlags |= 0x80000000L | 0x200000000L;
                    } else {
                        dirtyFlags |= 0x40000000L | 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x320L) != 0L) {
                    // Among these bits, 0x20000 and 0x10000 choose the add tab's selected or
                    // normal font.
                    if (isAddTab) {
                        dirtyFlags |= 0x800L | 0x20000L | 0x80000L | 0x800000L | 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x10000L | 0x40000L | 0x400000L | 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x360L) != 0L) {
                    // 0x100000, set for any tab other than add (including null), also lets the
                    // import state be read for the account-form check.
                    dirtyFlags |= isAddTab ? 0x200000L : 0x100000L;
                }
                // These colours, texts and visibilities depend only on the tab, so a state change
                // (0x40) alone leaves them untouched. ADD gives formBlockOne colorPrimary, visible
                // balance rows, an invisible checkbox and R.string.add. IMPORT gives formBlockTwo
                // colorPrimary, gone balance rows, a visible checkbox and R.string.proceed. A null
                // tab gives both blocks greyscale_200.
                if ((dirtyFlags & 0x320L) != 0L) {
                    importIndicatorColor = isImportTab
                            ? getColorFromResource(formBlockTwo, R.color.colorPrimary)
                            : getColorFromResource(formBlockTwo, R.color.greyscale_200);
                    addTabVisibility = isAddTab ? View.VISIBLE : View.GONE;
                    confirmText = confirmButton.getResources().getString(isAddTab ? R.string.add : R.string.proceed);
                    checkBoxVisibility = isAddTab ? View.INVISIBLE : View.VISIBLE;
                    addIndicatorColor = isAddTab
                            ? getColorFromResource(formBlockOne, R.color.colorPrimary)
                            : getColorFromResource(formBlockOne, R.color.greyscale_200);
                }
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                LiveData<Boolean> checkedData = viewModel != null ? viewModel.getNameCheckInProgress() : null;
                updateLiveDataRegistration(7, checkedData);
                // safeUnbox turns a null Boolean into false.
                isChecked = safeUnbox(checkedData != null ? checkedData.getValue() : null);
            }
        }
        // Each font id is fetched only when its branch bit was set above; otherwise it stays 0.
        int addSelectedFont = (dirtyFlags & 0x20000L) != 0L ? AddImportAccountViewModel.Tab.ADD.getFontSelected() : 0;
        int importUnselectedFont = (dirtyFlags & 0x1000000L) != 0L ? AddImportAccountViewModel.Tab.IMPORT.getFontNormal() : 0;
        int addUnselectedFont = (dirtyFlags & 0x10000L) != 0L ? AddImportAccountViewModel.Tab.ADD.getFontNormal() : 0;
        boolean nameCheckValue = false;
        // Runs only when the name is empty. Registering slot 3 here lets a change in
        // nameCheckInProgress re-enable the button even though the name itself has not changed.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            LiveData<Boolean> checkedData = viewModel != null ? viewModel.getNameCheckInProgress() : null;
            updateLiveDataRegistration(3, checkedData);
            nameCheckValue = safeUnbox(checkedData != null ? checkedData.getValue() : null);
        }
        boolean isAccountForm = false;
        boolean isAcceptNotice = false;
        // 0x280100000 combines the bits meaning "import tab" or "not the add tab". On the add tab
        // the state is neither read nor registered in this pass.
        if ((dirtyFlags & 0x280100000L) != 0L) {
            LiveData<AddImportAccountViewModel.ImportAccountState> stateData =
                    viewModel != null ? viewModel.getImportAccountState() : null;
            updateLiveDataRegistration(6, stateData);
            AddImportAccountViewModel.ImportAccountState state = stateData != null ? stateData.getValue() : null;
            // ACCOUNT_FORM is tested on any tab other than add, while ACCEPT_NOTICE is tested only
            // on the import tab.
            isAccountForm = (dirtyFlags & 0x200100000L) != 0L
                    && state == AddImportAccountViewModel.ImportAccountState.ACCOUNT_FORM;
            isAcceptNotice = (dirtyFlags & 0x80000000L) != 0L
                    && state == AddImportAccountViewModel.ImportAccountState.ACCEPT_NOTICE;
        }
        int importSelectedFont = (dirtyFlags & 0x2000000L) != 0L ? AddImportAccountViewModel.Tab.IMPORT.getFontSelected() : 0;
        int importTabFont = 0;
        int addTabFont = 0;
        // When the tab changes, errorText gets the add tab's font (selected or normal) and
        // hintText gets the import tab's font.
        if ((dirtyFlags & 0x320L) != 0L) {
            importTabFont = isImportTab ? importSelectedFont : importUnselectedFont;
            addTabFont = isAddTab ? addSelectedFont : addUnselectedFont;
        }
        long tabFlags = dirtyFlags & 0x360L;
        int nameLayoutVisibility = 0;
        int noticeVisibility = 0;
        int addressLayoutVisibility = 0;
        if (tabFlags != 0L) {
            // The name field is always shown on the add tab, on the import tab only in the account form.
            boolean showNameLayout = isAddTab ? true : isAccountForm;
            // Outside the import tab neither the notice nor the address field is shown, even with
            // a null tab where the state was still read.
            if (!isImportTab) {
                isAcceptNotice = false;
            }
            if (!isImportTab) {
                isAccountForm = false;
            }
            if (tabFlags != 0L) {
                dirtyFlags |= showNameLayout ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x360L) != 0L) {
                dirtyFlags |= isAcceptNotice ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x360L) != 0L) {
                dirtyFlags |= isAccountForm ? 0x800000000L : 0x400000000L;
            }
            // Worked cases: IMPORT with ACCEPT_NOTICE makes the name and address fields INVISIBLE
            // and headerRow VISIBLE. IMPORT with ACCOUNT_FORM makes both fields VISIBLE and
            // headerRow GONE. ADD makes the name field VISIBLE, the address field INVISIBLE and
            // headerRow GONE.
            nameLayoutVisibility = showNameLayout ? View.VISIBLE : View.INVISIBLE;
            noticeVisibility = isAcceptNotice ? View.VISIBLE : View.GONE;
            addressLayoutVisibility = isAccountForm ? View.VISIBLE : View.INVISIBLE;
        }
        long enabledFlags = dirtyFlags & 0x30cL;
        // The button is enabled when the name is non-empty, or, with an empty name, when
        // nameCheckInProgress is true. Example: a name of "abc" enables it whatever the flag says,
        // while a null name with the flag false disables it.
        boolean confirmEnabled = enabledFlags != 0L ? (hasAccountName ? true : nameCheckValue) : false;
        if (enabledFlags != 0L) {
            this.confirmButton.setEnabled(confirmEnabled);
        }
        // Listeners are attached only on a full rebind (0x200), so later passes do not add them
        // again. The inverse listeners wired here are what carry edits back into the view model.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.confirmButton.setOnClickListener(this.proceedClickListener);
            // setListeners installs accountCheckListener as the checked-change callback, and
            // setTextWatcher installs the name and key listeners as the text-change callbacks.
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, accountCheckListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, passwordListener);
            this.pasteImage.setOnClickListener(this.tabClickListener);
            this.scanRow.setOnClickListener(this.backClickListener);
            this.pasteRow.setOnClickListener(secondaryClickListener);
            TextInputLayoutKt.setEndIconClickListener(this.addressLayout, cancelClickListener);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmButton, confirmText);
            this.agreeCheckBox.setVisibility(checkBoxVisibility);
            this.formBlockOne.setBackground(new ColorDrawable(addIndicatorColor));
            this.formBlockTwo.setBackground(new ColorDrawable(importIndicatorColor));
            BindingAdaptersKt.setSelectedState(this.indicatorOne, isAddTab);
            BindingAdaptersKt.setSelectedState(this.indicatorTwo, isImportTab);
            BindingAdaptersKt.setFontFromResource(this.errorText, addTabFont);
            this.balanceRow.setVisibility(addTabVisibility);
            this.balanceLabel.setVisibility(addTabVisibility);
            BindingAdaptersKt.setFontFromResource(this.hintText, importTabFont);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            // setChecked skips the call when the box already has that state, so the value echoed
            // back through accountCheckListener does not loop.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, isChecked);
        }
        // The mask is 0x304 rather than 0x30c: a slot 3 change re-reads the name for the button
        // but does not rewrite the field's text.
        if ((dirtyFlags & 0x304L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, accountName);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            TextViewBindingAdapter.setText(this.addressInput, privateKey);
        }
        if ((dirtyFlags & 0x360L) != 0L) {
            this.nameLayout.setVisibility(nameLayoutVisibility);
            this.addressLayout.setVisibility(addressLayoutVisibility);
            this.headerRow.setVisibility(noticeVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            // Error display is enabled only for a non-null message, so a null message removes the
            // error under the name field.
            BindingAdaptersKt.setInputError(this.nameLayout, nameError);
            this.nameLayout.setErrorEnabled(hasNameError);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            BindingAdaptersKt.setInputError(this.addressLayout, privateKeyError);
            this.addressLayout.setErrorEnabled(hasPrivateKeyError);
        }
    }

    /**
     * Every case does nothing without a view model. Values are sent with postValue, so they reach
     * observers later on the main thread, and the matching binding pass follows from there.
     */
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 1: {
                AddImportAccountViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Posts Unit on getNoticeEvent; nothing on this screen changes directly.
                    viewModel.getNoticeEvent().postValue(Unit.INSTANCE);
                }
                break;
            }
            case 2: {
                // Switch to the add tab and reset the import form
                AddImportAccountViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.getSelectedTab().postValue(AddImportAccountViewModel.Tab.ADD);
                    // The import state returns to ACCEPT_NOTICE, and the name, the key and both
                    // error messages become null.
                    viewModel.getImportAccountState().postValue(AddImportAccountViewModel.ImportAccountState.ACCEPT_NOTICE);
                    viewModel.getAccountName().postValue(null);
                    viewModel.getPrivateKey().postValue(null);
                    viewModel.getNameErrorMessage().postValue(null);
                    viewModel.getPrivateKeyErrorMessage().postValue(null);
                }
                break;
            }
            case 3: {
                // Switch to the import tab and reset the add form
                AddImportAccountViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.getSelectedTab().postValue(AddImportAccountViewModel.Tab.IMPORT);
                    // The add state returns to ENTER_NAME and the name and its error are cleared;
                    // the private key is left unchanged.
                    viewModel.getState().postValue(AddImportAccountViewModel.State.ENTER_NAME);
                    viewModel.getNameErrorMessage().postValue(null);
                    viewModel.getAccountName().postValue(null);
                }
                break;
            }
            case 4: {
                AddImportAccountViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Posts Unit on getAddressEndIconEvent in response to the address field's end
                    // icon.
                    viewModel.getAddressEndIconEvent().postValue(Unit.INSTANCE);
                }
                break;
            }
            case 5: {
                AddImportAccountViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Tab and step are read with getValue, so a value that was posted but not yet
                    // delivered is not seen. A null tab or null state does nothing.
                    AddImportAccountViewModel.Tab tab = viewModel.getSelectedTab().getValue();
                    if (tab != null) {
                        switch (tab) {
                            case ADD: {
                                AddImportAccountViewModel.State state = viewModel.getState().getValue();
                                if (state != null) {
                                    switch (state) {
                                        // ADD: ENTER_NAME calls checkName, SUCCESS posts
                                        // importCompleted true, and any other state is ignored.
                                        case ENTER_NAME:
                                            viewModel.checkName();
                                            break;
                                        case SUCCESS:
                                            viewModel.getImportCompleted().postValue(Boolean.TRUE);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                break;
                            }
                            case IMPORT: {
                                AddImportAccountViewModel.ImportAccountState state = viewModel.getImportAccountState().getValue();
                                if (state != null) {
                                    switch (state) {
                                        // IMPORT: the first press moves ACCEPT_NOTICE to
                                        // ACCOUNT_FORM, a press in ACCOUNT_FORM calls checkName,
                                        // and a press after ACCOUNT_IMPORT_SUCCESS posts
                                        // importCompleted true.
                                        case ACCEPT_NOTICE:
                                            viewModel.getImportAccountState().postValue(AddImportAccountViewModel.ImportAccountState.ACCOUNT_FORM);
                                            break;
                                        case ACCOUNT_FORM:
                                            viewModel.checkName();
                                            break;
                                        case ACCOUNT_IMPORT_SUCCESS:
                                            viewModel.getImportCompleted().postValue(Boolean.TRUE);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
                break;
            }
        }
    }
}
