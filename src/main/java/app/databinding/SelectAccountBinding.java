/*
 * Concrete account selection binding built on AccountListBinding. It observes two LiveData fields
 * of the select view model. termsItems fills the RecyclerView through
 * BindingAdaptersKt.setRecyclerItems together with the accounts adapter, and isLoading drives both
 * the continue button's enabled state and the select-all checkbox. The checkbox writes back into
 * isLoading through checkListener, and the continue button posts a navigation event. The dirty
 * bits are 0x1 for a termsItems change, 0x2 for an isLoading change, 0x4 for a new adapter, 0x10
 * for a new select view model and 0x20 for full invalidation.
 */
package app.databinding;

import android.widget.Button;
import android.widget.CheckBox;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.library.R;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;

import com.teltavel.wallet.utility.BindingAdaptersKt;
import kotlin.Unit;


public class SelectAccountBinding extends AccountListBinding implements ClickHandler.Listener {

    public final android.view.View.OnClickListener submitClickListener;
    // writes the checkbox state back into the select view model
    public androidx.databinding.InverseBindingListener checkListener;
    /**
     * The value -1 sets every bit, so the first executeBindings runs every branch below.
     */
    public long dirtyFlags = -1L;

    public SelectAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // No id map is given, so all four slots are found by their layout tags: the
        // NestedScrollView root at 0, the list at 1, the checkbox at 2 and the button at 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SelectAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 2 reserves the two LiveData observation slots used in
        // executeBindings: 0 for termsItems and 1 for isLoading.
        super(bindingComponent, root, 2, (Button) bindings[3], (CheckBox) bindings[2], (RecyclerView) bindings[1]);
        this.checkListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Runs when the checkbox changes and writes the new checked state into isLoading
                // with setValue, which LiveData requires on the main thread. If the view model or
                // its isLoading is null, the change is dropped.
                boolean getChecked = selectAllCheckBox.isChecked();
                app.viewmodel.TermsOfUseViewModel viewmodelAdaptersTermsOfUseWithBackgroundAdapter = mSelectViewModel;
                boolean viewmodelAdaptersTermsOfUseWithBackgroundAdapterJavaLangObjectNull = false;
                MutableLiveData<java.lang.Boolean> viewmodelIsLoading = null;
                boolean viewmodelIsLoadingJavaLangObjectNull = false;


