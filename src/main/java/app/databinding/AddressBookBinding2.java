/*
 * Binds an address-book layout to an AddressBookViewModel and an AddressSectionIndexer. Setters
 * and LiveData change callbacks set bits in mDirtyFlags and request a rebind, and executeBindings
 * later reads and clears those bits to decide which views to refresh. The filter LiveData decides
 * which of two lists feeds the contact RecyclerView, and only the chosen list is read and observed
 * in that pass. Three icon clicks arrive through ClickHandler instances that call onClick with
 * their own id, which then posts events or a new filter value to the view model. Every read and
 * write of mDirtyFlags happens inside synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.teltavel.wallet.R;
import com.teltavel.wallet.model.FilterFavorite;
import com.teltavel.wallet.utility.BindingAdaptersKt;
import com.teltavel.wallet.viewmodel.AddressBookViewModel;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;

import adapters.AddressSectionIndexer;

import java.util.List;

import org.calnedor.appkit.view.IndexFastScrollRecyclerView;
import kotlin.Unit;

public class AddressBookBinding2 extends AddressBookBinding implements callback.ClickHandler.Listener {

    /**
     * Maps layout ids of views that carry no binding expression to their slots in the bindings
     * array, slots 5 and 6, placed after the root and the four tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contact_list, 5);
        sViewsWithIds.put(R.id.textViewFilterLabel, 6);
    }

    /**
     * Bit set of pending binding work: 0x1 filter LiveData, 0x2 sorted addresses, 0x4 address list
     * items, 0x10 item, 0x20 viewModel, 0x40 full rebind. It starts with every bit set until
     * invalidateAll replaces it with 0x40 during construction.
     */
    public long mDirtyFlags = -1L;

    public AddressBookBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root for 7 views, using sViewsWithIds for the untagged ones, and hands the
        // resulting array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AddressBookBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of LiveData observation slots this binding uses, matching
        // localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (IndexFastScrollRecyclerView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        // The tags were only needed to locate these views in mapBindings, so they are cleared once
        // the fields are assigned.
        this.closeIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.addIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contactList.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so code holding only the
        // view can recover it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mFavoriteClickListener = new callback.ClickHandler(this, 2);
        // The second argument of each ClickHandler is the sourceId passed back to onClick: this
        // one (3) resets the filter to ALL, the one above (2) posts the scan event, and the next
        // (1) posts the add event.
        mShowFavoritesClickListener = new callback.ClickHandler(this, 3);
        mFilterClickListener = new callback.ClickHandler(this, 1);
        // Schedules the first full pass; it must come after the listeners exist, because
        // executeBindings attaches them when bit 0x40 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x40 alone lies inside every mask
            // executeBindings tests (0x77, 0x61 and 0x40), so every view is refreshed.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id; an id not handled here returns false, telling the caller the
        // variable belongs to no field of this binding.
        if (8 == variableId) {
            setActivityViewModel((BaseActivityViewModel) variable);
        } else if (4 == variableId) {
            setItem((AddressSectionIndexer) variable);
        } else if (34 == variableId) {
            setViewModel((AddressBookViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable BaseActivityViewModel ActivityViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mActivityViewModel = ActivityViewModel;
    }

    @Override
    public void setItem(@Nullable AddressSectionIndexer Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x10 is inside mask 0x77, so the next pass re-reads the filter and resends the
            // list together with the new indexer.
            mDirtyFlags |= 0x10L;
        }
        // Notifies with the same id, 4, that setVariable routes to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AddressBookViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is inside both 0x77 and 0x61, so a new view model refreshes the list and
            // the add icon's selected state.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the filter, 1 for
        // sorted addresses, 2 for address list items; other slots are ignored.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelFilter((LiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelSortedAddresses((LiveData) object, fieldId);
            }
            case 2: {
                return onChangeViewModelAddressListItems((LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelSortedAddresses(LiveData<List<Object>> ViewModelSortedAddresses, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, marks bit 0x2; returning true tells the
        // caller a rebind is needed.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAddressListItems(LiveData<List<Object>> ViewModelAddressListItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelFilter(LiveData<FilterFavorite> ViewModelFilter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item
        AddressSectionIndexer item = mItem;
        // field viewModel
        AddressBookViewModel viewModel = mViewModel;
        boolean viewModelSelectedAllAddresses = false;
        boolean viewModelSelectedFavoriteAddresses = false;
        // field viewModel.getFilter()
        LiveData<FilterFavorite> viewModelFilter = null;
        FilterFavorite viewModelFilterValue = null;
        // field viewModel.getSortedAddresses()
        LiveData<List<Object>> viewModelSortedAddresses = null;
        List<Object> viewModelSortedAddressesValue = null;
        // field viewModel.getAddressListItems()
        LiveData<List<Object>> viewModelAddressListItems = null;
        List<Object> viewModelAddressListItemsValue = null;
        List<Object> recyclerItems = null;

        // A change to the filter, either list, the item or the view model, or a full rebind,
        // re-reads the filter first, since the filter decides which list is shown.
        if ((dirtyFlags & 0x77L) != 0) {
            if (viewModel != null) {
                // read viewModel.getFilter()
                viewModelFilter = viewModel.getFilter();
            }
            // Re-points slot 0 at the current filter LiveData, or at null when there is no view
            // model, so value changes come back through onFieldChange.
            updateLiveDataRegistration(0, viewModelFilter);

            if (viewModelFilter != null) {
                viewModelFilterValue = viewModelFilter.getValue();
            }

            // Computed only when the filter, view-model or full-rebind bit is set, the same mask
            // that guards setSelectedState below; for example, a change of item alone (0x10)
            // leaves this false but also skips that call.
            viewModelSelectedAllAddresses = (dirtyFlags & 0x61L) != 0 && viewModelFilterValue == FilterFavorite.ALL;
            // A null filter value, as when no view model is set, matches neither ALL nor FAVORITE,
            // so the sorted list is chosen.
            viewModelSelectedFavoriteAddresses = viewModelFilterValue == FilterFavorite.FAVORITE;

            if ((dirtyFlags & 0x77L) != 0) {
                // 0x100 binds the favorite list, 0x80 the full list
                if (viewModelSelectedFavoriteAddresses) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        // Only the list chosen above is read and registered; with the favorite filter, slot 1 is
        // not re-registered and viewModelSortedAddressesValue stays null.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                // read viewModel.getSortedAddresses()
                viewModelSortedAddresses = viewModel.getSortedAddresses();
            }
            updateLiveDataRegistration(1, viewModelSortedAddresses);

            if (viewModelSortedAddresses != null) {
                viewModelSortedAddressesValue = viewModelSortedAddresses.getValue();
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                // read viewModel.getAddressListItems()
                viewModelAddressListItems = viewModel.getAddressListItems();
            }
            updateLiveDataRegistration(2, viewModelAddressListItems);

            if (viewModelAddressListItems != null) {
                viewModelAddressListItemsValue = viewModelAddressListItems.getValue();
            }
        }

        if ((dirtyFlags & 0x77L) != 0) {
            // Example: filter FAVORITE sets 0x100, so recyclerItems is the address list items
            // value; any other value sets 0x80 and uses the sorted addresses value, which may be
            // null.
            recyclerItems = (viewModelSelectedFavoriteAddresses) ? viewModelAddressListItemsValue : viewModelSortedAddressesValue;
        }

        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full rebind (0x40), since they never change after
            // construction; the close icon gets sourceId 2, the search icon 1 and the add icon 3.
            this.closeIcon.setOnClickListener(mFavoriteClickListener);
            this.searchIcon.setOnClickListener(mFilterClickListener);
            this.addIcon.setOnClickListener(mShowFavoritesClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Marks the add icon selected exactly when the filter value is ALL.
            BindingAdaptersKt.setSelectedState(this.addIcon, viewModelSelectedAllAddresses);
        }
        if ((dirtyFlags & 0x77L) != 0) {
            // Passes the chosen list, possibly null, together with the current indexer to the
            // shared binding adapter.
            BindingAdaptersKt.setRecyclerItems(this.contactList, recyclerItems, item);
        }
    }
    // callback impls
    public final android.view.View.OnClickListener mFavoriteClickListener;
    public final android.view.View.OnClickListener mShowFavoritesClickListener;
    public final android.view.View.OnClickListener mFilterClickListener;

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                AddressBookViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // postValue delivers the event on the main thread later, so observers see it
                    // after this click handler returns.
                    viewModel.getAddEvent().postValue(Unit.INSTANCE);
                }

                break;
            }
            case 2: {
                // localize variables for thread safety
                AddressBookViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getScanEvent().postValue(Unit.INSTANCE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                AddressBookViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Posting ALL changes the filter LiveData, which sets bit 0x1, so the next
                    // pass shows the sorted list and selects the add icon.
                    viewModel.getFilter().postValue(FilterFavorite.ALL);
                }
                break;
            }
        }
    }
}
