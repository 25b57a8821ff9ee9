/*
 * Handles a tap on a month row. An unselected, non-placeholder month becomes the selected month,
 * the list is rebound, and the adapter's listener receives the month and its position.
 */
package adapters;

import android.view.View;

import com.teltavel.wallet.model.MonthSelect;

import java.util.Objects;

public final class MonthClickListener implements View.OnClickListener {
    public final MonthSelect month;
    public final int position;

    public final MonthSelectAdapter adapter;

    public MonthClickListener(MonthSelectAdapter adapter, MonthSelect month, int position) {
        this.adapter = adapter;
        this.month = month;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (!this.month.getSelected() && !this.month.isPlaceholder()) {
            MonthSelect selected = this.month;
            MonthSelectAdapter monthAdapter = this.adapter;
            int i = 0;

            // Each month equal to the tapped one is marked selected and all others are cleared, so
            // duplicates of that month would all be marked.
            for (int count = this.adapter.getItemCount(); i < count; ++i) {
                MonthSelect monthItem = monthAdapter.months.get(i);
                monthItem.setSelected(Objects.equals(selected, monthItem));
            }

            this.adapter.notifyDataSetChanged();
            MonthSelectAdapter.OnMonthSelectedListener
                    listener = this.adapter.listener;
            if (listener != null) {
                // position is the index captured when the row was last bound.
                listener.onMonthSelected(this.month, this.position);
            }
        }

        // Runs on every tap, including taps on placeholder or already-selected months, and rebinds
        // the whole list.
        this.adapter.notifyDataSetChanged();
    }
}
