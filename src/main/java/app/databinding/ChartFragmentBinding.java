/*
 * Binds the account chart screen to an AccountViewModel. It observes six LiveData values from the
 * view model (chart point, candle entries, line chart info, time filter, chart type and market
 * info) and pushes them into two charts, a percent-change label and eight time-filter labels. Each
 * change source sets its own bit in mDirtyFlags, and executeBindings takes and clears those bits,
 * updating only the views whose masks they hit. A click on a filter label goes through a
 * ClickHandler to onClick, which calls setFilterTime on the view model; the filterTime change then
 * returns through onFieldChange to restyle the labels. Without a view model, views get null or
 * default values and clicks do nothing.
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

import callback.ClickHandler;
import app.utils.AppUtils;

public class ChartFragmentBinding extends AbstractAccountChartBinding implements ClickHandler.Listener {
    /**
     * Maps the ids of views without binding expressions to their slot in the array mapBindings
     * fills. They take slots 13 to 20; the root and the twelve tagged views take slots 0 to 12.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Pending-update bits. 0x1 to 0x20 are the six observed LiveData values (local ids 0 to 5),
     * 0x80 is a new view model and 0x100 is a full invalidate. executeBindings also ORs higher
     * bits into its local copy to record which filter labels are selected.
     */
    public long mDirtyFlags;
    public final View.OnClickListener mCallbackM6;
    /**
     * One listener per time filter; each ClickHandler carries a fixed id that onClick switches on.
     */
    public final View.OnClickListener mCallbackM1;
    public final View.OnClickListener mCallbackYear;
    public final View.OnClickListener mCallbackM3;
    public final View.OnClickListener mCallbackAll;
    public final View.OnClickListener mCallbackD1;
    public final View.OnClickListener mCallbackW1;
    public final View.OnClickListener mCallbackD3;

    static {
        sViewIdMap.put(R.id.imageViewLogo, 13);
        sViewIdMap.put(R.id.textViewStealth, 14);
        sViewIdMap.put(2131362382, 15);
        sViewIdMap.put(R.id.textViewChartCurrentXstUsd, 16);
        sViewIdMap.put(R.id.chartsContainer, 17);
        sViewIdMap.put(R.id.radioGroupCharts, 18);
        sViewIdMap.put(R.id.radioButtonLineChart, 19);
        sViewIdMap.put(R.id.radioButtonCandleChart, 20);
    }

    /**
     * mapBindings walks the root and fills 21 slots, finding tagged views by tag and the rest
     * through sViewIdMap. The private constructor then casts each slot to its view type.
     */
    public ChartFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewIdMap));
    }

    private ChartFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching the registration ids 0 to 5
        // used in executeBindings. The slot order here must match the parameter order of the
        // superclass constructor.
        super(bindingComponent, root, 6, (CandleStickChart) bindings[4], (View) bindings[17], (ImageView) bindings[15], (ImageView) bindings[13], (LineChart) bindings[3], (MaterialRadioButton) bindings[20], (MaterialRadioButton) bindings[19], (RadioGroup) bindings[18], (TextView) bindings[2], (TextView) bindings[16], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[14]);
        // -1 marks every bit dirty; invalidateAll at the end replaces it with 0x100.
        this.mDirtyFlags = -1L;
        // The tags that identified these views for mapBindings are cleared once the views are
        // captured.
        this.candleChart.setTag((Object) null);
        this.lineChart.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.volumeText.setTag((Object) null);
        this.highText.setTag((Object) null);
        this.lowText.setTag((Object) null);
        this.openText.setTag((Object) null);
        this.closeText.setTag((Object) null);
        this.marketCapText.setTag((Object) null);
        this.supplyText.setTag((Object) null);
        this.rankText.setTag((Object) null);
        this.timeText.setTag((Object) null);
        // Lets DataBindingUtil.getBinding(root) find this binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids passed here must match the branches in onClick: 1 D1, 2 D3, 3
        // W1, 4 M1, 5 M3, 6 M6, 7 YEAR, 8 ALL.
        this.mCallbackM6 = new ClickHandler(this, 6);
        this.mCallbackM1 = new ClickHandler(this, 4);
        this.mCallbackYear = new ClickHandler(this, 7);
        this.mCallbackM3 = new ClickHandler(this, 5);
        this.mCallbackAll = new ClickHandler(this, 8);
        this.mCallbackD1 = new ClickHandler(this, 1);
        this.mCallbackW1 = new ClickHandler(this, 3);
        this.mCallbackD3 = new ClickHandler(this, 2);
        // Sets 0x100 so the first executeBindings binds every view, click listeners included.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The pending bits are read and cleared under the lock. A change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The view model is read once, and every branch below uses this snapshot. A null view
        // model yields null LiveData, null values and default styling.
        AccountViewModel accountViewModel = this.mAccountViewModel;
        List<CandleChartDataEntry> candleEntries;
        String date;
        String percentText;
        Drawable percentBackground;
        int percentColor;
        ChartInfo chartInfo;
        FilterTime filterTime;
        int lineChartVisibility;
        int candleChartVisibility;
        boolean d1Selected;
        boolean d3Selected;
        boolean w1Selected;
        boolean m1Selected;
        boolean m3Selected;
        boolean m6Selected;
        boolean yearSelected;
        boolean allSelected;
        // 0x1bf is the union of all source bits (1, 2, 4, 8, 0x10, 0x20, 0x80, 0x100). With none
        // of them set, every value keeps its default.
        if ((dirtyFlags & 0x1bfL) != 0L) {
            // 0x181 means the chart point changed (1), a new view model was set (0x80) or
            // everything was invalidated (0x100).
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData<?> chartPointLiveData;
                if (accountViewModel != null) {
                    chartPointLiveData = accountViewModel.getChartPoint();
                } else {
                    chartPointLiveData = null;
                }
                // Registers the observer for local id 0, so a later value change calls
                // onFieldChange(0, ...) and sets bit 1. A null LiveData drops the previous
                // registration.
                updateLiveDataRegistration(0, chartPointLiveData);
                ChartPoint chartPoint;
                if (chartPointLiveData != null) {
                    chartPoint = (ChartPoint) chartPointLiveData.getValue();
                } else {
                    chartPoint = null;
                }
                if (chartPoint != null) {
                    date = chartPoint.getDate();
                } else {
                    date = null;
                }
            } else {
                date = null;
            }
            // 0x18a adds the filter bit (8) to the candle bit (2), because the candle data is
            // bound together with the current filter.
            if ((dirtyFlags & 0x18aL) != 0L) {
                LiveData<List<CandleChartDataEntry>> candleStickChartInfoLiveData;
                if (accountViewModel != null) {
                    candleStickChartInfoLiveData = accountViewModel.getCandleStickChartInfo();
                } else {
                    candleStickChartInfoLiveData = null;
                }
                updateLiveDataRegistration(1, candleStickChartInfoLiveData);
                if (candleStickChartInfoLiveData != null) {
                    candleEntries = candleStickChartInfoLiveData.getValue();
                } else {
                    candleEntries = null;
                }
            } else {
                candleEntries = null;
            }
            // 0x18c: the line chart info (4) or the filter (8) changed.
            if ((dirtyFlags & 0x18cL) != 0L) {
                LiveData<ChartInfo> chartInfoLiveData;
                if (accountViewModel != null) {
                    chartInfoLiveData = accountViewModel.getChartInfo();
                } else {
                    chartInfoLiveData = null;
                }
                updateLiveDataRegistration(2, chartInfoLiveData);
                if (chartInfoLiveData != null) {
                    chartInfo = chartInfoLiveData.getValue();
                } else {
                    chartInfo = null;
                }
            } else {
                chartInfo = null;
            }
            // The filter is fetched under 0x18e, the union of the candle, line chart and filter
            // masks, so both chart branches pass a current filterTime.
            if ((dirtyFlags & 0x18eL) != 0L) {
                LiveData<?> filterTimeLiveData;
                if (accountViewModel != null) {
                    filterTimeLiveData = accountViewModel.getFilterTime();
                } else {
                    filterTimeLiveData = null;
                }
                updateLiveDataRegistration(3, filterTimeLiveData);
                if (filterTimeLiveData != null) {
                    filterTime = (FilterTime) filterTimeLiveData.getValue();
                } else {
                    filterTime = null;
                }
            } else {
                filterTime = null;
            }
            // For each filter label, the local flags record whether it is selected. For example,
            // filterTime W1 sets 16777216 (W1 selected) and the not-selected bit of the other
            // seven, such as 2147483648 for D1. A null filter makes all eight unselected. These
            // bits decide below which font resources are read.
            if ((dirtyFlags & 0x188L) != 0L) {
                d3Selected = filterTime == FilterTime.D3;
                allSelected = filterTime == FilterTime.ALL;
                w1Selected = filterTime == FilterTime.W1;
                m6Selected = filterTime == FilterTime.M6;
                m3Selected = filterTime == FilterTime.M3;
                d1Selected = filterTime == FilterTime.D1;
                yearSelected = filterTime == FilterTime.YEAR;
                m1Selected = filterTime == FilterTime.M1;
                if ((dirtyFlags & 0x188L) != 0L) {
                    dirtyFlags |= d3Selected ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x188L) != 0L) {
                    dirtyFlags |= allSelected ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x188L) != 0L) {
                    dirtyFlags |= w1Selected ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x188L) != 0L) {
                    dirtyFlags |= m6Selected ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x188L) != 0L) {
                    dirtyFlags |= m3Selected ? 67108864L : 33554432L;
                }
                if ((dirtyFlags & 0x188L) != 0L) {
                    dirtyFlags |= d1Selected ? 4294967296L : 2147483648L;
                }
                if ((dirtyFlags & 0x188L) != 0L) {
                    dirtyFlags |= yearSelected ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 0x188L) != 0L) {
                    dirtyFlags |= m1Selected ? 262144L : 131072L;
                }
            } else {
                m6Selected = false;
                m3Selected = false;
                m1Selected = false;
                d1Selected = false;
                yearSelected = false;
                allSelected = false;
                w1Selected = false;
                d3Selected = false;
            }
            // 0x190: the chart type (0x10) changed, or a new view model or invalidate.
            long chartTypeFlags = dirtyFlags & 0x190L;
            if (chartTypeFlags != 0L) {
                LiveData<AccountViewModel.ChartTypes> chartTypeLiveData;
                if (accountViewModel != null) {
                    chartTypeLiveData = accountViewModel.getChartType();
                } else {
                    chartTypeLiveData = null;
                }
                updateLiveDataRegistration(4, chartTypeLiveData);
                AccountViewModel.ChartTypes chartType;
                if (chartTypeLiveData != null) {
                    chartType = chartTypeLiveData.getValue();
                } else {
                    chartType = null;
                }
                boolean isLineChart = chartType == AccountViewModel.ChartTypes.LINE;
                boolean isCandleChart = chartType == AccountViewModel.ChartTypes.CANDLE_STICK;
                if (chartTypeFlags != 0L) {
                    dirtyFlags |= isLineChart ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x190L) != 0L) {
                    dirtyFlags |= isCandleChart ? 1073741824L : 536870912L;
                }
                // LINE shows only the line chart and CANDLE_STICK only the candle chart. Any other
                // value, null included, hides both with GONE.
                lineChartVisibility = isLineChart ? View.VISIBLE : View.GONE;
                candleChartVisibility = isCandleChart ? View.VISIBLE : View.GONE;
            } else {
                // These defaults are never applied, because setVisibility below runs only under
                // the same 0x190 mask.
                lineChartVisibility = 0;
                candleChartVisibility = 0;
            }
            // 0x1a0: the market info (0x20) changed, or a new view model or invalidate.
            long marketInfoFlags = dirtyFlags & 0x1a0L;
            if (marketInfoFlags != 0L) {
                LiveData<MarketInfo> marketInfoLiveData;
                if (accountViewModel != null) {
                    marketInfoLiveData = accountViewModel.getInfo();
                } else {
                    marketInfoLiveData = null;
                }
                updateLiveDataRegistration(5, marketInfoLiveData);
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
                // safeUnbox turns a null change into 0.0, so missing market info counts as not
                // positive.
                double change = ViewDataBinding.safeUnbox(changePercent24Hr);
                percentText = AppUtils.formatPercentChange(changePercent24Hr);
                // The test is strictly greater than zero, so 0.0 and negative values take the red
                // styling. For example, -1.2 gives market_red with danger_700, and 3.5 gives
                // market_magic_mint with magic_mint_700.
                boolean positive = change > 0.0;
                if (marketInfoFlags != 0L) {
                    if (positive) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 65536L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 32768L;
                    }
                }
                // The drawable and color are resolved from the volume text's own context and
                // resources.
                percentBackground = AppCompatResources.getDrawable(this.volumeText.getContext(), positive ? R.drawable.market_magic_mint : R.drawable.market_red);
                percentColor = ViewDataBinding.getColorFromResource(this.volumeText, positive ? R.color.magic_mint_700 : R.color.danger_700);
            } else {
                percentColor = 0;
                percentText = null;
                percentBackground = null;
            }
        } else {
            m6Selected = false;
            d3Selected = false;
            m3Selected = false;
            lineChartVisibility = 0;
            m1Selected = false;
            candleChartVisibility = 0;
            d1Selected = false;
            yearSelected = false;
            filterTime = null;
            candleEntries = null;
            allSelected = false;
            w1Selected = false;
            percentColor = 0;
            percentBackground = null;
            date = null;
            chartInfo = null;
            percentText = null;
        }
        int regularFont;
        // 0x82aa2200 is the union of the eight not-selected bits set above (512, 8192, 131072,
        // 524288, 2097152, 8388608, 33554432, 2147483648). The regular font is read only when some
        // label is unselected and a view model exists.
        if ((dirtyFlags & 0x82aa2200L) != 0L && accountViewModel != null) {
            regularFont = accountViewModel.getRegularFontRes();
        } else {
            regularFont = 0;
        }
        int boldFont;
        // 0x105544400 is the union of the eight selected bits (1024, 16384, 262144, 1048576,
        // 4194304, 16777216, 67108864, 4294967296). At most one of them is set, so the bold font
        // is read only when a filter matches.
        if ((dirtyFlags & 0x105544400L) != 0L && accountViewModel != null) {
            boldFont = accountViewModel.getBoldFontRes();
        } else {
            boldFont = 0;
        }
        long filterFlags = dirtyFlags & 0x188L;
        int d1Font;
        int d3Font;
        int w1Font;
        int m1Font;
        int m3Font;
        int m6Font;
        int yearFont;
        int allFont;
        // The selected label gets the bold resource and the rest get the regular one; with no view
        // model, both resources are 0.
        if (filterFlags != 0L) {
            m6Font = m6Selected ? boldFont : regularFont;
            d3Font = d3Selected ? boldFont : regularFont;
            m1Font = m1Selected ? boldFont : regularFont;
            yearFont = yearSelected ? boldFont : regularFont;
            allFont = allSelected ? boldFont : regularFont;
            w1Font = w1Selected ? boldFont : regularFont;
            m3Font = m3Selected ? boldFont : regularFont;
            d1Font = d1Selected ? boldFont : regularFont;
        } else {
            m1Font = 0;
            m3Font = 0;
            w1Font = 0;
            d1Font = 0;
            d3Font = 0;
            m6Font = 0;
            yearFont = 0;
            allFont = 0;
        }
        // 0x180: only a new view model or invalidate re-attaches the chart selection listeners,
        // because the view model itself is passed as the listener.
        if ((dirtyFlags & 0x180L) != 0L) {
            this.candleChart.setOnChartValueSelectedListener(accountViewModel);
            BindingAdaptersKt.setOnChartValueSelectedListener(this.lineChart, accountViewModel);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            this.candleChart.setVisibility(candleChartVisibility);
            this.lineChart.setVisibility(lineChartVisibility);
        }
        if ((dirtyFlags & 0x18aL) != 0L) {
            BindingAdaptersKt.setCandleChartData(this.candleChart, candleEntries, filterTime, false);
        }
        if ((dirtyFlags & 0x18cL) != 0L) {
            BindingAdaptersKt.setLineChartData(this.lineChart, chartInfo, filterTime, false);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, date);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            this.volumeText.setBackground(percentBackground);
            TextViewBindingAdapter.setText(this.volumeText, percentText);
            this.volumeText.setTextColor(percentColor);
        }
        // Each label's font and selected state follow one filter: highText D1, closeText D3,
        // openText W1, lowText M1, marketCapText M3, supplyText M6, timeText YEAR and rankText
        // ALL. The click listeners below use the same pairing.
        if (filterFlags != 0L) {
            BindingAdaptersKt.setFontFromResource(this.highText, d1Font);
            BindingAdaptersKt.setSelectedState(this.highText, d1Selected);
            BindingAdaptersKt.setFontFromResource(this.lowText, m1Font);
            BindingAdaptersKt.setSelectedState(this.lowText, m1Selected);
            BindingAdaptersKt.setFontFromResource(this.openText, w1Font);
            BindingAdaptersKt.setSelectedState(this.openText, w1Selected);
            BindingAdaptersKt.setFontFromResource(this.closeText, d3Font);
            BindingAdaptersKt.setSelectedState(this.closeText, d3Selected);
            BindingAdaptersKt.setFontFromResource(this.marketCapText, m3Font);
            BindingAdaptersKt.setSelectedState(this.marketCapText, m3Selected);
            BindingAdaptersKt.setFontFromResource(this.supplyText, m6Font);
            BindingAdaptersKt.setSelectedState(this.supplyText, m6Selected);
            BindingAdaptersKt.setFontFromResource(this.rankText, allFont);
            BindingAdaptersKt.setSelectedState(this.rankText, allSelected);
            BindingAdaptersKt.setFontFromResource(this.timeText, yearFont);
            BindingAdaptersKt.setSelectedState(this.timeText, yearSelected);
        }
        // 0x100 is set only by invalidateAll, so click listeners are attached on a full
        // invalidate. They read the view model when clicked, not when bound.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.highText.setOnClickListener(this.mCallbackD1);
            this.lowText.setOnClickListener(this.mCallbackM1);
            this.openText.setOnClickListener(this.mCallbackW1);
            this.closeText.setOnClickListener(this.mCallbackD3);
            this.marketCapText.setOnClickListener(this.mCallbackM3);
            this.supplyText.setOnClickListener(this.mCallbackM6);
            this.rankText.setOnClickListener(this.mCallbackAll);
            this.timeText.setOnClickListener(this.mCallbackYear);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x100 lies in every per-source mask in
            // executeBindings and so covers anything pending.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 1) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 2) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 3) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 4) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
        if (localFieldId != 5) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (34 == variableId) {
            setAccountViewModel((AccountViewModel) variable);
        } else if (33 != variableId) {
            return false;
        } else {
            setTransactionsViewModel((TransactionsViewModel) variable);
        }
        return true;
    }

    @Override
    public void setAccountViewModel(AccountViewModel accountViewModel) {
        // Bit 0x80 is in every data mask, so a new view model re-fetches all six LiveData values
        // and re-registers their observers.
        this.mAccountViewModel = accountViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        // Notifies property listeners that variable 34 changed, then schedules executeBindings.
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public void setTransactionsViewModel(TransactionsViewModel transactionsViewModel) {
        // Only stored: no dirty bit is set and no binding expression reads it, so this causes no
        // rebind.
        this.mTransactionsViewModel = transactionsViewModel;
    }

    @Override
    public final void onClick(int i, View view) {
        boolean z = true;
        if (i == 1) {
            AccountViewModel accountViewModel = this.mAccountViewModel;
            if (accountViewModel == null) {
                z = false;
            }
            if (z) {
                accountViewModel.setFilterTime(FilterTime.D1);
            }
        } else if (i == 2) {
            AccountViewModel accountViewModel2 = this.mAccountViewModel;
            if (accountViewModel2 == null) {
                z = false;
            }
            if (z) {
                accountViewModel2.setFilterTime(FilterTime.D3);
            }
        } else if (i == 3) {
            AccountViewModel accountViewModel3 = this.mAccountViewModel;
            if (accountViewModel3 == null) {
                z = false;
            }
            if (z) {
                accountViewModel3.setFilterTime(FilterTime.W1);
            }
        } else if (i == 4) {
            AccountViewModel accountViewModel4 = this.mAccountViewModel;
            if (accountViewModel4 == null) {
                z = false;
            }
            if (z) {
                accountViewModel4.setFilterTime(FilterTime.M1);
            }
        } else if (i == 5) {
            AccountViewModel accountViewModel5 = this.mAccountViewModel;
            if (accountViewModel5 == null) {
                z = false;
            }
            if (z) {
                accountViewModel5.setFilterTime(FilterTime.M3);
            }
        } else if (i == 6) {
            AccountViewModel accountViewModel6 = this.mAccountViewModel;
            if (accountViewModel6 == null) {
                z = false;
            }
            if (z) {
                accountViewModel6.setFilterTime(FilterTime.M6);
            }
        } else if (i == 7) {
            AccountViewModel accountViewModel7 = this.mAccountViewModel;
            if (accountViewModel7 == null) {
                z = false;
            }
            if (z) {
                accountViewModel7.setFilterTime(FilterTime.YEAR);
            }
        } else if (i == 8) {
            AccountViewModel accountViewModel8 = this.mAccountViewModel;
            if (accountViewModel8 == null) {
                z = false;
            }
            if (z) {
                accountViewModel8.setFilterTime(FilterTime.ALL);
            }
        }
    }
}
