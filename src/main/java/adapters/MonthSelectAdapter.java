/*
 * Lists MonthSelect entries as tappable rows, each showing its YearMonth as a short month name, a
 * comma and the year. Selection is stored in each MonthSelect. Binding turns it into the row's
 * selected state and a bold typeface, and attaches a MonthClickListener that changes the selection
 * and notifies listener.
 */
package adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavel.wallet.R;
import com.teltavel.wallet.model.MonthSelect;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

import java.util.List;

public final class MonthSelectAdapter extends RecyclerView.Adapter {
    /**
     * The backing list is used as given, and MonthClickListener changes selection flags on its
     * elements in place.
     */
    public final List<MonthSelect> months;
    public final DateTimeFormatter formatter;
    /**
     * Optional and read at click time; while it is null, taps only update the selection.
     */
    public OnMonthSelectedListener listener;

    public MonthSelectAdapter(List<MonthSelect> months) {
        this.months = months;
        // ofPattern uses the default locale, so month names follow the device language.
        DateTimeFormatter pattern = DateTimeFormatter.ofPattern("MMM, yyyy");
        this.formatter = pattern;
    }


    @Override
    public int getItemCount() {
        return this.months.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MonthViewHolder holder2 = (MonthViewHolder) holder;
        MonthSelect month = this.months.get(i);
        // Set on every bind so that a recycled row never keeps an earlier background.
        holder2.textView.setBackgroundResource(R.drawable.filter_type_button_background);
        YearMonth yearMonth = month.getYearMonth();
        // A month without a YearMonth shows no text.
        holder2.textView.setText(yearMonth != null ? yearMonth.format(this.formatter) : null);
        holder2.itemView.setSelected(month.getSelected());
        holder2.textView.setTypeface(month.getSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // A fresh listener on each bind captures the current month and its index i.
        holder2.itemView.setOnClickListener(new MonthClickListener(this, month, i));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_month_button, parent, false);
        return new MonthViewHolder(v);
    }

    public final class MonthViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public MonthViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind.
            TextView v = (TextView) itemView.findViewById(R.id.textViewMonth);
            this.textView = v;
        }
    }

    public interface OnMonthSelectedListener {
        void onMonthSelected(MonthSelect month, int position);
    }
}
