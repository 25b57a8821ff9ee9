/*
 * Binds the transactions screen to a TransactionsViewModel and a DashboardState. Four LiveData
 * values of the view model (time filter, item list, direction filter, balance visibility) are
 * observed in local slots 0 to 3, and a change in any of them sets one dirty bit through
 * onFieldChange. executeBindings takes the bits, re-reads only the values they cover, works out
 * which time and direction option is selected, and updates fonts, selected state, the balance
 * button and the recycler items. Clicks pass through twelve ClickHandler listeners into onClick,
 * which calls the view model; its LiveData then changes and drives the next pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.DashboardState;
import callback.ClickHandler;
import com.airbnb.lottie.LottieAnimationView;
import com.teltavel.wallet.R;
import com.teltavel.wallet.model.FilterDirection;
import com.teltavel.wallet.model.FilterTime;
import com.teltavel.wallet.utility.BindingAdaptersKt;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import com.teltavel.wallet.viewmodel.TransactionsViewModel;
import kotlin.Unit;

import java.util.List;

public class TransactionsBinding2 extends TransactionsBinding implements ClickHandler.Listener {

    /**
     * Views without binding tags, keyed by id to slots 14 to 26; slot 0 is the root and slots 1 to
     * 13 come from binding tags, giving the 27 slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarAccountManager, 14);
        sViewsWithIds.put(R.id.guidelineToolbar, 15);
        sViewsWithIds.put(R.id.imageViewSyncStatus, 16);
        sViewsWithIds.put(R.id.imageViewSearch, 17);
        sViewsWithIds.put(com.teltavel.wallet.R.id.separator, 18);
        sViewsWithIds.put(R.id.filterOptions1, 19);
        sViewsWithIds.put(R.id.filterOptions2, 20);
        sViewsWithIds.put(R.id.rangeOptions, 21);
        sViewsWithIds.put(R.id.rangeLabel, 22);
        sViewsWithIds.put(R.id.rangeDatesText, 23);
        sViewsWithIds.put(R.id.rangeIcon, 24);
        sViewsWithIds.put(R.id.loader, 25);
        sViewsWithIds.put(R.id.viewListBottomShadow, 26);
    }

    /**
     * Each listener is built once in the constructor and attached to its view only in a pass that
     * carries the 0x80 bit.
     */
    public final View.OnClickListener weekFilterListener;
    public final View.OnClickListener sentFilterListener;
    public final View.OnClickListener allTimeFilterListener;
    public final View.OnClickListener monthFilterListener;
    public final View.OnClickListener refreshListener;
    public final View.OnClickListener toggleBalanceListener;
    public final View.OnClickListener dayFilterListener;
    public final View.OnClickListener allDirectionsFilterListener;
    public final View.OnClickListener threeDaysFilterListener;
    public final View.OnClickListener receivedFilterListener;
    public final View.OnClickListener sixMonthsFilterListener;
    public final View.OnClickListener threeMonthsFilterListener;

    public TransactionsBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's tree once, placing tagged views by tag number and untagged
        // ones through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private TransactionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives the LiveData slots 0 to 3 that onFieldChange switches on;
        // each cast below must match the view its slot holds.
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[14]
                , (Group) bindings[19]
                , (LinearLayout) bindings[20]
                , (Guideline) bindings[15]
                , (ImageView) bindings[5]
                , (ImageButton) bindings[1]
                , (ImageView) bindings[17]
                , (ImageView) bindings[16]
                , (LottieAnimationView) bindings[25]
                , (TextView) bindings[23]
                , (ToggleButton) bindings[24]
                , (TextView) bindings[22]
                , (ConstraintLayout) bindings[21]
                , (RecyclerView) bindings[13]
                , (View) bindings[18]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[26]
        );
        // Clears the binding tags on the tagged views in slots 1 to 13 once they have been
        // collected.
        this.imageLogo.setTag(null);
        this.buttonClose.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerTransactions.setTag(null);
        this.textEmpty.setTag(null);
        this.textDate.setTag(null);
        this.textAmount.setTag(null);
        this.textFee.setTag(null);
        this.textDetail.setTag(null);
        this.textAddress.setTag(null);
        this.textHash.setTag(null);
        this.textTime.setTag(null);
        this.textLabel.setTag(null);
        this.textNote.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The source id passed here selects the branch in onClick: 1 toggles balance, 2 to 4
        // set the direction, 5 refreshes, and 6 to 12 set the time range. The ids and cases must
        // stay in step.
        this.weekFilterListener = new ClickHandler(this, 8);
        this.sentFilterListener = new ClickHandler(this, 4);
        this.allTimeFilterListener = new ClickHandler(this, 12);
        this.monthFilterListener = new ClickHandler(this, 9);
        this.refreshListener = new ClickHandler(this, 5);
        this.toggleBalanceListener = new ClickHandler(this, 1);
        this.dayFilterListener = new ClickHandler(this, 6);
        this.allDirectionsFilterListener = new ClickHandler(this, 2);
        this.threeDaysFilterListener = new ClickHandler(this, 7);
        this.receivedFilterListener = new ClickHandler(this, 3);
        this.sixMonthsFilterListener = new ClickHandler(this, 11);
        this.threeMonthsFilterListener = new ClickHandler(this, 10);
        // Runs after the field initializer, so the all-ones starting flags become just 0x80, which
        // every read mask and the listener block include, making the first pass bind everything.
        invalidateAll();
    }

    @Override
    public void setViewState(DashboardState viewState) {
        // The state is stored before the bit is raised, so the pass that follows reads the new
        // value.
        this.mViewState = viewState;
        synchronized (this) {
            // Among the inner masks only 0xd2 holds bit 0x10, so a new state rebinds the recycler
            // items without re-reading the filters.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setViewModel(TransactionsViewModel viewModel) {
        // The old view model's LiveData stays observed until the next pass re-registers the four
        // slots.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is in all four read masks (0xc1, 0xd2, 0xc4, 0xc8), so a new view model has
            // every LiveData re-read and each observer moved to the new instance.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public void setBaseViewModel(BaseActivityViewModel viewModel) {
        // Sets no bit, because no binding pass reads mBaseViewModel.
        this.mBaseViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids: 4 is the view state, 8 the base view model and 34 the view model; any
        // other id returns false without storing anything.
        if (4 == variableId) {
            setViewState((DashboardState) variable);
        } else if (8 == variableId) {
            setBaseViewModel((BaseActivityViewModel) variable);
        } else {
            if (34 != variableId) {
                return false;
            }
            setViewModel((TransactionsViewModel) variable);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // After construction the field holds only bits from 0x1 to 0x80; the derived bits live
            // in the local copy inside executeBindings.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 replaces any pending bits rather than adding to them; every mask includes it,
            // so no pending update is lost.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 time
        // filter, 1 items, 2 direction, 3 balance; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                // The unchecked casts rely on each slot holding the LiveData type registered for
                // it.
                return onChangeViewModelFilterTime((LiveData<FilterTime>) object, fieldId);
            case 1 :
                return onChangeViewModelTransactionItemsSource((LiveData<List<?>>) object, fieldId);
            case 2 :
                return onChangeViewModelFilterDirection((LiveData<FilterDirection>) object, fieldId);
            case 3 :
                return onChangeViewModelShowBalance((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterTime(LiveData<FilterTime> viewModelFilterTime, int fieldId) {
        // Only fieldId 0 marks the slot dirty; returning true makes the base binding request a
        // rebind, while false leaves the change ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x1 feeds the 0xc1 mask that re-reads the time filter and restyles the
                    // seven time options.
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransactionItemsSource(LiveData<List<?>> viewModelTransactionItemsSource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x2 feeds the 0xd2 mask that re-reads the item list.
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterDirection(LiveData<FilterDirection> viewModelFilterDirection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x4 feeds the 0xc4 mask for the three direction options.
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBalance(LiveData<Boolean> viewModelShowBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x8 feeds the 0xc8 mask for the balance button.
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock; bits that arrive during this pass set the field
            // again and lead to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Booleans start false and stay false when the view model or its LiveData is absent, so no
        // option then shows as selected.
        boolean timeD1 = false;
        boolean timeD3 = false;
        boolean timeW1 = false;
        boolean timeM1 = false;
        boolean timeM3 = false;
        boolean timeM6 = false;
        boolean timeAll = false;
        boolean directionAll = false;
        boolean directionReceived = false;
        boolean directionSent = false;
        List transactionItems = null;
        String balanceDescription = null;
        Drawable balanceIcon = null;

        // Fields are read once so the whole pass works on the same view state and view model.
        DashboardState viewState = this.mViewState;
        TransactionsViewModel viewModel = this.mViewModel;

        // 0xdf is every bit from 0x1 to 0x80 except 0x20, which nothing in this class sets.
        if ((dirtyFlags & 0xdfL) != 0) {
                // 0xc1 combines the time filter bit, the view model bit and the full-rebind bit.
                if ((dirtyFlags & 0xc1L) != 0) {
                        // read viewModel.getFilterTime()
                        LiveData<FilterTime> viewModelFilterTime = viewModel != null ? viewModel.getFilterTime() : null;
                        // Moves the slot 0 observer to this LiveData; a null argument drops the
                        // old one, so a cleared view model stops feeding changes.
                        updateLiveDataRegistration(0, viewModelFilterTime);
                        FilterTime filterTime = viewModelFilterTime != null ? viewModelFilterTime.getValue() : null;

                        // Enum identity checks: at most one flag is true, and a null filter leaves
                        // all seven false.
                        timeW1 = filterTime == FilterTime.W1;
                        timeD3 = filterTime == FilterTime.D3;
                        timeM6 = filterTime == FilterTime.M6;
                        timeM3 = filterTime == FilterTime.M3;
                        timeAll = filterTime == FilterTime.ALL;
                        timeD1 = filterTime == FilterTime.D1;
                        timeM1 = filterTime == FilterTime.M1;

                        // Each option adds a selected bit (all within 0x22aaaa00) or an unselected
                        // bit (all within 0x11555500) to the local copy only; these decide which
                        // font resources are fetched below. Example: with W1 chosen, 0x8000 is set
                        // for W1 and the other six add their unselected bits, so both fonts are
                        // fetched.
                        if((dirtyFlags & 0xc1L) != 0) {
                                if (timeW1) {
                                        dirtyFlags |= 0x8000L;
                                } else {
                                        dirtyFlags |= 0x4000L;
                                }
                        }
                        if((dirtyFlags & 0xc1L) != 0) {
                                if (timeD3) {
                                        dirtyFlags |= 0x800000L;
                                } else {
                                        dirtyFlags |= 0x400000L;
                                }
                        }
                        if((dirtyFlags & 0xc1L) != 0) {
                                if (timeM6) {
                                        dirtyFlags |= 0x200L;
                                } else {
                                        dirtyFlags |= 0x100L;
                                }
                        }
                        if((dirtyFlags & 0xc1L) != 0) {
                                if (timeM3) {
                                        dirtyFlags |= 0x80000L;
                                } else {
                                        dirtyFlags |= 0x40000L;
                                }
                        }
                        if((dirtyFlags & 0xc1L) != 0) {
                                if (timeAll) {
                                        dirtyFlags |= 0x2000L;
                                } else {
                                        dirtyFlags |= 0x1000L;
                                }
                        }
                        if((dirtyFlags & 0xc1L) != 0) {
                                if (timeD1) {
                                        dirtyFlags |= 0x200000L;
                                } else {
                                        dirtyFlags |= 0x100000L;
                                }
                        }
                        if((dirtyFlags & 0xc1L) != 0) {
                                if (timeM1) {
                                        dirtyFlags |= 0x20000000L;
                                } else {
                                        dirtyFlags |= 0x10000000L;
                                }
                        }
                }

                // 0xd2 includes the view state bit 0x10 as well as the list bit, since both go to
                // setRecyclerItems.
                if ((dirtyFlags & 0xd2L) != 0) {
                        // read viewModel.getTransactionItemsSource()
                        LiveData viewModelTransactionItemsSource = viewModel != null ? viewModel.getTransactionItemsSource() : null;
                        updateLiveDataRegistration(1, viewModelTransactionItemsSource);
                        if (viewModelTransactionItemsSource != null) {
                                // A null source leaves transactionItems null, and null is then
                                // passed to setRecyclerItems.
                                transactionItems = (List) viewModelTransactionItemsSource.getValue();
                        }
                }

                if ((dirtyFlags & 0xc4L) != 0) {
                        // read viewModel.getFilterDirection()
                        LiveData<FilterDirection> viewModelFilterDirection = viewModel != null ? viewModel.getFilterDirection() : null;
                        updateLiveDataRegistration(2, viewModelFilterDirection);
                        FilterDirection filterDirection = viewModelFilterDirection != null ? viewModelFilterDirection.getValue() : null;

                        // Same scheme as the time filter, with a null direction leaving all three
                        // false.
                        directionSent = filterDirection == FilterDirection.SENT;
                        directionReceived = filterDirection == FilterDirection.RECEIVED;
                        directionAll = filterDirection == FilterDirection.ALL;

                        // Direction bits, selected value first: SENT 0x2000000 or 0x1000000,
                        // RECEIVED 0x20000 or 0x10000, ALL 0x800 or 0x400.
                        if((dirtyFlags & 0xc4L) != 0) {
                                if (directionSent) {
                                        dirtyFlags |= 0x2000000L;
                                } else {
                                        dirtyFlags |= 0x1000000L;
                                }
                        }
                        if((dirtyFlags & 0xc4L) != 0) {
                                if (directionReceived) {
                                        dirtyFlags |= 0x20000L;
                                } else {
                                        dirtyFlags |= 0x10000L;
                                }
                        }
                        if((dirtyFlags & 0xc4L) != 0) {
                                if (directionAll) {
                                        dirtyFlags |= 0x800L;
                                } else {
                                        dirtyFlags |= 0x400L;
                                }
                        }
                }

                if ((dirtyFlags & 0xc8L) != 0) {
                        // read viewModel.getShowBalance()
                        LiveData<Boolean> viewModelShowBalance = viewModel != null ? viewModel.getShowBalance() : null;
                        updateLiveDataRegistration(3, viewModelShowBalance);
                        // safeUnbox turns a null value into false, so a missing value binds the
                        // show-balance text and icon.
                        boolean showBalance = ViewDataBinding.safeUnbox(viewModelShowBalance != null ? viewModelShowBalance.getValue() : null);

                        if((dirtyFlags & 0xc8L) != 0) {
                                if(showBalance) {
                                        // The four balance bits fall in neither font mask, so they
                                        // never cause a font lookup.
                                        dirtyFlags |= 0x8000000L | 0x80000000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000000L | 0x40000000L;
                                }
                        }

                        // Example: showBalance true gives the hide_balance text and the
                        // ic_hide_balance icon, so the button offers the opposite of the current
                        // state.
                        balanceDescription = buttonClose.getResources().getString(showBalance ? R.string.hide_balance : R.string.show_balance);
                        balanceIcon = AppCompatResources.getDrawable(buttonClose.getContext(), showBalance ? R.drawable.ic_hide_balance : R.drawable.ic_show_balance);
                }
        }

        // font for options that are not selected
        int regularFontRes = 0;
        // 0x11555500 is the union of every unselected bit set above, so the regular font is
        // fetched only when some option is unselected; without a view model it stays 0.
        if ((dirtyFlags & 0x11555500L) != 0 && viewModel != null) {
                regularFontRes = viewModel.getRegularFontRes();
        }
        // font for the selected option
        int boldFontRes = 0;
        // 0x22aaaa00 is the union of the selected bits, so the bold font is fetched only when some
        // option is selected; without a view model it stays 0.
        if ((dirtyFlags & 0x22aaaa00L) != 0 && viewModel != null) {
                boldFontRes = viewModel.getBoldFontRes();
        }

        // Only the 0x80 bit attaches listeners, so this runs on the first pass and after
        // invalidateAll, not on each value change.
        if ((dirtyFlags & 0x80L) != 0) {
                this.imageLogo.setOnClickListener(this.refreshListener);
                this.buttonClose.setOnClickListener(this.toggleBalanceListener);
                // The view-to-listener pairing here must match the font and selected-state calls
                // below; textEmpty, for one, carries the one-day option in both.
                this.textEmpty.setOnClickListener(this.dayFilterListener);
                this.textDate.setOnClickListener(this.monthFilterListener);
                this.textAmount.setOnClickListener(this.weekFilterListener);
                this.textFee.setOnClickListener(this.threeDaysFilterListener);
                this.textDetail.setOnClickListener(this.threeMonthsFilterListener);
                this.textAddress.setOnClickListener(this.sixMonthsFilterListener);
                this.textHash.setOnClickListener(this.allTimeFilterListener);
                this.textTime.setOnClickListener(this.allDirectionsFilterListener);
                this.textLabel.setOnClickListener(this.receivedFilterListener);
                this.textNote.setOnClickListener(this.sentFilterListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // The content description is set only on API level 4 or later, while the icon is
                // set on every level.
                if(getBuildSdkInt() >= 4) {
                        this.buttonClose.setContentDescription(balanceDescription);
                }
                // Both values come from the 0xc8 branch above, which always runs when this mask is
                // set.
                this.buttonClose.setImageDrawable(balanceIcon);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
                // Receives the item list and the view state together; either may be null.
                BindingAdaptersKt.setRecyclerItems(this.recyclerTransactions, transactionItems, viewState);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                // Example: filter D1 gives textEmpty the bold font and selected state while the
                // other six get the regular font and stay unselected.
                BindingAdaptersKt.setFontFromResource(this.textEmpty, timeD1 ? boldFontRes : regularFontRes);
                // setSelectedState takes the same boolean as the font choice, so style and state
                // cannot disagree.
                BindingAdaptersKt.setSelectedState(this.textEmpty, timeD1);
                BindingAdaptersKt.setFontFromResource(this.textDate, timeM1 ? boldFontRes : regularFontRes);
                BindingAdaptersKt.setSelectedState(this.textDate, timeM1);
                BindingAdaptersKt.setFontFromResource(this.textAmount, timeW1 ? boldFontRes : regularFontRes);
                BindingAdaptersKt.setSelectedState(this.textAmount, timeW1);
                BindingAdaptersKt.setFontFromResource(this.textFee, timeD3 ? boldFontRes : regularFontRes);
                BindingAdaptersKt.setSelectedState(this.textFee, timeD3);
                BindingAdaptersKt.setFontFromResource(this.textDetail, timeM3 ? boldFontRes : regularFontRes);
                BindingAdaptersKt.setSelectedState(this.textDetail, timeM3);
                BindingAdaptersKt.setFontFromResource(this.textAddress, timeM6 ? boldFontRes : regularFontRes);
                BindingAdaptersKt.setSelectedState(this.textAddress, timeM6);
                BindingAdaptersKt.setFontFromResource(this.textHash, timeAll ? boldFontRes : regularFontRes);
                BindingAdaptersKt.setSelectedState(this.textHash, timeAll);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                // Same pattern for direction: textTime for ALL, textLabel for RECEIVED, textNote
                // for SENT.
                BindingAdaptersKt.setFontFromResource(this.textTime, directionAll ? boldFontRes : regularFontRes);
                BindingAdaptersKt.setSelectedState(this.textTime, directionAll);
                BindingAdaptersKt.setFontFromResource(this.textLabel, directionReceived ? boldFontRes : regularFontRes);
                BindingAdaptersKt.setSelectedState(this.textLabel, directionReceived);
                BindingAdaptersKt.setFontFromResource(this.textNote, directionSent ? boldFontRes : regularFontRes);
                BindingAdaptersKt.setSelectedState(this.textNote, directionSent);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source ids come from the ClickHandler constructors; an id with no case does nothing.
        switch(sourceId) {
                case 1: {
                        // viewModel is not null
                        boolean viewModelJavaLangObjectNull = false;

                        // A click before a view model is set is ignored rather than throwing.
                        viewModelJavaLangObjectNull = (mViewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                                mViewModel.toggleBalance();
                        }
                        break;
                }
                case 2: {
                        // viewModel is not null
                        boolean viewModelJavaLangObjectNull = false;

                        viewModelJavaLangObjectNull = (mViewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                                // Direction options 2 to 4 differ only in the FilterDirection
                                // passed.
                                mViewModel.setFilterDirection(FilterDirection.ALL);
                        }
                        break;
                }
                case 3: {
                        // viewModel is not null
                        boolean viewModelJavaLangObjectNull = false;

                        viewModelJavaLangObjectNull = (mViewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                                mViewModel.setFilterDirection(FilterDirection.RECEIVED);
                        }
                        break;
                }
                case 4: {
                        // viewModel is not null
                        boolean viewModelJavaLangObjectNull = false;

                        viewModelJavaLangObjectNull = (mViewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                                mViewModel.setFilterDirection(FilterDirection.SENT);
                        }
                        break;
                }
                case 5: {
                        // viewModel is not null
                        boolean viewModelJavaLangObjectNull = false;

                        viewModelJavaLangObjectNull = (mViewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                                // Refresh sets no filter; it posts Unit to the view model's
                                // refresh event instead.
                                mViewModel.getRefreshEvent().postValue(Unit.INSTANCE);
                        }
                        break;
                }
                case 6: {
                        // viewModel is not null
                        boolean viewModelJavaLangObjectNull = false;

                        viewModelJavaLangObjectNull = (mViewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                                // Time options 6 to 12 map in order to D1, D3, W1, M1, M3, M6 and
                                // ALL.
                                mViewModel.setFilterTime(FilterTime.D1);
                        }
                        break;
                }
                case 7: {
                        // viewModel is not null
                        boolean viewModelJavaLangObjectNull = false;

                        viewModelJavaLangObjectNull = (mViewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                                mViewModel.setFilterTime(FilterTime.D3);
                        }
                        break;
                }
                case 8: {
                        // viewModel is not null
                        boolean viewModelJavaLangObjectNull = false;

                        viewModelJavaLangObjectNull = (mViewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                                mViewModel.setFilterTime(FilterTime.W1);
                        }
                        break;
                }
                case 9: {
                        // viewModel is not null
                        boolean viewModelJavaLangObjectNull = false;

                        viewModelJavaLangObjectNull = (mViewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                                mViewModel.setFilterTime(FilterTime.M1);
                        }
                        break;
                }
                case 10: {
                        // viewModel is not null
                        boolean viewModelJavaLangObjectNull = false;

                        viewModelJavaLangObjectNull = (mViewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                                mViewModel.setFilterTime(FilterTime.M3);
                        }
                        break;
                }
                case 11: {
                        // viewModel is not null
                        boolean viewModelJavaLangObjectNull = false;

                        viewModelJavaLangObjectNull = (mViewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                                mViewModel.setFilterTime(FilterTime.M6);
                        }
                        break;
                }
                case 12: {
                        // viewModel is not null
                        boolean viewModelJavaLangObjectNull = false;

                        viewModelJavaLangObjectNull = (mViewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                                mViewModel.setFilterTime(FilterTime.ALL);
                        }
                        break;
                }
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
