/*
 * Holds references to the views of the single-account details layout and to the two view models
 * that a subclass binds into them. The constructor stores the charts, the time range selector and
 * the market text views as public final fields, so callers reach them directly. The view models
 * sit in protected fields that subclass setters fill and the getters return. The static inflate
 * helper builds the layout through the data binding library with its default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.teltavel.wallet.viewmodel.AccountViewModel;
import com.teltavel.wallet.viewmodel.TransactionsViewModel;

public abstract class AbstractAccountChartBinding extends ViewDataBinding {


    public static final int NO_ID = 0;
    /**
     * Filled by a subclass's setAccountViewModel; it is null until then, and getAccountViewModel
     * returns that null.
     */
    protected AccountViewModel mAccountViewModel;
    public final TextView volumeText;
    public final TextView priceText;

    public final ImageView chartIcon;
    public final CandleStickChart candleChart;
    public final TextView changeText;
    public final TextView rankText;
    public final TextView timeText;
    public final TextView closeText;
    public final LineChart lineChart;
    public final TextView highText;
    public final RadioGroup timeRangeGroup;
    public final TextView marketCapText;
    public final TextView supplyText;
    public final TextView openText;
    public final TextView lowText;

    /**
     * The views arrive already resolved from the inflated layout, and each one assigned below
     * becomes the field of the same name. The component, root and local field count go to
     * ViewDataBinding unchanged.
     */
    public AbstractAccountChartBinding(Object bindingComponent, View root, int localFieldCount, CandleStickChart candleChart, View v1,
                                       ImageView chartIcon, ImageView refreshIcon, LineChart lineChart, MaterialRadioButton dayButton,
                                       MaterialRadioButton weekButton, RadioGroup timeRangeGroup,
                                       TextView priceText, TextView changeText, TextView volumeText, TextView highText, TextView lowText, TextView openText, TextView closeText,
                                       TextView marketCapText, TextView supplyText, TextView rankText, TextView timeText, TextView descriptionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.candleChart = candleChart;
        this.chartIcon = chartIcon;
        this.lineChart = lineChart;
        this.timeRangeGroup = timeRangeGroup;
        this.priceText = priceText;
        this.changeText = changeText;
        this.volumeText = volumeText;
        this.highText = highText;
        this.lowText = lowText;
        this.openText = openText;
        this.closeText = closeText;
        this.marketCapText = marketCapText;
        this.supplyText = supplyText;
        this.rankText = rankText;
        this.timeText = timeText;
    }

    protected TransactionsViewModel mTransactionsViewModel;

    /**
     * The getter below returns mTransactionsViewModel, so an implementation must store the
     * argument there for it to be read back.
     */
    public abstract void setTransactionsViewModel(TransactionsViewModel item);

    public abstract void setAccountViewModel(AccountViewModel item);

    public AccountViewModel getAccountViewModel() {
        return mAccountViewModel;
    }

    public TransactionsViewModel getTransactionsViewModel() {
        return mTransactionsViewModel;
    }

    /**
     * Uses the library's default binding component. With attachToRoot true the view is added to
     * root, as with LayoutInflater. The result is typed as this abstract class.
     */
    public static AbstractAccountChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_single_account_details, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
