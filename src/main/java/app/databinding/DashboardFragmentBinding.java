/*
 * Binds the dashboard screen's views to three variables, a TransactionsViewModel, an
 * AccountViewModel and a DashboardState, and turns view clicks into calls on those view models.
 * Setters and LiveData change notifications mark bits in dirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and writes only the view properties whose
 * inputs changed. The static viewIdToIndex table and mapBindings locate the views once in the
 * constructor, and invalidateAll then forces the first full pass. onClick receives a callback id
 * and, when the matching view model is set, changes the filter time, posts an event or toggles the
 * balance.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.teltavel.wallet.R;
import com.teltavel.wallet.model.ChartInfo;
import com.teltavel.wallet.model.ChartPoint;
import com.teltavel.wallet.model.FilterTime;
import com.teltavel.wallet.utility.BindingAdaptersKt;
import com.teltavel.wallet.viewmodel.AccountViewModel;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;
import com.teltavel.wallet.viewmodel.TransactionsViewModel;

import java.util.List;

import app.utils.AppUtils;
import org.calnedor.database.entity.AccountEntity;
import org.calnedor.database.entity.AccountType;
import org.calnedor.restapi.model.MarketInfo;
import adapters.DashboardState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * All pending-change state lives in dirtyFlags, which is read and written only inside synchronized
 * (this) blocks, so bits set by setters or LiveData callbacks while a pass runs are not lost.
 */
