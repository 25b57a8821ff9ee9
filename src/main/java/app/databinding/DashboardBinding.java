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

/**
 * Binding for the dashboard layout. The three guidelines, menuIcon, settingsIcon, detailsText,
 * pendingText and pendingLayout are passed in but not stored, so only the fields below are
 * reachable.
 */
public abstract class DashboardBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final LineChart chart;

    public final Group contentGroup;

    public final ImageView avatarImage;

    public final ImageView logoImage;

    public final ImageButton settingsButton;

    public final ImageView sendIcon;

    public final ImageView receiveIcon;

    public final RecyclerView transactionList;

    public final TextView balanceText;

    public final TextView nameText;

    public final TextView fiatText;

    public final TextView changeText;

    public final TextView statusText;

    public final TextView dateText;

    public final TextView amountText;

    public final TextView addressText;

    public final TextView feeText;

    public final TextView hashText;

    public final TextView typeText;

    public final TextView timeText;

    public final TextView confirmationsText;

    public final TextView blockText;

    /**
     * The three layout variables are public and mutable. Each has an abstract setter below, which
     * the concrete binding implements.
     */
    public DashboardState dashboardState;

    public TransactionsViewModel transactionsViewModel;

    public AccountViewModel accountViewModel;

    /**
     * Arguments are positional, and many share the type TextView. Swapping two of them still
     * compiles but binds the wrong views.
     */
    public DashboardBinding(Object bindingComponent, View root, int localFieldCount, LineChart chart, Group contentGroup, Guideline guideline1, Guideline guideline2, Guideline guideline3, ImageView avatarImage, ImageView logoImage, ImageView menuIcon, ImageButton settingsButton, ImageView sendIcon, ImageView receiveIcon, ImageView settingsIcon, RecyclerView transactionList, TextView balanceText, TextView nameText, TextView fiatText, TextView changeText, TextView statusText, TextView dateText, TextView detailsText, TextView amountText, TextView addressText, TextView feeText, TextView hashText, TextView typeText, TextView timeText, TextView confirmationsText, TextView blockText, TextView pendingText, ConstraintLayout pendingLayout) {
        super(bindingComponent, root, localFieldCount);
        this.chart = chart;
        this.contentGroup = contentGroup;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.settingsButton = settingsButton;
        this.sendIcon = sendIcon;
        this.receiveIcon = receiveIcon;
        this.transactionList = transactionList;
        this.balanceText = balanceText;
        this.nameText = nameText;
        this.fiatText = fiatText;
        this.changeText = changeText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.addressText = addressText;
        this.feeText = feeText;
        this.hashText = hashText;
        this.typeText = typeText;
        this.timeText = timeText;
        this.confirmationsText = confirmationsText;
        this.blockText = blockText;
    }

    public abstract void setDashboardState(DashboardState dashboardState);

    public abstract void setTransactionsViewModel(TransactionsViewModel transactionsViewModel);

    public abstract void setAccountViewModel(AccountViewModel accountViewModel);

    public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_single_account, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
