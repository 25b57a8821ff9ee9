/*
 * Binds a chart panel's views to an AccountViewModel by tracking six of its LiveData values: the
 * chart point, candle entries, line chart info, filter time, chart type and market info. Each
 * LiveData sits in an observer slot, and a change to it sets one bit in mDirtyFlags; setters and
 * observers only set bits and request a rebind. executeBindings then reads and clears the bits and
 * redoes only the view updates they cover. The filter time feeds both chart data calls and sets
 * the bold or regular font and selected state of eight text views, while the chart type shows one
 * chart and hides the other. Clicks on those eight views reach onClick through ClickHandler
 * listeners that carry an id, and onClick pushes the matching FilterTime into the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.teltavel.wallet.R;
import com.teltavel.wallet.model.CandleChartDataEntry;
import com.teltavel.wallet.model.ChartInfo;
import com.teltavel.wallet.model.ChartPoint;
import com.teltavel.wallet.model.FilterTime;
import com.teltavel.wallet.utility.BindingAdaptersKt;
import com.teltavel.wallet.viewmodel.AccountViewModel;
import com.teltavel.wallet.viewmodel.TransactionsViewModel;

import java.util.List;

import org.calnedor.restapi.model.MarketInfo;

import app.utils.AppUtils;
import callback.ClickHandler;

public class AccountChartBindingImpl extends AbstractAccountChartBinding implements ClickHandler.Listener {

    /**
     * Maps ids of views that have no binding tag to their slots, 13 to 20, in the 21-entry array
     * that mapBindings fills; the constructor reads each slot back by index and casts it, so an
     * entry here and its cast there must agree.
     */
    public static final SparseIntArray viewIdIndices;
    static {
        SparseIntArray i = new SparseIntArray();
        i.put(R.id.imageViewLogo, 13);
        i.put(R.id.textViewStealth, 14);
        i.put(R.id.radioGroupCharts, 15);
        i.put(R.id.radioButtonLineChart, 16);
        i.put(R.id.radioButtonCandleChart, 17);
        i.put(R.id.imageButtonExpandChart, 18);
        i.put(R.id.textViewChartCurrentXstUsd, 19);
        i.put(R.id.chartsContainer, 20);
        viewIdIndices = i;
    }

    /**
     * Click listeners are created once in the constructor, and each keeps this binding and a fixed
     * id for onClick; they are attached to the eight filter text views only during a full rebind.
     */
    public final View.OnClickListener clickCallback8;
    public final View.OnClickListener clickCallback6;
    public final View.OnClickListener clickCallback7;
    public final View.OnClickListener clickCallback4;
    public final View.OnClickListener clickCallback1;
    public final View.OnClickListener clickCallback5;
    public final View.OnClickListener clickCallback2;
    public final View.OnClickListener clickCallback3;

    /**
     * Walks the inflated root once and returns 21 view slots, where slot 0 holds the root
     * ConstraintLayout.
     */
    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIdIndices);
    }

    public AccountChartBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private AccountChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observer slots, matching localFieldId 0 to 5 in onFieldChange;
        // each cast assumes its slot holds that view type, so a layout change that moves a view
        // fails here with a ClassCastException.
        super(bindingComponent, root, 6, (CandleStickChart) bindings[12],
                (View) bindings[20], (ImageView) bindings[18],
                (ImageView) bindings[13], (LineChart) bindings[11],
                (MaterialRadioButton) bindings[17], (MaterialRadioButton) bindings[16],
                (RadioGroup) bindings[15], (TextView) bindings[10],
                (TextView) bindings[19], (TextView) bindings[9],
                (TextView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[8], (TextView) bindings[7],
                (TextView) bindings[14]);
        // Clears the tags on the bound views now that mapBindings has placed them in their slots.
        this.candleChart.setTag(null);
        this.lineChart.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceText.setTag(null);
        this.volumeText.setTag(null);
        this.highText.setTag(null);
        this.lowText.setTag(null);
        this.openText.setTag(null);
        this.closeText.setTag(null);
        this.marketCapText.setTag(null);
        this.supplyText.setTag(null);
        this.rankText.setTag(null);
        this.timeText.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so the binding can
        // be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each handler carries the source id that onClick switches on. Ids 1 to 8
        // each map to one FilterTime.
        this.clickCallback8 = new ClickHandler(this, 8);
        this.clickCallback6 = new ClickHandler(this, 6);
        this.clickCallback7 = new ClickHandler(this, 7);
        this.clickCallback4 = new ClickHandler(this, 4);
        this.clickCallback1 = new ClickHandler(this, 1);
        this.clickCallback5 = new ClickHandler(this, 5);
        this.clickCallback2 = new ClickHandler(this, 2);
        this.clickCallback3 = new ClickHandler(this, 3);
        // Runs last, so all eight click callbacks exist before the first executeBindings attaches
        // them under bit 0x100.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do; this lock pairs with the one in
        // executeBindings that reads and clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 256 is 0x100 (flag 8), which every section mask in executeBindings includes.
                // Because 0x100 & 0x1bf is nonzero, all six LiveData are re-read and
                // re-registered, and 0x100 is the only bit that reattaches the click listeners.
                // Assigning instead of OR-ing drops any partial bits, since the full pass covers
                // them.
                mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a variable to the matching setter by its numeric id; for any other id it returns
        // false, so the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (33 == variableId) {
            setTransactionsViewModel((TransactionsViewModel) variable);
        }
        else if (34 == variableId) {
            setAccountViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactionsViewModel(TransactionsViewModel ViewModel) {
        // Only stores the model: it sets no dirty bit and requests no rebind, and executeBindings
        // does not read it.
        this.mTransactionsViewModel = ViewModel;
    }

    @Override
    public void setAccountViewModel(AccountViewModel ViewModel) {
        // Bit 0x80 is part of every section mask in executeBindings, so a new or null view model
        // re-reads all six LiveData, moves each observer slot to the new model's LiveData and
        // resets the chart value-selected listeners. The click listeners are left alone; they read
        // mAccountViewModel at click time.
        this.mAccountViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration in
        // executeBindings, and each slot sets its own bit; returning true makes the library
        // schedule a rebind, and any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChartPoint((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelCandleStickChartInfo((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelChartInfo((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelFilterTime((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelChartType((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelMarketInfoLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChartPoint(androidx.lifecycle.LiveData ViewModelChartPoint, int fieldId) {
        // Here and in the five handlers below, fieldId 0 means the LiveData value changed as a
        // whole; any other id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCandleStickChartInfo(androidx.lifecycle.LiveData ViewModelCandleStickChartInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChartInfo(androidx.lifecycle.LiveData ViewModelChartInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterTime(androidx.lifecycle.LiveData ViewModelFilterTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChartType(androidx.lifecycle.LiveData ViewModelChartType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarketInfoLiveData(androidx.lifecycle.LiveData ViewModelMarketInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives while binding
            // runs sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local; every getter call on it below is null-guarded, so with no view
        // model each LiveData stays null and the views get null or default values.
        AccountViewModel viewModel = this.mAccountViewModel;
        int viewModelRegularFontRes = 0;
        int viewModelBoldFontRes = 0;
        LiveData viewModelChartPoint = null;
        ChartPoint viewModelChartPointValue = null;
        String viewModelChartPointDate = null;
        LiveData<List<CandleChartDataEntry>> viewModelCandleStickChartInfo = null;
        List<CandleChartDataEntry> viewModelCandleStickChartInfoValue = null;
        LiveData<ChartInfo> viewModelChartInfo = null;
        ChartInfo viewModelChartInfoValue = null;
        LiveData viewModelFilterTime = null;
        FilterTime viewModelFilterTimeValue = null;
        boolean viewModelFilterTimeIsD1 = false;
        boolean viewModelFilterTimeIsD3 = false;
        boolean viewModelFilterTimeIsW1 = false;
        boolean viewModelFilterTimeIsM1 = false;
        boolean viewModelFilterTimeIsM3 = false;
        boolean viewModelFilterTimeIsM6 = false;
        boolean viewModelFilterTimeIsYEAR = false;
        boolean viewModelFilterTimeIsALL = false;
        LiveData<AccountViewModel.ChartTypes> viewModelChartType = null;
        AccountViewModel.ChartTypes viewModelChartTypeValue = null;
        boolean viewModelChartTypeIsLINE = false;
        boolean viewModelChartTypeIsCANDLESTICK = false;
        int viewModelChartTypeLINEViewVISIBLEViewGONE = 0;
        int viewModelChartTypeCANDLESTICKViewVISIBLEViewGONE = 0;
        LiveData<MarketInfo> viewModelMarketInfoLiveData = null;
        MarketInfo viewModelMarketInfoLiveDataValue = null;
        Double viewModelMarketInfoChangePercent24Hr = null;
        double safeUnboxChangePercent24Hr = 0.0;
        String formattedChangePercent24Hr = null;
        boolean changePercent24HrIsPositive = false;
        Drawable changePercent24HrBackground = null;
        int changePercent24HrTextColor = 0;
        int viewModelFilterTimeD1FontRes = 0;
        int viewModelFilterTimeD3FontRes = 0;
        int viewModelFilterTimeW1FontRes = 0;
        int viewModelFilterTimeM1FontRes = 0;
        int viewModelFilterTimeM3FontRes = 0;
        int viewModelFilterTimeM6FontRes = 0;
        int viewModelFilterTimeYEARFontRes = 0;
        int viewModelFilterTimeALLFontRes = 0;

        // 0x1bf is the union of the six read-section masks below; each of those masks combines its
        // own LiveData bit with 0x80 (view model) and 0x100 (full rebind).
        if ((dirtyFlags & 0x1bfL) != 0) {


                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            viewModelChartPoint = viewModel.getChartPoint();
                        }
                    // Points observer slot 0 at the current chart-point LiveData, or unregisters
                    // the slot when that is null; a later change to the LiveData comes back as
                    // onFieldChange(0, ...) and sets bit 0x1.
                    updateLiveDataRegistration(0, viewModelChartPoint);


                    if (viewModelChartPoint != null) {
                        viewModelChartPointValue = (ChartPoint) viewModelChartPoint.getValue();
                    }


                    if (viewModelChartPointValue != null) {
                        viewModelChartPointDate = viewModelChartPointValue.getDate();
                    }
                }
                // The candle mask also includes 0x8 because the candle call needs the filter time
                // too; this section fetches only the candle list, and the filter value comes from
                // the 0x18e section.
                if ((dirtyFlags & 0x18aL) != 0) {
                        if (viewModel != null) {
                            viewModelCandleStickChartInfo = viewModel.getCandleStickChartInfo();
                        }
                    updateLiveDataRegistration(1, viewModelCandleStickChartInfo);


                    if (viewModelCandleStickChartInfo != null) {
                        viewModelCandleStickChartInfoValue = viewModelCandleStickChartInfo.getValue();
                    }
                }
                if ((dirtyFlags & 0x18cL) != 0) {
                        if (viewModel != null) {
                            viewModelChartInfo = viewModel.getChartInfo();
                        }
                    updateLiveDataRegistration(2, viewModelChartInfo);


                    if (viewModelChartInfo != null) {
                        viewModelChartInfoValue = viewModelChartInfo.getValue();
                    }
                }
                // 0x18e adds 0x2 and 0x4 to the filter-time bits, so the filter value is fetched
                // whenever candle or line data changed, since both chart data calls need it. For
                // example, if only the line data changed (0x4), this section runs but the 0x188
                // checks inside fail, so fonts and selected states stay as they were.
                if ((dirtyFlags & 0x18eL) != 0) {
                        if (viewModel != null) {
                            viewModelFilterTime = viewModel.getFilterTime();
                        }
                    updateLiveDataRegistration(3, viewModelFilterTime);


                    if (viewModelFilterTime != null) {
                        viewModelFilterTimeValue = (FilterTime) viewModelFilterTime.getValue();
                    }


                    // The eight comparisons and bit choices below run only when the filter itself,
                    // the view model or a full rebind is dirty; a null filter value makes all
                    // eight false.
                    if ((dirtyFlags & 0x188L) != 0) {
                        viewModelFilterTimeIsD3 = (viewModelFilterTimeValue == FilterTime.D3);
                    }
                    if ((dirtyFlags & 0x188L) != 0) {
                        viewModelFilterTimeIsALL = (viewModelFilterTimeValue == FilterTime.ALL);
                    }
                    if ((dirtyFlags & 0x188L) != 0) {
                        viewModelFilterTimeIsW1 = (viewModelFilterTimeValue == FilterTime.W1);
                    }
                    if ((dirtyFlags & 0x188L) != 0) {
                        viewModelFilterTimeIsM6 = (viewModelFilterTimeValue == FilterTime.M6);
                    }
                    if ((dirtyFlags & 0x188L) != 0) {
                        viewModelFilterTimeIsM3 = (viewModelFilterTimeValue == FilterTime.M3);
                    }
                    if ((dirtyFlags & 0x188L) != 0) {
                        viewModelFilterTimeIsD1 = (viewModelFilterTimeValue == FilterTime.D1);
                    }
                    if ((dirtyFlags & 0x188L) != 0) {
                        viewModelFilterTimeIsYEAR = (viewModelFilterTimeValue == FilterTime.YEAR);
                    }
                    if ((dirtyFlags & 0x188L) != 0) {
                        viewModelFilterTimeIsM1 = (viewModelFilterTimeValue == FilterTime.M1);
                    }
                    // Each filter sets one bit of a pair: the higher bit when it is the current
                    // filter, the lower bit otherwise. The font masks further down test these bits
                    // to decide whether the regular and bold font ids must be fetched.
                    if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModelFilterTimeIsD3) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModelFilterTimeIsALL) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModelFilterTimeIsW1) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModelFilterTimeIsM6) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModelFilterTimeIsM3) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModelFilterTimeIsD1) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                    if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModelFilterTimeIsYEAR) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModelFilterTimeIsM1) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        if (viewModel != null) {
                            viewModelChartType = viewModel.getChartType();
                        }
                    updateLiveDataRegistration(4, viewModelChartType);


                    if (viewModelChartType != null) {
                        viewModelChartTypeValue = viewModelChartType.getValue();
                    }


                    // A null chart type, or no view model, makes both comparisons false, so both
                    // charts end up GONE.
                    viewModelChartTypeIsLINE = (viewModelChartTypeValue == AccountViewModel.ChartTypes.LINE);
                    viewModelChartTypeIsCANDLESTICK = (viewModelChartTypeValue == AccountViewModel.ChartTypes.CANDLE_STICK);
                    if ((dirtyFlags & 0x190L) != 0) {
                        if (viewModelChartTypeIsLINE) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if ((dirtyFlags & 0x190L) != 0) {
                        if (viewModelChartTypeIsCANDLESTICK) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    viewModelChartTypeLINEViewVISIBLEViewGONE = viewModelChartTypeIsLINE ? View.VISIBLE : View.GONE;
                    viewModelChartTypeCANDLESTICKViewVISIBLEViewGONE = viewModelChartTypeIsCANDLESTICK ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewModel != null) {
                            viewModelMarketInfoLiveData = viewModel.getInfo();
                        }
                    updateLiveDataRegistration(5, viewModelMarketInfoLiveData);


                    if (viewModelMarketInfoLiveData != null) {
                        viewModelMarketInfoLiveDataValue = viewModelMarketInfoLiveData.getValue();
                    }
                    if (viewModelMarketInfoLiveDataValue != null) {
                        viewModelMarketInfoChangePercent24Hr = viewModelMarketInfoLiveDataValue.getChangePercent24Hr();
                    }

                    // safeUnbox turns a missing percentage into 0.0, and the test is strictly
                    // greater than zero, so null and 0.0 both get the red drawable and danger
                    // color. For example, 2.5 gives market_magic_mint with magic_mint_700, and
                    // -1.2 gives market_red with danger_700. The formatter still receives the raw
                    // value, which may be null.
                    safeUnboxChangePercent24Hr = ViewDataBinding.safeUnbox(viewModelMarketInfoChangePercent24Hr);
                    formattedChangePercent24Hr = AppUtils.formatPercentChange(viewModelMarketInfoChangePercent24Hr);
                    changePercent24HrIsPositive = (safeUnboxChangePercent24Hr > 0.0);

                    if ((dirtyFlags & 0x1a0L) != 0) {
                        if (changePercent24HrIsPositive) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if (changePercent24HrIsPositive) {
                            // The drawable and color are resolved with the context of volumeText,
                            // the view that shows them.
                            changePercent24HrBackground = AppCompatResources.getDrawable(this.volumeText.getContext(), R.drawable.market_magic_mint);
                    }
                    else {
                            changePercent24HrBackground = AppCompatResources.getDrawable(this.volumeText.getContext(), R.drawable.market_red);
                    }
                    changePercent24HrTextColor = ViewDataBinding.getColorFromResource(this.volumeText, changePercent24HrIsPositive ? R.color.magic_mint_700 : R.color.danger_700);
                }
        }

        // 0x82aa2200 is the union of the eight not-current bits, so the regular font id is fetched
        // when at least one filter is not the current one. For example, filter W1 sets 0x1000000
        // plus the seven other not-current bits, so both this mask and the bold one match; with a
        // null filter only this one matches, and the bold id stays 0 but no view is given it.
        if ((dirtyFlags & 0x82aa2200L) != 0) {
                        if (viewModel != null) {
                                viewModelRegularFontRes = viewModel.getRegularFontRes();
                        }
        }

        // 0x105544400 is the union of the eight is-current bits, so the bold font id is fetched
        // only when some filter equals the current value.
        if ((dirtyFlags & 0x105544400L) != 0) {
                        if (viewModel != null) {
                                viewModelBoldFontRes = viewModel.getBoldFontRes();
                        }
        }

        // At most one text view gets the bold id, since the filter values are compared by identity
        // and only one can match; all the others get the regular id.
        if ((dirtyFlags & 0x188L) != 0) {
                viewModelFilterTimeM6FontRes = viewModelFilterTimeIsM6 ? viewModelBoldFontRes : viewModelRegularFontRes;
                viewModelFilterTimeYEARFontRes = viewModelFilterTimeIsYEAR ? viewModelBoldFontRes : viewModelRegularFontRes;
                viewModelFilterTimeALLFontRes = viewModelFilterTimeIsALL ? viewModelBoldFontRes : viewModelRegularFontRes;
                viewModelFilterTimeM3FontRes = viewModelFilterTimeIsM3 ? viewModelBoldFontRes : viewModelRegularFontRes;
                viewModelFilterTimeD1FontRes = viewModelFilterTimeIsD1 ? viewModelBoldFontRes : viewModelRegularFontRes;
                viewModelFilterTimeW1FontRes = viewModelFilterTimeIsW1 ? viewModelBoldFontRes : viewModelRegularFontRes;
                viewModelFilterTimeD3FontRes = viewModelFilterTimeIsD3 ? viewModelBoldFontRes : viewModelRegularFontRes;
                viewModelFilterTimeM1FontRes = viewModelFilterTimeIsM1 ? viewModelBoldFontRes : viewModelRegularFontRes;
        }
        // The view model itself is the value-selected listener for both charts, and a null view
        // model is passed on as it is.
        if ((dirtyFlags & 0x180L) != 0) {



                    this.candleChart.setOnChartValueSelectedListener(viewModel);
                    BindingAdaptersKt.setOnChartValueSelectedListener(this.lineChart, viewModel);
        }
        // Uses the VISIBLE or GONE values from the 0x190 section, so at most one chart is shown.
        if ((dirtyFlags & 0x190L) != 0) {



                    this.candleChart.setVisibility(viewModelChartTypeCANDLESTICKViewVISIBLEViewGONE);
                    this.lineChart.setVisibility(viewModelChartTypeLINEViewVISIBLEViewGONE);
        }
        // Passes the latest candle list along with the filter value read in the 0x18e section;
        // either may be null when the view model or its value is missing.
        if ((dirtyFlags & 0x18aL) != 0) {



                    BindingAdaptersKt.setCandleChartData(this.candleChart, viewModelCandleStickChartInfoValue, viewModelFilterTimeValue, true);
        }
        if ((dirtyFlags & 0x18cL) != 0) {



                    BindingAdaptersKt.setLineChartData(this.lineChart, viewModelChartInfoValue, viewModelFilterTimeValue, true);
        }
        if ((dirtyFlags & 0x181L) != 0) {



                    // priceText shows the date string of the current chart point, or null text
                    // when there is no point.
                    TextViewBindingAdapter.setText(this.priceText, viewModelChartPointDate);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {



                    // The background, text and text color change together, all driven by the one
                    // sign check above.
                    this.volumeText.setBackground(changePercent24HrBackground);
                    TextViewBindingAdapter.setText(this.volumeText, formattedChangePercent24Hr);
                    this.volumeText.setTextColor(changePercent24HrTextColor);
        }
        // Each text view stands for one filter: highText D1, closeText D3, openText W1, lowText
        // M1, marketCapText M3, supplyText M6, timeText YEAR, rankText ALL. The click listeners
        // below use the same pairing, so changing one without the other makes a view highlight a
        // different filter than the one it selects.
        if ((dirtyFlags & 0x188L) != 0) {



                    BindingAdaptersKt.setFontFromResource(this.highText, viewModelFilterTimeD1FontRes);
                    BindingAdaptersKt.setSelectedState(this.highText, viewModelFilterTimeIsD1);
                    BindingAdaptersKt.setFontFromResource(this.lowText, viewModelFilterTimeM1FontRes);
                    BindingAdaptersKt.setSelectedState(this.lowText, viewModelFilterTimeIsM1);
                    BindingAdaptersKt.setFontFromResource(this.openText, viewModelFilterTimeW1FontRes);
                    BindingAdaptersKt.setSelectedState(this.openText, viewModelFilterTimeIsW1);
                    BindingAdaptersKt.setFontFromResource(this.closeText, viewModelFilterTimeD3FontRes);
                    BindingAdaptersKt.setSelectedState(this.closeText, viewModelFilterTimeIsD3);
                    BindingAdaptersKt.setFontFromResource(this.marketCapText, viewModelFilterTimeM3FontRes);
                    BindingAdaptersKt.setSelectedState(this.marketCapText, viewModelFilterTimeIsM3);
                    BindingAdaptersKt.setFontFromResource(this.supplyText, viewModelFilterTimeM6FontRes);
                    BindingAdaptersKt.setSelectedState(this.supplyText, viewModelFilterTimeIsM6);
                    BindingAdaptersKt.setFontFromResource(this.rankText, viewModelFilterTimeALLFontRes);
                    BindingAdaptersKt.setSelectedState(this.rankText, viewModelFilterTimeIsALL);
                    BindingAdaptersKt.setFontFromResource(this.timeText, viewModelFilterTimeYEARFontRes);
                    BindingAdaptersKt.setSelectedState(this.timeText, viewModelFilterTimeIsYEAR);
        }
        // Only invalidateAll sets 0x100, so the listeners are attached on the first pass and on
        // later full invalidations, but not on data changes.
        if ((dirtyFlags & 0x100L) != 0) {


                    this.highText.setOnClickListener(this.clickCallback1);
                    this.lowText.setOnClickListener(this.clickCallback4);
                    this.openText.setOnClickListener(this.clickCallback3);
                    this.closeText.setOnClickListener(this.clickCallback2);
                    this.marketCapText.setOnClickListener(this.clickCallback5);
                    this.supplyText.setOnClickListener(this.clickCallback6);
                    this.rankText.setOnClickListener(this.clickCallback8);
                    this.timeText.setOnClickListener(this.clickCallback7);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.teltavel.wallet.viewmodel.AccountViewModel viewModel = this.mAccountViewModel;



        // sourceId is the id the ClickHandler was built with in the constructor. Each case only
        // hands one FilterTime to the view model; any resulting change to the filter-time LiveData
        // comes back through observer slot 3 and restyles the views.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // The view model is read at click time, so a click before setAccountViewModel, or
                // after it is set to null, does nothing.
                if (viewModelJavaLangObjectNull1) {




                    viewModel.setFilterTime(FilterTime.D1);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {




                    viewModel.setFilterTime(FilterTime.D3);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {




                    viewModel.setFilterTime(FilterTime.W1);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull4) {




                    viewModel.setFilterTime(FilterTime.M1);
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull5 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull5) {




                    viewModel.setFilterTime(FilterTime.M3);
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull6 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull6) {




                    viewModel.setFilterTime(FilterTime.M6);
                }
                break;
            }
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull7 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull7) {




                    viewModel.setFilterTime(FilterTime.YEAR);
                }
                break;
            }
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull8 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull8) {




                    viewModel.setFilterTime(FilterTime.ALL);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getChartPoint()
        flag 1 (0x2L): viewModel.getCandleStickChartInfo()
        flag 2 (0x4L): viewModel.getChartInfo()
        flag 3 (0x8L): viewModel.getFilterTime()
        flag 4 (0x10L): viewModel.getChartType()
        flag 5 (0x20L): viewModel.getInfo()
        flag 7 (0x80L): accountViewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.getFilterTime() == M6 ? boldFontRes : regularFontRes
        flag 10 (0x400L): viewModel.getFilterTime() == M6 ? boldFontRes : regularFontRes
        flag 11 (0x800L): viewModel.getInfo().changePercent24Hr > 0
        flag 12 (0x1000L): viewModel.getInfo().changePercent24Hr > 0
        flag 13 (0x2000L): viewModel.getFilterTime() == D3 ? boldFontRes : regularFontRes
        flag 14 (0x4000L): viewModel.getFilterTime() == D3 ? boldFontRes : regularFontRes
        flag 15 (0x8000L): viewModel.getInfo().changePercent24Hr > 0
        flag 16 (0x10000L): viewModel.getInfo().changePercent24Hr > 0
        flag 17 (0x20000L): viewModel.getFilterTime() == M1 ? boldFontRes : regularFontRes
        flag 18 (0x40000L): viewModel.getFilterTime() == M1 ? boldFontRes : regularFontRes
        flag 19 (0x80000L): viewModel.getFilterTime() == YEAR ? boldFontRes : regularFontRes
        flag 20 (0x100000L): viewModel.getFilterTime() == YEAR ? boldFontRes : regularFontRes
        flag 21 (0x200000L): viewModel.getFilterTime() == ALL ? boldFontRes : regularFontRes
        flag 22 (0x400000L): viewModel.getFilterTime() == ALL ? boldFontRes : regularFontRes
        flag 23 (0x800000L): viewModel.getFilterTime() == W1 ? boldFontRes : regularFontRes
        flag 24 (0x1000000L): viewModel.getFilterTime() == W1 ? boldFontRes : regularFontRes
        flag 25 (0x2000000L): viewModel.getFilterTime() == M3 ? boldFontRes : regularFontRes
        flag 26 (0x4000000L): viewModel.getFilterTime() == M3 ? boldFontRes : regularFontRes
        flag 27 (0x8000000L): viewModel.getChartType() == LINE ? VISIBLE : GONE
        flag 28 (0x10000000L): viewModel.getChartType() == LINE ? VISIBLE : GONE
        flag 29 (0x20000000L): viewModel.getChartType() == CANDLE_STICK ? VISIBLE : GONE
        flag 30 (0x40000000L): viewModel.getChartType() == CANDLE_STICK ? VISIBLE : GONE
        flag 31 (0x80000000L): viewModel.getFilterTime() == D1 ? boldFontRes : regularFontRes
        flag 32 (0x100000000L): viewModel.getFilterTime() == D1 ? boldFontRes : regularFontRes
    flag mapping end*/
    //end
}