                viewmodelAdaptersTermsOfUseWithBackgroundAdapterJavaLangObjectNull = (viewmodelAdaptersTermsOfUseWithBackgroundAdapter) != (null);
                if (viewmodelAdaptersTermsOfUseWithBackgroundAdapterJavaLangObjectNull) {


                    viewmodelIsLoading = viewmodelAdaptersTermsOfUseWithBackgroundAdapter.isLoading;

                    viewmodelIsLoadingJavaLangObjectNull = (viewmodelIsLoading) != (null);
                    if (viewmodelIsLoadingJavaLangObjectNull) {


                        // This write fires onFieldChange slot 1, which marks 0x2 and leads to a
                        // rebind. setChecked then finds the box already in that state, so the
                        // cycle ends after one pass.
                        viewmodelIsLoading.setValue((getChecked));
                    }
                }
            }
        };

        this.continueButton.setTag(null);
        this.selectAllCheckBox.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.accountList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        submitClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Stored without a dirty bit or a rebind request; executeBindings never reads it.
     */
    @Override
    public void setBaseViewModel(com.teltavel.wallet.viewmodel.BaseActivityViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
    }

    /**
     * Marks 0x4, which lies in the 0x35 mask, so the next pass hands the new adapter to
     * setRecyclerItems along with the current items.
     */
    @Override
    public void setAccountsViewModel(adapters.TermsOfUseWithBackgroundAdapter AccountsViewModel) {
        this.mAccountsViewModel = AccountsViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Marks 0x10, which lies in both the 0x35 and 0x32 masks. The next pass therefore re-registers
     * both LiveData fields on the new view model and refreshes the list, the button and the
     * checkbox.
     */
    @Override
    public void setSelectViewModel(app.viewmodel.TermsOfUseViewModel SelectViewModel) {
        this.mSelectViewModel = SelectViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    /**
     * Ignores sourceId, since only one ClickHandler exists here. postValue allows posting from any
     * thread, and a tap with no view model does nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        app.viewmodel.TermsOfUseViewModel viewModel = this.mSelectViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.navigationEvents.postValue(Unit.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // vmAccounts
        adapters.TermsOfUseWithBackgroundAdapter vmAccounts = this.mAccountsViewModel;
        // vmSelect
        app.viewmodel.TermsOfUseViewModel vmSelect = this.mSelectViewModel;
        // dirty bits that affect the recycler items
        long itemsDirtyFlags = dirtyFlags & 0x35L;
        // vmSelect.isLoading.getValue()
        boolean vmSelectIsLoadingGetValue1 = false;
        java.util.List vmSelectTermsItemsGeneric;
        // 0x37 is the union of the two masks, so when neither the items nor isLoading needs work,
        // both reads are skipped. Example: an isLoading change alone gives 0x2, and 0x2 & 0x35 is
        // 0, so the list is left alone and only the 0x32 branch runs.
        if ((dirtyFlags & 0x37L) != 0) {
            if (itemsDirtyFlags != 0) {
                androidx.lifecycle.LiveData vmSelectTermsItems;
                if (vmSelect != null) {
                    vmSelectTermsItems = vmSelect.termsItems;
                } else {
                    vmSelectTermsItems = null;
                }
                // Re-registers slot 0 on the current termsItems, so observation follows whichever
                // view model is set; later changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, vmSelectTermsItems);
                if (vmSelectTermsItems != null) {
                    vmSelectTermsItemsGeneric = (java.util.List) vmSelectTermsItems.getValue();
                } else {
                    vmSelectTermsItemsGeneric = null;
                }
            } else {
                vmSelectTermsItemsGeneric = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.LiveData vmSelectIsLoading;
                if (vmSelect != null) {
                    vmSelectIsLoading = vmSelect.isLoading;
                } else {
                    vmSelectIsLoading = null;
                }
                updateLiveDataRegistration(1, vmSelectIsLoading);
                // safeUnbox turns a null LiveData or a null value into false, so with nothing
                // loaded the button is disabled and the checkbox unchecked.
                vmSelectIsLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectIsLoading != null ? (java.lang.Boolean) vmSelectIsLoading.getValue() : null);
            }
        } else {
            vmSelectTermsItemsGeneric = null;
        }

        if ((dirtyFlags & 0x32L) != 0) {
            this.continueButton.setEnabled(vmSelectIsLoadingGetValue1);
            CompoundButtonBindingAdapter.setChecked(this.selectAllCheckBox, vmSelectIsLoadingGetValue1);
        }
        // Only full invalidation (0x20 or the initial -1) attaches the click listener and the
        // checkbox listeners; the null first argument adds no plain checked-change listener.
        if ((dirtyFlags & 0x20L) != 0) {
            this.continueButton.setOnClickListener(this.submitClickListener);
            CompoundButtonBindingAdapter.setListeners(this.selectAllCheckBox, null, this.checkListener);
        }
        if (itemsDirtyFlags != 0) {
            // Runs for 0x1, 0x4, 0x10 or 0x20. The list passed in is null when the view model or
            // its termsItems is null.
            BindingAdaptersKt.setRecyclerItems(this.accountList, vmSelectTermsItemsGeneric, vmAccounts);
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

    /**
     * Uses 0x20 rather than 0x2, because 0x2 here marks an isLoading change.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 4 and 34 match the ids that setAccountsViewModel and setSelectViewModel announce;
        // any other id returns false.
        if (4 == variableId) {
            setAccountsViewModel((adapters.TermsOfUseWithBackgroundAdapter) variable);
        } else if (8 == variableId) {
            // Id 8 stores the base view model.
            setBaseViewModel((com.teltavel.wallet.viewmodel.BaseActivityViewModel) variable);
        } else if (34 == variableId) {
            setSelectViewModel((app.viewmodel.TermsOfUseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // selectViewModel.termsItems
                androidx.lifecycle.LiveData termsItems = (androidx.lifecycle.LiveData) object;
                // Field id 0 means the LiveData value itself changed. The bit is only set here,
                // and returning true lets the base class schedule the rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                // selectViewModel.isLoading
                MutableLiveData isLoading = (MutableLiveData) object;
                // Same rule for isLoading: bit 0x2 then runs only the button and checkbox branch.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        // Any other slot needs no rebind.
        return false;
    }



}