@SuppressWarnings("unchecked")
public class DashboardFragmentBinding extends DashboardBinding
        implements callback.ClickHandler.Listener {

    /**
     * Maps the ids of views that take no binding expressions to fixed slots 20 to 30 of the
     * 31-entry array filled by mapBindings. Slots 0 to 19 hold the root and the 20 views whose
     * tags the constructor clears.
     */
    public static final SparseIntArray viewIdToIndex;
    public final View.OnClickListener onAccountNameClick;
    public final View.OnClickListener onSwitchClick;
    public final View.OnClickListener onVisibilityClick;
    public final View.OnClickListener onSendClick;
    public final View.OnClickListener onFullScreenChartClick;
    public final View.OnClickListener onFilterWeekClick;
    public final View.OnClickListener onFilterDay1Click;
    public final View.OnClickListener onFilterAllClick;
    public final View.OnClickListener onFilterMonthClick;
    public final View.OnClickListener onHideChartClick;
    public final View.OnClickListener onFilterDay3Click;
    /**
     * Low bits 0x1 to 0x200 mark changed LiveData, 0x400, 0x1000 and 0x2000 mark changed
     * variables, and 0x4000 marks a full rebind. Starting at -1 sets every bit, and the
     * constructor's invalidateAll then replaces it with 0x4000.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.imageViewLogo, 20);
        viewIdToIndex.put(R.id.textViewStealth, 21);
        viewIdToIndex.put(R.id.imageViewSyncStatus, 22);
        viewIdToIndex.put(R.id.toolbar, 23);
        viewIdToIndex.put(R.id.textViewChartCurrentXstUsdLabel, 24);
        viewIdToIndex.put(R.id.textViewChartCurrentXstUsd, 25);
        viewIdToIndex.put(R.id.textViewChartCurrentHigh, 26);
        viewIdToIndex.put(R.id.textViewChartCurrentLow, 27);
        viewIdToIndex.put(R.id.guideline24Start, 28);
        viewIdToIndex.put(R.id.guideline24End, 29);
        viewIdToIndex.put(R.id.guidelineToolbar, 30);
    }

    /**
     * Maps the views first, then hands the array to the private constructor, which casts each slot
     * into a typed field.
     */
    public DashboardFragmentBinding(DataBindingComponent bindingComponent,
                                    View root) {
        this(bindingComponent, root, bindingViews(bindingComponent, root));
    }

    private DashboardFragmentBinding(DataBindingComponent bindingComponent,
                                     View root, Object[] bindings) {
        // Each slot index must match the cast type, or a ClassCastException is thrown here. The 10
        // is the count of LiveData local field ids, 0 through 9, that updateLiveDataRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 10,
                (LineChart) bindings[9], (Group) bindings[19], (Guideline) bindings[29],
                (Guideline) bindings[28], (Guideline) bindings[30], (ImageView) bindings[16],
                (ImageView) bindings[15], (ImageView) bindings[20], (ImageButton) bindings[1],
                (ImageView) bindings[7], (ImageView) bindings[2], (ImageView) bindings[22],
                (RecyclerView) bindings[17], (TextView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[8], (TextView) bindings[26], (TextView) bindings[27],
                (TextView) bindings[25], (TextView) bindings[24], (TextView) bindings[5],
                (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[12],
                (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[18],
                (TextView) bindings[3], (TextView) bindings[21], (ConstraintLayout) bindings[23]);

        // Clears the tags on the 20 views that take bindings, including the root ConstraintLayout
        // in slot 0.
        this.chart.setTag(null);
        this.contentGroup.setTag(null);
        this.fullScreenChartButton.setTag(null);
        this.hideButton.setTag(null);
        this.balanceVisibilityButton.setTag(null);
        this.switchButton.setTag(null);
        this.sendButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.transactionList.setTag(null);
        this.balanceText.setTag(null);
        this.secondaryBalanceText.setTag(null);
        this.chartDateText.setTag(null);
        this.change24hText.setTag(null);
        this.filterDay1Text.setTag(null);
        this.filterMonthText.setTag(null);
        this.filterWeekText.setTag(null);
        this.filterDay3Text.setTag(null);
        this.filterAllText.setTag(null);
        this.emptyTransactionsText.setTag(null);
        this.accountNameText.setTag(null);
        // Tags the root with this binding so the binding can be fetched back from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each handler gets this binding and a callback id that selects a case in onClick: 1
        // balance visibility, 2 send, 3 account name, 4 switch, 5 to 9 the D1, D3, W1, M1 and ALL
        // filters, 10 hide chart, 11 full-screen chart.
        this.onAccountNameClick = new callback.ClickHandler(this, 3);
        this.onSwitchClick = new callback.ClickHandler(this, 4);
        this.onVisibilityClick = new callback.ClickHandler(this, 1);
        this.onSendClick = new callback.ClickHandler(this, 2);
        this.onFullScreenChartClick = new callback.ClickHandler(this, 11);
        this.onFilterWeekClick = new callback.ClickHandler(this, 7);
        this.onFilterDay1Click = new callback.ClickHandler(this, 5);
        this.onFilterAllClick = new callback.ClickHandler(this, 9);
        this.onFilterMonthClick = new callback.ClickHandler(this, 8);
        this.onHideChartClick = new callback.ClickHandler(this, 10);
        this.onFilterDay3Click = new callback.ClickHandler(this, 6);
        // Runs last, so the first pass sees every field above already set. It marks the
        // full-rebind bit 0x4000, which every mask over the low 16 bits in executeBindings
        // contains.
        invalidateAll();
    }

    private static Object[] bindingViews(final DataBindingComponent bindingComponent,
                                         final View root) {
        // Fills a 31-slot array from the view tree, using viewIdToIndex for the id-only views. A
        // slot whose view is not found stays null.
        return ViewDataBinding.mapBindings(bindingComponent, root, 31, null, viewIdToIndex);
    }

    /**
     * Bit 0x1000 appears only in the masks 0x752c and 0x5408, so a new state refreshes the
     * transaction list alone. 32 is the id that setVariable routes here.
     */
    @Override
    public void setDashboardState(final DashboardState DashboardState) {
        this.mDashboardState = DashboardState;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Bit 0x400 reaches the visibility icon, the balance and secondary balance texts, the
     * transaction list and the empty hint, because this model supplies showBalance and
     * transactionItems. 33 matches setVariable.
     */
    @Override
    public void setTransactionsViewModel(final TransactionsViewModel TransactionsViewModel) {
        this.mTransactionsViewModel = TransactionsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 is in every AccountViewModel-driven mask (0x62d3 and its sub-masks, 0x6424,
     * 0x6504, 0x6000) and in the show-balance read mask 0x6524. A new model therefore refreshes
     * all account views and reattaches the chart listener. 34 matches setVariable.
     */
    @Override
    public void setAccountViewModel(final AccountViewModel AccountViewModel) {
        this.mAccountViewModel = AccountViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Each case first checks that the relevant view model is set and otherwise does nothing, so
     * clicks that arrive before the setters run are dropped. Only id 1 uses the
     * TransactionsViewModel, and unknown ids fall through to the empty default.
     */
    @Override
    public final void onClick(final int callbackId,
                              final View arg0) {
        final TransactionsViewModel transactionsViewModelCallback;
        final boolean transactionsViewModelCondition;
        final AccountViewModel accountViewModelCallback;
        final boolean accountViewModelCondition;
        switch (callbackId) {
            // Ids 5 to 9 each pass one FilterTime value to setFilterTime. The labels then follow
            // whatever the getFilterTime LiveData holds on a later pass.
            case 9:
                accountViewModelCallback = this.mAccountViewModel;
                accountViewModelCondition = (accountViewModelCallback != null);
                if (accountViewModelCondition) {
                    accountViewModelCallback.setFilterTime(FilterTime.ALL);
                    return;
                } else {
                    return;
                }
            case 8:
                accountViewModelCallback = this.mAccountViewModel;
                accountViewModelCondition = (accountViewModelCallback != null);
                if (accountViewModelCondition) {
                    accountViewModelCallback.setFilterTime(FilterTime.M1);
                    return;
                } else {
                    return;
                }
            case 3:
                accountViewModelCallback = this.mAccountViewModel;
                accountViewModelCondition = (accountViewModelCallback != null);
                if (accountViewModelCondition) {
                    accountViewModelCallback.getSelectAccountEvent().postValue(Unit.INSTANCE);
                    return;
                } else {
                    return;
                }
            case 5:
                accountViewModelCallback = this.mAccountViewModel;
                accountViewModelCondition = (accountViewModelCallback != null);
                if (accountViewModelCondition) {
                    accountViewModelCallback.setFilterTime(FilterTime.D1);
                    return;
                } else {
                    return;
                }
            // Hide (id 10) and switch (id 4) post opposite values to the same contentLoading
            // LiveData. TRUE shows contentGroup and hides switchButton in executeBindings, and
            // FALSE does the reverse. postValue delivers the value later on the main thread, so
            // the views change on a following pass, not within this click.
            case 10:
                accountViewModelCallback = this.mAccountViewModel;
                accountViewModelCondition = (accountViewModelCallback != null);
                if (accountViewModelCondition) {
                    accountViewModelCallback.getContentLoading().postValue(Boolean.FALSE);
                    return;
                } else {
                    return;
                }
            // The views react only if toggleBalance changes the showBalance LiveData, which marks
            // bit 0x4.
            case 1:
                transactionsViewModelCallback = this.mTransactionsViewModel;
                transactionsViewModelCondition = (transactionsViewModelCallback != null);
                if (transactionsViewModelCondition) {
                    transactionsViewModelCallback.toggleBalance();
                    return;
                } else {
                    return;
                }
            case 11:
                accountViewModelCallback = this.mAccountViewModel;
                accountViewModelCondition = (accountViewModelCallback != null);
                if (accountViewModelCondition) {
                    accountViewModelCallback.getFullScreenChartEvent().postValue(Unit.INSTANCE);
                    return;
                } else {
                    return;
                }
            case 4:
                accountViewModelCallback = this.mAccountViewModel;
                accountViewModelCondition = (accountViewModelCallback != null);
                if (accountViewModelCondition) {
                    accountViewModelCallback.getContentLoading().postValue(Boolean.TRUE);
                    return;
                } else {
                    return;
                }
            case 2:
                accountViewModelCallback = this.mAccountViewModel;
                accountViewModelCondition = (accountViewModelCallback != null);
                if (accountViewModelCondition) {
                    final AccountEntity value = accountViewModelCallback.getAccountLiveData().getValue();
                    AccountType accountType;
                    // A null account and a null account type both default to SEED, so such a click
                    // always takes the account-event branch.
                    if (value == null || (accountType = value.getAccountType()) == null) {
                        accountType = AccountType.SEED;
                    }
                    // Example: a PRIVATE_KEY account with getInitialized() true posts the
                    // edit-label event. A PRIVATE_KEY account that is not initialized, or a SEED
                    // account, posts the account instead.
                    if (accountType == AccountType.PRIVATE_KEY && accountViewModelCallback.getInitialized()) {
                        accountViewModelCallback.getEditLabelEvent().postValue(Unit.INSTANCE);
                    } else {
                        // Reads getAccountLiveData again instead of reusing value, and posts the
                        // result even when it is null.
                        accountViewModelCallback.getAccountEvent().postValue(accountViewModelCallback.getAccountLiveData().getValue());
                    }
                    return;
                } else {
                    return;
                }
            case 7:
                accountViewModelCallback = this.mAccountViewModel;
                accountViewModelCondition = (accountViewModelCallback != null);
                if (accountViewModelCondition) {
                    accountViewModelCallback.setFilterTime(FilterTime.W1);
                    return;
                } else {
                    return;
                }
            case 6:
                accountViewModelCallback = this.mAccountViewModel;
                accountViewModelCondition = (accountViewModelCallback != null);
                if (accountViewModelCondition) {
                    accountViewModelCallback.setFilterTime(FilterTime.D3);
                    return;
                } else {
                    return;
                }
            default:
        }
    }

    /**
     * Works in three stages. First it reads the LiveData whose source bits are dirty and ORs a
     * derived bit into the local copy for each yes/no outcome. Then it picks texts and fonts using
     * those derived bits. Last it writes to the views, each write guarded by the same mask that
     * selected its inputs. Derived bits exist only in the local copy and never reach the field.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock. A setter or LiveData callback that fires
        // during the pass sets fresh bits in the field, so its change is picked up by a later
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransactionsViewModel transactionsViewModel = this.mTransactionsViewModel;
        DashboardState dashboardState = this.mDashboardState;
        AccountViewModel accountViewModel = this.mAccountViewModel;
        boolean showBalance;
        int emptyTransactionsVisibility;
        List<Object> transactionItems;
        Drawable visibilityDrawable;
        String visibilityDescription;
        // 0x752c is the union of every bit that affects showBalance or transactionItems: 0x4000,
        // 0x2000, 0x1000, 0x400, and the LiveData bits 0x100, 0x20, 0x8 and 0x4.
        if ((0x752cL & dirtyFlags) != 0L) {
            // showBalance decides the balance text, the subtitle and the icon, so it is read when
            // any of their inputs changes. Example: if only the balance LiveData changed (0x20),
            // 0x6524 matches and showBalance is read and registered again.
            if ((dirtyFlags & 0x6524L) != 0L) {
                LiveData<Boolean> showBalanceLiveData;
                if (transactionsViewModel != null) {
                    showBalanceLiveData = transactionsViewModel.getShowBalance();
                } else {
                    showBalanceLiveData = null;
                }
                // Local id 2 ties the showBalance LiveData to case 2 of onFieldChange, which sets
                // bit 0x4.
                updateLiveDataRegistration(2, showBalanceLiveData);
                // safeUnbox turns a missing view model or a null value into false, so the balance
                // starts out hidden.
                showBalance = ViewDataBinding.safeUnbox(showBalanceLiveData != null ? showBalanceLiveData.getValue() : null);
                // The icon and its bits are needed only when the full rebind, the
                // TransactionsViewModel or showBalance changed (0x4404).
                if ((dirtyFlags & 0x4404L) != 0L) {
                    if (showBalance) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                // When the balance text's inputs (0x6424) changed, bit 0x400000 selects reading
                // the balance LiveData and 0x200000 selects the hidden text. Only the branch in
                // use is fetched.
                if ((dirtyFlags & 0x6424L) != 0L) {
                    dirtyFlags |= showBalance ? 0x400000L : 0x200000L;
                }
                // The subtitle works the same way: 0x1000000 means read getBalanceSubtitle, and
                // 0x800000 means use the fixed hidden string set later.
                if ((dirtyFlags & 0x6504L) != 0L) {
                    dirtyFlags |= showBalance ? 0x1000000L : 0x800000L;
                }
                // Example: showBalance true picks ic_hide_balance and the hide_balance
                // description, so the button offers the opposite of the current state.
                if ((dirtyFlags & 0x4404L) != 0L) {
                    visibilityDrawable = AppCompatResources.getDrawable(this.balanceVisibilityButton.getContext(),
                            showBalance ? R.drawable.ic_hide_balance : R.drawable.ic_show_balance);
                    if (showBalance) {
                        visibilityDescription = this.balanceVisibilityButton.getResources().getString(R.string.hide_balance);
                    } else {
                        visibilityDescription = this.balanceVisibilityButton.getResources().getString(R.string.show_balance);
                    }
                } else {
                    visibilityDescription = null;
                    visibilityDrawable = null;
                }
            } else {
                showBalance = false;
                visibilityDescription = null;
                visibilityDrawable = null;
            }
            // 0x5408 covers the full rebind, DashboardState, the TransactionsViewModel and the
            // items bit 0x8. A DashboardState change alone still re-reads the items, because
            // setRecyclerItems takes both.
            if ((dirtyFlags & 0x5408L) != 0L) {
                LiveData<List<Object>> transactionItemsLiveData;
                if (transactionsViewModel != null) {
                    transactionItemsLiveData = transactionsViewModel.getTransactionItems();
                } else {
                    transactionItemsLiveData = null;
                }
                // Local id 3 maps the items LiveData to case 3 of onFieldChange and bit 0x8.
                updateLiveDataRegistration(3, transactionItemsLiveData);
                if (transactionItemsLiveData != null) {
                    transactionItems = transactionItemsLiveData.getValue();
                } else {
                    transactionItems = null;
                }
                if ((dirtyFlags & 0x4408L) != 0L) {
                    // A null list counts as size 0. The hint depends only on 0x4408, so a
                    // DashboardState change never touches it.
                    boolean hasTransactions = (transactionItems != null ? transactionItems.size() : 0) != 0;
                    dirtyFlags |= hasTransactions ? 0x40000000000L : 0x20000000000L;
                    // the empty-list hint is hidden once there are transactions
                    emptyTransactionsVisibility = hasTransactions ? View.GONE : View.VISIBLE;
                } else {
                    // Zero equals View.VISIBLE, but it is never applied, because setVisibility is
                    // guarded by the same 0x4408 mask.
                    emptyTransactionsVisibility = 0;
                }
            } else {
                emptyTransactionsVisibility = 0;
                transactionItems = null;
            }
        } else {
            showBalance = false;
            emptyTransactionsVisibility = 0;
            transactionItems = null;
            visibilityDescription = null;
            visibilityDrawable = null;
        }

        String changePercentText;
        Drawable change24hBackground;
        String chartDate;
        FilterTime filterTime;
        int change24hTextColor;
        ChartInfo chartInfo;
        String accountName;
        boolean filterM1Selected;
        boolean filterD1Selected;
        int contentGroupVisibility;
        int switchButtonVisibility;
        boolean filterW1Selected;
        boolean filterAllSelected;
        boolean filterD3Selected;
        // 0x62d3 gathers the AccountViewModel-side inputs: the full rebind, the model itself, and
        // the LiveData bits 0x200 market info, 0x80 filter time, 0x40 chart info, 0x10 chart
        // point, 0x2 account and 0x1 content loading.
        if ((0x62d3L & dirtyFlags) != 0L) {
            // Local id 0 links contentLoading to bit 0x1.
            if ((dirtyFlags & 0x6001L) != 0L) {
                LiveData contentLoadingLiveData;
                if (accountViewModel != null) {
                    contentLoadingLiveData = accountViewModel.getContentLoading();
                } else {
                    contentLoadingLiveData = null;
                }
                updateLiveDataRegistration(0, contentLoadingLiveData);
                boolean contentLoading = ViewDataBinding.safeUnbox(
                        contentLoadingLiveData != null ? (Boolean) contentLoadingLiveData.getValue() : null);
                if (contentLoading) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x2000000L;
                }
                // Example: the switch click posts TRUE, which makes contentGroup VISIBLE and
                // switchButton GONE. The hide click posts FALSE and reverses both.
                switchButtonVisibility = contentLoading ? View.GONE : View.VISIBLE;
                contentGroupVisibility = contentLoading ? View.VISIBLE : View.GONE;
            } else {
                switchButtonVisibility = 0;
                contentGroupVisibility = 0;
            }
            // A null model, LiveData or account each give a null name. The account LiveData is
            // observed under id 1 (bit 0x2).
            if ((dirtyFlags & 0x6002L) != 0L) {
                LiveData accountLiveData;
                if (accountViewModel != null) {
                    accountLiveData = accountViewModel.getAccountLiveData();
                } else {
                    accountLiveData = null;
                }
                updateLiveDataRegistration(1, accountLiveData);
                AccountEntity account;
                if (accountLiveData != null) {
                    account = (AccountEntity) accountLiveData.getValue();
                } else {
                    account = null;
                }
                if (account != null) {
                    accountName = account.getAccountName();
                } else {
                    accountName = null;
                }
            } else {
                accountName = null;
            }
            // The chart point is observed under id 4 (bit 0x10), and its date feeds chartDateText.
            if ((dirtyFlags & 0x6010L) != 0L) {
                LiveData chartPointLiveData;
                if (accountViewModel != null) {
                    chartPointLiveData = accountViewModel.getChartPoint();
                } else {
                    chartPointLiveData = null;
                }
                updateLiveDataRegistration(4, chartPointLiveData);
                ChartPoint chartPoint;
                if (chartPointLiveData != null) {
                    chartPoint = (ChartPoint) chartPointLiveData.getValue();
                } else {
                    chartPoint = null;
                }
                if (chartPoint != null) {
                    chartDate = chartPoint.getDate();
                } else {
                    chartDate = null;
                }
            } else {
                chartDate = null;
            }
            // Chart info and filter time are read together because setLineChartData needs both.
            // Each has its own id, 6 and 7, so a change to either hits 0x60c0.
            if ((dirtyFlags & 0x60c0L) != 0L) {
                LiveData<ChartInfo> chartInfoLiveData;
                LiveData filterTimeLiveData;
                if (accountViewModel != null) {
                    chartInfoLiveData = accountViewModel.getChartInfo();
                    filterTimeLiveData = accountViewModel.getFilterTime();
                } else {
                    chartInfoLiveData = null;
                    filterTimeLiveData = null;
                }
                updateLiveDataRegistration(6, chartInfoLiveData);
                updateLiveDataRegistration(7, filterTimeLiveData);
                if (chartInfoLiveData != null) {
                    chartInfo = chartInfoLiveData.getValue();
                } else {
                    chartInfo = null;
                }
                if (filterTimeLiveData != null) {
                    filterTime = (FilterTime) filterTimeLiveData.getValue();
                } else {
                    filterTime = null;
                }
                // Only a filter-time change (0x6080) recomputes the five selections. At most one
                // can be true because all compare the same value, and a null filterTime leaves all
                // five false. Each outcome sets a selected or unselected bit that later decides
                // which font resources are fetched.
                if ((dirtyFlags & 0x6080L) != 0L) {
                    filterD3Selected = filterTime == FilterTime.D3;
                    filterAllSelected = filterTime == FilterTime.ALL;
                    filterW1Selected = filterTime == FilterTime.W1;
                    filterD1Selected = filterTime == FilterTime.D1;
                    filterM1Selected = filterTime == FilterTime.M1;
                    dirtyFlags |= filterD3Selected ? 0x10000000L : 0x8000000L;
                    dirtyFlags |= filterAllSelected ? 0x400000000L : 0x200000000L;
                    dirtyFlags |= filterW1Selected ? 0x1000000000L : 0x800000000L;
                    dirtyFlags |= filterD1Selected ? 0x4000000000L : 0x2000000000L;
                    dirtyFlags |= filterM1Selected ? 0x100000000L : 0x80000000L;
                } else {
                    filterAllSelected = false;
                    filterW1Selected = false;
                    filterD3Selected = false;
                    filterM1Selected = false;
                    filterD1Selected = false;
                }
            } else {
                chartInfo = null;
                filterTime = null;
                filterAllSelected = false;
                filterW1Selected = false;
                filterD3Selected = false;
                filterM1Selected = false;
                filterD1Selected = false;
            }
            // Market info is observed under id 9 (bit 0x200) and drives the 24-hour change label.
            if ((dirtyFlags & 0x6200L) != 0L) {
                LiveData<MarketInfo> marketInfoLiveData;
                if (accountViewModel != null) {
                    marketInfoLiveData = accountViewModel.getInfo();
                } else {
                    marketInfoLiveData = null;
                }
                updateLiveDataRegistration(9, marketInfoLiveData);
                MarketInfo marketInfo;
                if (marketInfoLiveData != null) {
                    marketInfo = marketInfoLiveData.getValue();
                } else {
                    marketInfo = null;
                }
                Double changePercent24Hr;
                if (marketInfo != null) {
                    changePercent24Hr = marketInfo.getChangePercent24Hr();
                } else {
                    changePercent24Hr = null;
                }
                // safeUnbox maps a null change to 0.0, which is not positive, so missing data uses
                // the red style. Example: 2.5 gives market_magic_mint with magic_mint_700, while
                // 0.0 or -1.2 gives market_red with danger_700.
                double changePercent = ViewDataBinding.safeUnbox(changePercent24Hr);
                // The text is formatted from the raw Double, so formatPercentChange receives null
                // when there is no market info.
                changePercentText = AppUtils.formatPercentChange(changePercent24Hr);
                boolean isPositive = changePercent > 0.0;
                if (isPositive) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x20000000L;
                }
                change24hBackground = AppCompatResources.getDrawable(this.change24hText.getContext(),
                        isPositive ? R.drawable.market_magic_mint : R.drawable.market_red);
                change24hTextColor = ViewDataBinding.getColorFromResource(this.change24hText,
                        isPositive ? R.color.magic_mint_700 : R.color.danger_700);
            } else {
                changePercentText = null;
                change24hBackground = null;
                change24hTextColor = 0;
            }
        } else {
            chartInfo = null;
            filterTime = null;
            accountName = null;
            chartDate = null;
            switchButtonVisibility = 0;
            filterD1Selected = false;
            filterW1Selected = false;
            contentGroupVisibility = 0;
            filterAllSelected = false;
            filterM1Selected = false;
            filterD3Selected = false;
            changePercentText = null;
            change24hBackground = null;
            change24hTextColor = 0;
        }

        int regularFontRes;
        String secondaryBalance;
        String hiddenBalance;
        int boldFontRes;
        String balance;
        // 0x7f99600000 is the union of derived bits set above: the per-filter selected and
        // unselected bits, and the balance branch bits 0x1000000, 0x400000 and 0x200000. This
        // stage runs only after stage one chose a branch.
        if ((dirtyFlags & 0x7f99600000L) != 0L) {
            // The hidden-balance text is fetched only when the balance is hidden and its inputs
            // changed (bit 0x200000).
            if ((dirtyFlags & 0x200000L) != 0L && accountViewModel != null) {
                hiddenBalance = accountViewModel.getBalanceHiddenText();
            } else {
                hiddenBalance = null;
            }
            // The balance LiveData is read and registered under id 5 only in passes where the
            // balance is shown and its inputs changed.
            if ((dirtyFlags & 0x400000L) != 0L) {
                LiveData balanceLiveData;
                if (accountViewModel != null) {
                    balanceLiveData = accountViewModel.getBalanceText();
                } else {
                    balanceLiveData = null;
                }
                updateLiveDataRegistration(5, balanceLiveData);
                if (balanceLiveData != null) {
                    balance = (String) balanceLiveData.getValue();
                } else {
                    balance = null;
                }
            } else {
                balance = null;
            }
            // The regular font is needed when any filter is unselected (0x2a88000000), and the
            // bold one when any filter is selected (0x5510000000). With W1 chosen both are
            // fetched, and with a null filter time only the regular one is.
            if ((dirtyFlags & 0x2a88000000L) != 0L && accountViewModel != null) {
                regularFontRes = accountViewModel.getRegularFontRes();
            } else {
                regularFontRes = 0;
            }
            // The shown subtitle comes from getBalanceSubtitle (id 8) and is inserted into the
            // dashboard_secondary_balance_prefix format string.
            if ((dirtyFlags & 0x1000000L) != 0L) {
                LiveData balanceSubtitleLiveData;
                if (accountViewModel != null) {
                    balanceSubtitleLiveData = accountViewModel.getBalanceSubtitle();
                } else {
                    balanceSubtitleLiveData = null;
                }
                updateLiveDataRegistration(8, balanceSubtitleLiveData);
                String balanceSubtitle = balanceSubtitleLiveData != null ? (String) balanceSubtitleLiveData.getValue() : null;
                secondaryBalance = String.format(this.secondaryBalanceText.getResources()
                        .getString(R.string.dashboard_secondary_balance_prefix), balanceSubtitle);
            } else {
                secondaryBalance = null;
            }
            if ((dirtyFlags & 0x5510000000L) != 0L && accountViewModel != null) {
                boldFontRes = accountViewModel.getBoldFontRes();
            } else {
                boldFontRes = 0;
            }
        } else {
            secondaryBalance = null;
            balance = null;
            hiddenBalance = null;
            boldFontRes = 0;
            regularFontRes = 0;
        }

        // 0x6424 covers the full rebind, both view models, the balance bit 0x20 and showBalance
        // 0x4. When the balance is hidden, the hidden text replaces the LiveData value. The null
        // in the else branch is never applied, because setText checks the same flags.
        long balanceFlags = dirtyFlags & 0x6424L;
        if (balanceFlags != 0L) {
            if (!showBalance) {
                balance = hiddenBalance;
            }
        } else {
            balance = null;
        }
        // A hidden subtitle uses the fixed transaction_amount_hidden_usd string in place of the
        // formatted one.
        long secondaryBalanceFlags = dirtyFlags & 0x6504L;
        if (secondaryBalanceFlags != 0L) {
            if (!showBalance) {
                secondaryBalance = this.secondaryBalanceText.getResources().getString(R.string.transaction_amount_hidden_usd);
            }
        } else {
            secondaryBalance = null;
        }

        // the selected filter gets the bold font, the others the regular one
        long filterFlags = dirtyFlags & 0x6080L;
        int filterD3Font;
        int filterAllFont;
        int filterM1Font;
        int filterD1Font;
        int filterW1Font;
        if (filterFlags != 0L) {
            // Example: with filterTime M1, filterMonthText gets boldFontRes and the other four get
            // regularFontRes. Both come from the AccountViewModel and are 0 when it is null.
            filterD3Font = filterD3Selected ? boldFontRes : regularFontRes;
            filterAllFont = filterAllSelected ? boldFontRes : regularFontRes;
            filterM1Font = filterM1Selected ? boldFontRes : regularFontRes;
            filterW1Font = filterW1Selected ? boldFontRes : regularFontRes;
            filterD1Font = filterD1Selected ? boldFontRes : regularFontRes;
        } else {
            filterD1Font = 0;
            filterM1Font = 0;
            filterW1Font = 0;
            filterD3Font = 0;
            filterAllFont = 0;
        }

        // The chart listener is reattached only on a full rebind or a new AccountViewModel, since
        // it takes the model itself, not one of its LiveData.
        if ((dirtyFlags & 0x6000L) != 0L) {
            BindingAdaptersKt.setOnChartValueSelectedListener(this.chart, accountViewModel);
        }
        // checkNotNullParameter throws NullPointerException for a null chart view.
        // chart.invalidate() redraws with the new data.
        if ((dirtyFlags & 0x60c0L) != 0L) {
            LineChart chart = this.chart;
            Intrinsics.checkNotNullParameter(chart, "chart");
            // A null chartInfo or filterTime leaves whatever data the chart already shows.
            if (chartInfo != null && filterTime != null) {
                Intrinsics.checkNotNullParameter(filterTime, "filterTime");
                BindingAdaptersKt.setLineChartData(chart, chartInfo, filterTime, false);
                chart.invalidate();
            }
        }
        // contentGroup and switchButton always flip together from one contentLoading value.
        if ((dirtyFlags & 0x6001L) != 0L) {
            this.contentGroup.setVisibility(contentGroupVisibility);
            this.switchButton.setVisibility(switchButtonVisibility);
        }
        // Listeners are set only on a full rebind (bit 0x4000), because the handlers are final
        // fields fixed in the constructor.
        if ((0x4000L & dirtyFlags) != 0L) {
            this.fullScreenChartButton.setOnClickListener(this.onFullScreenChartClick);
            this.hideButton.setOnClickListener(this.onHideChartClick);
            this.balanceVisibilityButton.setOnClickListener(this.onVisibilityClick);
            this.switchButton.setOnClickListener(this.onSwitchClick);
            this.sendButton.setOnClickListener(this.onSendClick);
            this.filterDay1Text.setOnClickListener(this.onFilterDay1Click);
            this.filterMonthText.setOnClickListener(this.onFilterMonthClick);
            this.filterWeekText.setOnClickListener(this.onFilterWeekClick);
            this.filterDay3Text.setOnClickListener(this.onFilterDay3Click);
            this.filterAllText.setOnClickListener(this.onFilterAllClick);
            this.accountNameText.setOnClickListener(this.onAccountNameClick);
        }
        // The content description is set only when getBuildSdkInt() reports 4 or higher. The
        // drawable is set in every case.
        if ((0x4404L & dirtyFlags) != 0L) {
            if (getBuildSdkInt() >= 4) {
                this.balanceVisibilityButton.setContentDescription(visibilityDescription);
            }
            this.balanceVisibilityButton.setImageDrawable(visibilityDrawable);
        }
        // The list is refreshed from the items and the DashboardState together, so a change to
        // either re-sends both.
        if ((0x5408L & dirtyFlags) != 0L) {
            BindingAdaptersKt.setRecyclerItems(this.transactionList, transactionItems, dashboardState);
        }
        if (balanceFlags != 0L) {
            TextViewBindingAdapter.setText(this.balanceText, balance);
        }
        if (secondaryBalanceFlags != 0L) {
            TextViewBindingAdapter.setText(this.secondaryBalanceText, secondaryBalance);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            TextViewBindingAdapter.setText(this.chartDateText, chartDate);
        }
        // The background, text and color of change24hText all come from one MarketInfo value, so
        // they are written together.
        if ((dirtyFlags & 0x6200L) != 0L) {
            this.change24hText.setBackground(change24hBackground);
            TextViewBindingAdapter.setText(this.change24hText, changePercentText);
            this.change24hText.setTextColor(change24hTextColor);
        }
        // filterFlags guards both the font and the selected state, so a filter-time change
        // restyles all five labels at once.
        if (filterFlags != 0L) {
            BindingAdaptersKt.setFontFromResource(this.filterDay1Text, filterD1Font);
            BindingAdaptersKt.setSelectedState(this.filterDay1Text, filterD1Selected);
            BindingAdaptersKt.setFontFromResource(this.filterMonthText, filterM1Font);
            BindingAdaptersKt.setSelectedState(this.filterMonthText, filterM1Selected);
            BindingAdaptersKt.setFontFromResource(this.filterWeekText, filterW1Font);
            BindingAdaptersKt.setSelectedState(this.filterWeekText, filterW1Selected);
            BindingAdaptersKt.setFontFromResource(this.filterDay3Text, filterD3Font);
            BindingAdaptersKt.setSelectedState(this.filterDay3Text, filterD3Selected);
            BindingAdaptersKt.setFontFromResource(this.filterAllText, filterAllFont);
            BindingAdaptersKt.setSelectedState(this.filterAllText, filterAllSelected);
        }
        // Only 0x4408 reaches here, never a DashboardState change alone.
        if ((dirtyFlags & 0x4408L) != 0L) {
            this.emptyTransactionsText.setVisibility(emptyTransactionsVisibility);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            TextViewBindingAdapter.setText(this.accountNameText, accountName);
        }
    }

    /**
     * Any set bit counts as pending, including the 0x4000 from invalidateAll. executeBindings
     * clears them all at the start of a pass.
     */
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
            // Replaces the bits rather than ORing them, which is enough because every input mask
            // contains 0x4000, so the next pass recomputes everything.
            dirtyFlags = 0x4000L;
        }
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes, with the id it was registered under. The bit it
     * sets is 1 shifted left by that id: 0 content loading, 1 account, 2 show balance, 3
     * transaction items, 4 chart point, 5 balance text, 6 chart info, 7 filter time, 8 balance
     * subtitle, 9 market info. Returning true asks for a rebind.
     */
    @Override
    public boolean onFieldChange(final int localFieldId,
                                 final Object object,
                                 final int fieldId) {
        final MutableLiveData<Boolean> progress;
        final LiveData<FilterTime> filterTime;
        final LiveData<ChartInfo> chartData;
        final MutableLiveData<AccountEntity> accountLiveData;
        final LiveData<ChartPoint> chartPoint;
        final LiveData<MarketInfo> marketInfo;
        final LiveData<Boolean> showBalance;
        final LiveData<List<Object>> transactionItems;
        final LiveData<String> balanceSecondary;
        final LiveData<String> balance;
        switch (localFieldId) {
            case 0:
                progress = (MutableLiveData<Boolean>) object;
                // Only fieldId 0 marks a bit. Any other field id returns false and leaves
                // dirtyFlags unchanged, and every case below follows the same rule.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;

            case 1:
                accountLiveData = (MutableLiveData<AccountEntity>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;

            case 2:
                showBalance = (LiveData<Boolean>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;

            case 3:
                transactionItems = (LiveData<List<Object>>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;

            case 4:
                chartPoint = (LiveData<ChartPoint>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;

            case 5:
                balance = (LiveData<String>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;

            case 6:
                chartData = (LiveData<ChartInfo>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;

            case 7:
                filterTime = (LiveData<FilterTime>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;

            case 8:
                balanceSecondary = (LiveData<String>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;

            case 9:
                marketInfo = (LiveData<MarketInfo>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
        }
        // Local ids outside 0 to 9 report no change.
        return false;
    }

    /**
     * Ids 33, 32 and 34 go through their setters, so each also sets its dirty bit and requests a
     * rebind. Id 8 also returns true, and any other id returns false.
     */
    @Override
    public boolean setVariable(final int variableId,
                               final Object object) {
        boolean variableSet = true;
        if (33 == variableId) {
            setTransactionsViewModel((TransactionsViewModel) object);
        } else if (8 == variableId) {
            BaseActivityViewModel baseViewModel = (BaseActivityViewModel) object;
        } else if (32 == variableId) {
            setDashboardState((DashboardState) object);
        } else if (34 == variableId) {
            setAccountViewModel((AccountViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
