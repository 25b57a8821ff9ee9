package accountdetails;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.teltavel.wallet.R;
import com.teltavel.wallet.SingleAccountDetailsFragment;
import com.teltavel.wallet.model.ChartPoint;

import formatting.CurrencyFormatter;

/**
 * Shows the chart's current point (the latest price, or the point picked on the chart) on the
 * full-screen chart, as the account page's ChartPointObserver does.
 */
public final class AccountObserver implements Observer<ChartPoint> {
    public final SingleAccountDetailsFragment fragment;

    public AccountObserver(SingleAccountDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ChartPoint point) {
        View view = fragment.getView();
        if (point != null && view != null) {
            TextView text = view.findViewById(R.id.textViewChartCurrentXstUsd);
            text.setText(fragment.getString(R.string.chart_current_point, CurrencyFormatter.format(point.getXstUsd())));
        }
    }
}
