/*
 * Gathers the views of the single-account dashboard, including balance texts, a line chart with
 * its high, low and current readouts, the time-filter labels, action buttons and the transaction
 * list, together with three bound variables: a DashboardState, a TransactionsViewModel and an
 * AccountViewModel. The constructor receives every view from the layout, among them guidelines,
 * extra icons and a pending-state layout, and stores only those exposed as fields. Concrete
 * subclasses implement the three setters, the getters return the protected fields, and inflate
 * builds the binding from fragment_single_account.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.DashboardState;

import com.github.mikephil.charting.charts.LineChart;
import com.teltavel.wallet.viewmodel.AccountViewModel;
import com.teltavel.wallet.viewmodel.TransactionsViewModel;

public abstract class DashboardBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final LineChart chart;

    /**
     * A ConstraintLayout Group changes the visibility of all the views it references at once, so
     * toggling contentGroup shows or hides them as one unit without touching each view.
     */
    public final Group contentGroup;

    public final ImageView fullScreenChartButton;

    public final ImageView hideButton;

    public final ImageButton balanceVisibilityButton;

    public final ImageView switchButton;

    public final ImageView sendButton;

    public final RecyclerView transactionList;

    public final TextView balanceText;

    public final TextView secondaryBalanceText;

    public final TextView chartDateText;

    public final TextView textViewChartCurrentHigh;

    public final TextView textViewChartCurrentLow;

    public final TextView textViewChartCurrentXstUsd;

    public final TextView change24hText;

    public final TextView filterDay1Text;

    public final TextView filterMonthText;

    public final TextView filterWeekText;

    public final TextView filterDay3Text;

    public final TextView filterAllText;

    public final TextView emptyTransactionsText;

    public final TextView accountNameText;

    /**
     * The three variables are independent: setting one leaves the others untouched, and each
     * getter returns null while its field is unassigned.
     */
    protected DashboardState mDashboardState;

    protected TransactionsViewModel mTransactionsViewModel;

    protected AccountViewModel mAccountViewModel;

    /**
     * Arguments are matched by position to the layout's view slots; swapping two views of the same
     * type, such as two of the many TextViews or Guidelines, would still compile but wire the
     * wrong view to a field.
     */
    public DashboardBinding(Object bindingComponent, View root, int localFieldCount, LineChart chart, Group contentGroup, Guideline guideline1, Guideline guideline2, Guideline guideline3, ImageView fullScreenChartButton, ImageView hideButton, ImageView menuIcon, ImageButton balanceVisibilityButton, ImageView switchButton, ImageView sendButton, ImageView settingsIcon, RecyclerView transactionList, TextView balanceText, TextView secondaryBalanceText, TextView chartDateText, TextView textViewChartCurrentHigh, TextView textViewChartCurrentLow, TextView textViewChartCurrentXstUsd, TextView detailsText, TextView change24hText, TextView filterDay1Text, TextView filterMonthText, TextView filterWeekText, TextView filterDay3Text, TextView filterAllText, TextView emptyTransactionsText, TextView accountNameText, TextView pendingText, ConstraintLayout pendingLayout) {
        super(bindingComponent, root, localFieldCount);
        this.chart = chart;
        this.contentGroup = contentGroup;
        this.fullScreenChartButton = fullScreenChartButton;
        this.hideButton = hideButton;
        this.balanceVisibilityButton = balanceVisibilityButton;
        this.switchButton = switchButton;
        this.sendButton = sendButton;
        this.transactionList = transactionList;
        this.balanceText = balanceText;
        this.secondaryBalanceText = secondaryBalanceText;
        this.chartDateText = chartDateText;
        this.textViewChartCurrentHigh = textViewChartCurrentHigh;
        this.textViewChartCurrentLow = textViewChartCurrentLow;
        this.textViewChartCurrentXstUsd = textViewChartCurrentXstUsd;
        this.change24hText = change24hText;
        this.filterDay1Text = filterDay1Text;
        this.filterMonthText = filterMonthText;
        this.filterWeekText = filterWeekText;
        this.filterDay3Text = filterDay3Text;
        this.filterAllText = filterAllText;
        this.emptyTransactionsText = emptyTransactionsText;
        this.accountNameText = accountNameText;
    }

    public abstract void setDashboardState(DashboardState dashboardState);

    public abstract void setTransactionsViewModel(TransactionsViewModel transactionsViewModel);

    public abstract void setAccountViewModel(AccountViewModel accountViewModel);

    public DashboardState getDashboardState() {
        return mDashboardState;
    }

    public TransactionsViewModel getTransactionsViewModel() {
        return mTransactionsViewModel;
    }

    public AccountViewModel getAccountViewModel() {
        return mAccountViewModel;
    }

    /**
     * Inflates fragment_single_account with the default binding component; when attachToRoot is
     * true the new view is added to root, otherwise root only supplies layout parameters.
     */
    public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_single_account, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
