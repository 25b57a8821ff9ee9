/*
 * Binds the account-manager screen to an AccountManagerViewModel. Two tab rows switch between
 * ACTIVE and ARCHIVE, one button toggles whether balances are shown, and another posts an event.
 * Changes arrive as bits in dirtyFlags, set by setViewModel, invalidateAll or the LiveData
 * callbacks routed through onFieldChange, and each of these calls requestRebind. executeBindings
 * later takes and clears the bits and refreshes only the views whose masks they hit. Clicks come
 * back through onClick with the id given to each ClickHandler and write into the view model's
 * LiveData or settings, which marks new bits for the next pass.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltavel.wallet.R;
import com.teltavel.wallet.utility.BindingAdaptersKt;
import com.teltavel.wallet.viewmodel.AccountManagerViewModel;
import adapters.AccountsPagerAdapter;
import app.preferences.SettingsRepository;
import callback.ClickHandler;
import kotlin.Unit;

public class AccountManagerBinding5 extends AccountManagerBinding4 implements ClickHandler.Listener {

    /**
     * Maps the ids of views found by id to their slots 9 to 14 in the array that mapBindings
     * builds. Slots 0 to 8 hold the views whose tags the constructor clears, so the array needs 15
     * entries.
     */
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.appBarAccountManager, 9);
        viewIdIndexMap.put(R.id.imageViewSyncStatus, 10);
        viewIdIndexMap.put(R.id.recyclerViewActiveAccounts, 11);
        viewIdIndexMap.put(R.id.recyclerViewArchivedAccounts, 12);
        viewIdIndexMap.put(com.teltavel.wallet.R.id.container, 13);
        viewIdIndexMap.put(R.id.bottom_nav, 14);
    }

    /**
     * Each of these four listeners is a ClickHandler with a fixed source id that onClick switches
     * on: balance 1, add account 2, active tab 3, archive tab 4. They are attached to views only
     * in executeBindings, when bit 0x10 is set.
     */
    public final View.OnClickListener activeTabClickListener;

    public final View.OnClickListener addAccountClickListener;

    public final View.OnClickListener archiveTabClickListener;

    public final View.OnClickListener balanceClickListener;

    /**
     * Pending-change bits: 0x1 means the selected tab changed, 0x2 the balance preference changed,
     * 0x8 the view model was replaced and 0x10 a full refresh is due. Bits from 0x20 upward exist
     * only in the local copy inside executeBindings. The field starts with every bit set, and the
     * constructor's invalidateAll narrows it to 0x10.
     */
    public long dirtyFlags = -1L;

    /**
     * View whose background executeBindings sets to colorPrimary while the selected tab is ACTIVE
     * and to greyscale_200 otherwise.
     */
    public final View mboundView1;

    /**
     * Works like mboundView1, but is colored colorPrimary while the selected tab is ARCHIVE.
     */
    public final View mboundView8;

    public AccountManagerBinding5(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated hierarchy once and returns 15 slots, filled from binding
        // tags and viewIdIndexMap. The private constructor then casts each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdIndexMap));
    }

    private AccountManagerBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of LiveData slots observed here: slot 0 for the selected
        // tab and slot 1 for the balance preference. These numbers match onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 2, (LinearLayout) bindings[9], (BottomNavigationView) bindings[14],
                (FrameLayout) bindings[13], (ImageButton) bindings[2], (ImageButton) bindings[1],
                (ImageButton) bindings[10], (LinearLayoutCompat) bindings[3], (LinearLayoutCompat) bindings[6],
                (RecyclerView) bindings[11], (RecyclerView) bindings[12], (TextView) bindings[4],
                (TextView) bindings[7]);
        // mapBindings has already read the layout tags, so the constructor clears them on every
        // bound view.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[5];
        this.mboundView1.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Storing the binding on the root view under the dataBinding tag lets it be found again
        // from that view, for example through DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.balanceClickListener = new ClickHandler(this, 1);
        this.activeTabClickListener = new ClickHandler(this, 3);
        this.addAccountClickListener = new ClickHandler(this, 2);
        this.archiveTabClickListener = new ClickHandler(this, 4);
        // Schedules the first pass with only bit 0x10. That bit lies inside every mask that reads
        // the view model (0x1b, 0x19, 0x1a) and also the listener mask 0x10, so all views and
        // listeners are set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the flags instead of OR-ing them drops any pending bits. Nothing is lost,
            // because 0x10 makes every view-model mask in executeBindings match anyway.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including the all-ones starting value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 34 stores the view model. Id 4 only casts its argument to AccountsPagerAdapter, so a
        // value of another type throws ClassCastException. Both ids return true, and any other id
        // returns false.
        if (4 == variableId) {
            AccountsPagerAdapter adapter = (AccountsPagerAdapter) variable;
        } else if (34 == variableId) {
            setViewModel((AccountManagerViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(AccountManagerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 lies in both the tab mask 0x19 and the preference mask 0x1a. The next pass
            // therefore rereads both LiveData values and moves both observers to the new view
            // model's LiveData.
            dirtyFlags |= 0x8L;
        }
        // Property id 34 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the selected tab and
        // 1 for the balance preference. Returning true reports that the binding needs a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedTab((LiveData<AccountManagerViewModel.Tab>) object, fieldId);
            case 1:
                return onChangeViewModelPreferenceLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectedTab(LiveData<AccountManagerViewModel.Tab> viewModelSelectedTab, int fieldId) {
        // Only fieldId 0, the LiveData value itself, counts as a change. Any other id leaves the
        // flags untouched and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPreferenceLiveData(LiveData<Boolean> viewModelPreferenceLiveData, int fieldId) {
        // Same pattern as the tab callback, but it sets 0x2 so the next pass redraws the balance
        // icon.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the id each ClickHandler received in the constructor. With no view model
        // set, every click does nothing.
        switch (sourceId) {
            case 1: {
                AccountManagerViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    // toggle the stored balance visibility
                    SettingsRepository settingsRepository = viewModel.getSettingsRepository();
                    Boolean showBalance = viewModel.getPreferenceLiveData().getValue();
                    // A null value counts as false, so the first tap stores true, and a stored
                    // true is flipped to false. The icon is not touched here; it changes only when
                    // executeBindings runs with bit 0x2, 0x8 or 0x10 set.
                    settingsRepository.setShowBalance(!(showBalance == null ? Boolean.FALSE : showBalance));
                }
                break;
            }
            case 2: {
                AccountManagerViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    // postValue hands Unit.INSTANCE to the main thread, so observers of this event
                    // run after the click handler returns.
                    viewModel.getRemovedFromFavoritesEvent().postValue(Unit.INSTANCE);
                }
                break;
            }
            case 3: {
                AccountManagerViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    // postValue delivers the tab later on the main thread. Colors and fonts then
                    // update in the rebind that follows the slot-0 change reported through
                    // onFieldChange.
                    viewModel.getSelectedTab().postValue(AccountManagerViewModel.Tab.ACTIVE);
                }
                break;
            }
            case 4: {
                AccountManagerViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    // Mirrors case 3 but selects ARCHIVE.
                    viewModel.getSelectedTab().postValue(AccountManagerViewModel.Tab.ARCHIVE);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountManagerViewModel viewModel = this.mViewModel;
        LiveData<AccountManagerViewModel.Tab> ViewModelSelectedTab = null;
        AccountManagerViewModel.Tab ViewModelSelectedTabGetValue = null;
        boolean ViewModelSelectedTabJavaLangObjectComStealthWalletViewmodelAccountManagerViewModelTabACTIVE = false;
        boolean ViewModelSelectedTabJavaLangObjectComStealthWalletViewmodelAccountManagerViewModelTabARCHIVE = false;
        // indicator color under the active tab
        int ViewModelSelectedTabRJavaLangIntColorPrimaryAndroidmodeLByteRJavaLangIntGreyscale2001 = 0;
        // indicator color under the archive tab
        int ViewModelSelectedTabRJavaLangIntColorPrimaryAndroidmodeLByteRJavaLangIntColorPrimary = 0;
        LiveData<Boolean> ViewModelPreferenceLiveData1 = null;
        Boolean ViewModelPreferenceLiveDataJavaLangBooleanViewModelGetValue = null;
        boolean ViewModelPreferenceLiveDataGetValue = false;
        Drawable AndroidxAppcompatContentResContextCompatGetDrawableSecondButtonContextRDrawableJavaLangIntIcHideBalanceJavaLangIntIcShowBalance = null;

        // 0x1b is the union of the tab mask 0x19 and the preference mask 0x1a; it only guards the
        // two blocks below.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSelectedTab()
                    ViewModelSelectedTab = viewModel.getSelectedTab();
                }
                // Registering again on each pass moves the slot-0 observer to the current view
                // model's LiveData, or drops it when the view model is null.
                updateLiveDataRegistration(0, ViewModelSelectedTab);

                if (ViewModelSelectedTab != null) {
                    // read viewModel.getSelectedTab().getValue()
                    ViewModelSelectedTabGetValue = ViewModelSelectedTab.getValue();
                }

                // With no view model or no tab value, both comparisons are false. Both indicators
                // then get greyscale_200 and both labels get the normal font.
                ViewModelSelectedTabJavaLangObjectComStealthWalletViewmodelAccountManagerViewModelTabACTIVE = (ViewModelSelectedTabGetValue) == (AccountManagerViewModel.Tab.ACTIVE);
                ViewModelSelectedTabJavaLangObjectComStealthWalletViewmodelAccountManagerViewModelTabARCHIVE = (ViewModelSelectedTabGetValue) == (AccountManagerViewModel.Tab.ARCHIVE);
        // Bits 0x20 to 0x1000 record which branch was taken, so the font lookups below fetch only
        // the Tab values actually used. ACTIVE sets 0x40 and 0x1000, otherwise 0x20 and 0x800.
        // ARCHIVE sets 0x100 and 0x400, otherwise 0x80 and 0x200.
        if((dirtyFlags & 0x19L) != 0) {
            if(ViewModelSelectedTabJavaLangObjectComStealthWalletViewmodelAccountManagerViewModelTabACTIVE) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x19L) != 0) {
            if(ViewModelSelectedTabJavaLangObjectComStealthWalletViewmodelAccountManagerViewModelTabARCHIVE) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }
                // getColorFromResource resolves each color through its target view, so mboundView1
                // and mboundView8 each supply their own context.
                ViewModelSelectedTabRJavaLangIntColorPrimaryAndroidmodeLByteRJavaLangIntGreyscale2001 = ViewModelSelectedTabJavaLangObjectComStealthWalletViewmodelAccountManagerViewModelTabACTIVE
                        ? getColorFromResource(mboundView1, R.color.colorPrimary) : getColorFromResource(mboundView1, R.color.greyscale_200);
                ViewModelSelectedTabRJavaLangIntColorPrimaryAndroidmodeLByteRJavaLangIntColorPrimary = ViewModelSelectedTabJavaLangObjectComStealthWalletViewmodelAccountManagerViewModelTabARCHIVE
                        ? getColorFromResource(mboundView8, R.color.colorPrimary) : getColorFromResource(mboundView8, R.color.greyscale_200);
            }
        // This block runs for bit 0x2, 0x8 or 0x10, independently of the tab block above.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPreferenceLiveData()
                    ViewModelPreferenceLiveData1 = viewModel.getPreferenceLiveData();
                }
                updateLiveDataRegistration(1, ViewModelPreferenceLiveData1);

                if (ViewModelPreferenceLiveData1 != null) {
                    // read viewModel.getPreferenceLiveData().getValue()
                    ViewModelPreferenceLiveDataJavaLangBooleanViewModelGetValue = ViewModelPreferenceLiveData1.getValue();
                }

                // safeUnbox turns a null Boolean into false, so the button shows ic_show_balance
                // until the preference has a value.
                ViewModelPreferenceLiveDataGetValue = safeUnbox(ViewModelPreferenceLiveDataJavaLangBooleanViewModelGetValue);
        if((dirtyFlags & 0x1aL) != 0) {
            if(ViewModelPreferenceLiveDataGetValue) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }

                // preferenceLiveData ? R.drawable.ic_hide_balance : R.drawable.ic_show_balance
                AndroidxAppcompatContentResContextCompatGetDrawableSecondButtonContextRDrawableJavaLangIntIcHideBalanceJavaLangIntIcShowBalance = ViewModelPreferenceLiveDataGetValue
                        ? AppCompatResources.getDrawable(secondButton.getContext(), R.drawable.ic_hide_balance)
                        : AppCompatResources.getDrawable(secondButton.getContext(), R.drawable.ic_show_balance);
        }
        }

        int ViewModelSelectedTabComStealthWalletViewmodelAccountManagerViewModelTabACTIVEJavaLangIntGetFontSelected = 0;
        // Each getter runs only when its branch bit was set above; the unused ints stay 0 and are
        // never applied.
        if ((dirtyFlags & 0x1000L) != 0) {
            ViewModelSelectedTabComStealthWalletViewmodelAccountManagerViewModelTabACTIVEJavaLangIntGetFontSelected = AccountManagerViewModel.Tab.ACTIVE.getFontSelected();
        }
        int ViewModelSelectedTabComStealthWalletViewmodelAccountManagerViewModelTabARCHIVEJavaLangIntGetFontSelected = 0;
        if ((dirtyFlags & 0x400L) != 0) {
            ViewModelSelectedTabComStealthWalletViewmodelAccountManagerViewModelTabARCHIVEJavaLangIntGetFontSelected = AccountManagerViewModel.Tab.ARCHIVE.getFontSelected();
        }
        int ViewModelSelectedTabComStealthWalletViewmodelAccountManagerViewModelTabARCHIVEJavaLangIntGetFontNormal = 0;
        if ((dirtyFlags & 0x200L) != 0) {
            ViewModelSelectedTabComStealthWalletViewmodelAccountManagerViewModelTabARCHIVEJavaLangIntGetFontNormal = AccountManagerViewModel.Tab.ARCHIVE.getFontNormal();
        }
        int ViewModelSelectedTabComStealthWalletViewmodelAccountManagerViewModelTabACTIVEJavaLangIntGetFontNormal = 0;
        if ((dirtyFlags & 0x800L) != 0) {
            ViewModelSelectedTabComStealthWalletViewmodelAccountManagerViewModelTabACTIVEJavaLangIntGetFontNormal = AccountManagerViewModel.Tab.ACTIVE.getFontNormal();
        }

        // font of the archive tab label
        int SubtitleViewRComStealthWalletIdFontRalewayMediumRComStealthWalletIdFontRalewayRegular = 0;
        // font of the active tab label
        int SubtitleViewRComStealthWalletIdFontRalewayMediumRComStealthWalletIdFontRalewayRegular1 = 0;
        // Worked case with the tab set to ARCHIVE. ACTIVE is false, so bits 0x20 and 0x800 give
        // titleView ACTIVE.getFontNormal(). ARCHIVE is true, so bits 0x100 and 0x400 give
        // subtitleView ARCHIVE.getFontSelected(). mboundView1 becomes greyscale_200 and
        // mboundView8 becomes colorPrimary.
        if ((dirtyFlags & 0x19L) != 0) {
            if (ViewModelSelectedTabJavaLangObjectComStealthWalletViewmodelAccountManagerViewModelTabARCHIVE) {
                SubtitleViewRComStealthWalletIdFontRalewayMediumRComStealthWalletIdFontRalewayRegular = ViewModelSelectedTabComStealthWalletViewmodelAccountManagerViewModelTabARCHIVEJavaLangIntGetFontSelected;
            } else {
                SubtitleViewRComStealthWalletIdFontRalewayMediumRComStealthWalletIdFontRalewayRegular = ViewModelSelectedTabComStealthWalletViewmodelAccountManagerViewModelTabARCHIVEJavaLangIntGetFontNormal;
            }
            if (ViewModelSelectedTabJavaLangObjectComStealthWalletViewmodelAccountManagerViewModelTabACTIVE) {
                SubtitleViewRComStealthWalletIdFontRalewayMediumRComStealthWalletIdFontRalewayRegular1 = ViewModelSelectedTabComStealthWalletViewmodelAccountManagerViewModelTabACTIVEJavaLangIntGetFontSelected;
            } else {
                SubtitleViewRComStealthWalletIdFontRalewayMediumRComStealthWalletIdFontRalewayRegular1 = ViewModelSelectedTabComStealthWalletViewmodelAccountManagerViewModelTabACTIVEJavaLangIntGetFontNormal;
            }
        }

        // Listeners are attached only on a full refresh, because only invalidateAll sets 0x10. A
        // new view model needs no new listeners, since onClick reads mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.firstButton.setOnClickListener(this.addAccountClickListener);
            this.secondButton.setOnClickListener(this.balanceClickListener);
            this.firstLayout.setOnClickListener(this.activeTabClickListener);
            this.secondLayout.setOnClickListener(this.archiveTabClickListener);
        }
        // A preference change, a new view model or a full refresh swaps the icon: ic_hide_balance
        // while the preference is true, ic_show_balance otherwise.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.secondButton.setImageDrawable(AndroidxAppcompatContentResContextCompatGetDrawableSecondButtonContextRDrawableJavaLangIntIcHideBalanceJavaLangIntIcShowBalance);
        }
        // Each tab refresh wraps the resolved colors in new ColorDrawable objects, replacing both
        // indicator backgrounds.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setBackground(new ColorDrawable(ViewModelSelectedTabRJavaLangIntColorPrimaryAndroidmodeLByteRJavaLangIntGreyscale2001));
            this.mboundView8.setBackground(new ColorDrawable(ViewModelSelectedTabRJavaLangIntColorPrimaryAndroidmodeLByteRJavaLangIntColorPrimary));
            BindingAdaptersKt.setFontFromResource(this.titleView, SubtitleViewRComStealthWalletIdFontRalewayMediumRComStealthWalletIdFontRalewayRegular1);
            BindingAdaptersKt.setFontFromResource(this.subtitleView, SubtitleViewRComStealthWalletIdFontRalewayMediumRComStealthWalletIdFontRalewayRegular);
        }
    }
}
