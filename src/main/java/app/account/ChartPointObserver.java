/*
 * Shows the chosen chart point on the account screen. Each non-null ChartPoint has its USD value
 * formatted, placed into the chart_current_point string and set on the binding's text view.
 */
package app.account;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.teltavel.wallet.R;
import com.teltavel.wallet.model.ChartPoint;
import com.teltavel.wallet.ui.fragment.AccountFragment;

import formatting.CurrencyFormatter;

public final class ChartPointObserver<T> implements Observer {
    public final AccountFragment fragment;

    @Override
    public void onChanged(Object o) {
        ChartPoint point = (ChartPoint) o;
        // A null point leaves the previous text in place.
        if (point != null) {
            TextView view = fragment.getBinding().textViewChartCurrentXstUsd;
            view.setText(fragment.getString(R.string.chart_current_point, CurrencyFormatter.format(point.getXstUsd())));
        }
    }

    public ChartPointObserver(AccountFragment fragment) {
        this.fragment = fragment;
    }
}
