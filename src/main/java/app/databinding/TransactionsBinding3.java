/*
 * Binds a transaction search screen to a SearchTransactionViewModel and a DashboardState.
 * clearButton works as a show-balance toggle whose icon follows the view model's getShowBalance
 * LiveData, and resultsList uses the DashboardState as its adapter. The setters and the LiveData
 * callback set dirty bits and request a rebind. executeBindings then reads and clears the bits and
 * refreshes only the affected views, while a tap on clearButton flips the stored setting through
 * onClick.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavel.wallet.R;
import com.teltavel.wallet.search_transactions.viewmodel.SearchTransactionViewModel;
import adapters.DashboardState;
import app.preferences.SettingsRepository;
import callback.ClickHandler;

public class TransactionsBinding3 extends SearchTransactionBaseBinding implements ClickHandler.Listener {

    /**
     * Ten views are found by id into slots 3 to 12. Slots 0 to 2 hold the views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.backgroundTop, 3);
        viewIdIndexMap.put(R.id.textView25, 4);
        viewIdIndexMap.put(R.id.imageViewSyncStatus, 5);
        viewIdIndexMap.put(R.id.clearLabelTransaction, 6);
        viewIdIndexMap.put(R.id.textViewLabel, 7);
        viewIdIndexMap.put(R.id.editTextLabelTransaction, 8);
        viewIdIndexMap.put(R.id.loader, 9);
        viewIdIndexMap.put(R.id.emptyLabel, 10);
        viewIdIndexMap.put(R.id.guidelineTop, 11);
        viewIdIndexMap.put(R.id.viewListBottomShadow, 12);
    }

    /**
     * Bits: 0x1 means showBalance changed, 0x2 the section model was set, 0x4 the search view
     * model was set and 0x8 a full refresh is due. 0x10 and 0x20 appear only in the local copy
     * inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * ClickHandler with id 1. onClick ignores the id, since this is the only handler.
     */
    public final View.OnClickListener balanceToggleListener;


    public TransactionsBinding3(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdIndexMap));
    }

    private TransactionsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1: the only observed LiveData is getShowBalance, in slot 0.
        super(bindingComponent, root, 1
                , (View) bindings[3]
                , (EditText) bindings[8]
                , (TextView) bindings[10]
                , (Guideline) bindings[11]
                , (ImageView) bindings[6]
                , (ImageButton) bindings[1]
                , (ImageView) bindings[5]
                , (LottieAnimationView) bindings[9]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (View) bindings[12]
        );
        this.clearButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.resultsList.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        balanceToggleListener = new ClickHandler(this, 1);
        // Schedules the first pass with only bit 0x8, which both the icon mask 0xd and the adapter
        // mask 0xa include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 34 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (4 == variableId) {
            setSectionModel((DashboardState) variable);
        }
        else if (34 == variableId) {
            setSearchViewModel((SearchTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionModel(@androidx.annotation.Nullable DashboardState SectionModel) {
        this.mSectionModel = SectionModel;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0xa, so a new section model resets the adapter without
            // touching the icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public void setSearchViewModel(@androidx.annotation.Nullable SearchTransactionViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0xd, so a new view model rereads showBalance and
            // re-registers its observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered in executeBindings with getShowBalance. For fieldId 0, the handler
        // sets bit 0x1 and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchViewModelShowBalance((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchViewModelShowBalance(LiveData<java.lang.Boolean> SearchViewModelShowBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        SearchTransactionViewModel searchViewModel = this.mSearchViewModel;
        boolean searchViewModelJavaLangObjectNull = (searchViewModel != null);
        if (searchViewModelJavaLangObjectNull) {
            // toggle the stored balance visibility
            SettingsRepository settingsRepository = searchViewModel.getPrefManager();
            java.lang.Boolean showBalance = searchViewModel.getShowBalance().getValue();
            // A null value counts as false, so the first tap stores true, and a stored true
            // becomes false. The icon changes only when executeBindings runs with a 0xd bit set.
            settingsRepository.setShowBalance(!(showBalance == null ? java.lang.Boolean.FALSE : showBalance));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes made during the pass set fresh bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DashboardState sectionModel = this.mSectionModel;
        SearchTransactionViewModel searchViewModel = this.mSearchViewModel;
        LiveData<java.lang.Boolean> SearchViewModelShowBalance = null;
        boolean SearchViewModelShowBalanceGetValue = false;
        Drawable AndroidxAppcompatContentResContextCompatGetDrawableClearButtonContextRDrawableJavaLangIntIcHideBalanceJavaLangIntIcShowBalance = null;
        java.lang.Boolean SearchViewModelShowBalanceJavaLangBooleanViewModelGetValue = null;

        if ((dirtyFlags & 0xdL) != 0) {

                if (searchViewModel != null) {
                    // read searchViewModel.getShowBalance()
                    SearchViewModelShowBalance = searchViewModel.getShowBalance();
                }
                // Moves the slot-0 observer to the current view model's LiveData, or removes it
                // when the view model is null.
                updateLiveDataRegistration(0, SearchViewModelShowBalance);

                if (SearchViewModelShowBalance != null) {
                    // read searchViewModel.getShowBalance().getValue()
                    SearchViewModelShowBalanceJavaLangBooleanViewModelGetValue = SearchViewModelShowBalance.getValue();
                }

                // safeUnbox maps a missing value to false, which selects ic_show_balance; true
                // selects ic_hide_balance.
                SearchViewModelShowBalanceGetValue = safeUnbox(SearchViewModelShowBalanceJavaLangBooleanViewModelGetValue);
        if((dirtyFlags & 0xdL) != 0) {
            if(SearchViewModelShowBalanceGetValue) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

                // showBalance ? R.drawable.ic_hide_balance : R.drawable.ic_show_balance
                AndroidxAppcompatContentResContextCompatGetDrawableClearButtonContextRDrawableJavaLangIntIcHideBalanceJavaLangIntIcShowBalance = SearchViewModelShowBalanceGetValue
                        ? AppCompatResources.getDrawable(clearButton.getContext(), R.drawable.ic_hide_balance)
                        : AppCompatResources.getDrawable(clearButton.getContext(), R.drawable.ic_show_balance);
        }
        // The listener is attached only in a full refresh. onClick reads the current view model at
        // tap time, so replacing the view model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
                this.clearButton.setOnClickListener(balanceToggleListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                this.clearButton.setImageDrawable(AndroidxAppcompatContentResContextCompatGetDrawableClearButtonContextRDrawableJavaLangIntIcHideBalanceJavaLangIntIcShowBalance);
        }
        // Runs for a new section model or a full refresh. DashboardState is passed to setAdapter
        // directly, and a null model clears the adapter.
        if ((dirtyFlags & 0xaL) != 0) {
                this.resultsList.setAdapter(sectionModel);
        }
    }
}
