// Small stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview, JitPack only, not on Maven Central):
// a RecyclerView of months from setup()'s first to last month; each month shows the header layout
// (app:cv_monthHeaderResource) and its weeks as rows of seven square day cells (app:cv_dayViewResource), filled by
// the binders. Weeks start on the given first day; the first row holds the previous month's last days and the last
// row the next month's first days.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.model.InDateStyle;
import com.kizitonwose.calendarview.model.ScrollMode;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;
import com.teltavel.wallet.R;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

public class CalendarView extends RecyclerView {
    private final int dayViewResource;
    private final int monthHeaderResource;
    /**
     * Fixed at ALL_MONTHS, so buildMonth always adds in-dates and never takes the FIRST_MONTH
     * branch, where the library reads the style from cv_inDateStyle and lets code change it.
     */
    private final InDateStyle inDateStyle = InDateStyle.ALL_MONTHS;
    private final List<CalendarMonth> months = new ArrayList<>();
    private final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    private DayBinder<?> dayBinder;
    private MonthHeaderFooterBinder<?> monthHeaderBinder;
    private ScrollMode scrollMode = ScrollMode.CONTINUOUS;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the day and month-header layouts are read here, where the library also takes
        // orientation, scroll mode, in- and out-date style and more from XML.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        dayViewResource = a.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0);
        monthHeaderResource = a.getResourceId(R.styleable.CalendarView_cv_monthHeaderResource, 0);
        a.recycle();
        // Always vertical, where the library follows the cv_orientation attribute.
        setLayoutManager(new LinearLayoutManager(context, VERTICAL, false));
        setAdapter(new MonthAdapter());
    }

    /** Shows every month from startMonth to endMonth, weeks starting on firstDayOfWeek. */
    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        months.clear();
        for (YearMonth month = startMonth; !month.isAfter(endMonth); month = month.plusMonths(1)) {
            months.add(buildMonth(month, firstDayOfWeek, months.isEmpty()));
        }
        getAdapter().notifyDataSetChanged();
    }

    private CalendarMonth buildMonth(YearMonth month, DayOfWeek firstDayOfWeek, boolean first) {
        List<CalendarDay> days = new ArrayList<>();
        LocalDate firstDay = month.atDay(1);
        if (inDateStyle == InDateStyle.ALL_MONTHS || (inDateStyle == InDateStyle.FIRST_MONTH && first)) {
            int inDates = (firstDay.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
            for (int i = inDates; i > 0; i--) days.add(new CalendarDay(firstDay.minusDays(i), DayOwner.PREVIOUS_MONTH));
        }
        for (int d = 1; d <= month.lengthOfMonth(); d++) days.add(new CalendarDay(month.atDay(d), DayOwner.THIS_MONTH));
        LocalDate next = month.atEndOfMonth().plusDays(1);
        while (days.size() % 7 != 0) {
            days.add(new CalendarDay(next, DayOwner.NEXT_MONTH));
            next = next.plusDays(1);
        }
        List<List<CalendarDay>> weeks = new ArrayList<>();
        for (int i = 0; i < days.size(); i += 7) weeks.add(days.subList(i, i + 7));
        return new CalendarMonth(month, weeks);
    }

    public void setScrollMode(ScrollMode scrollMode) {
        this.scrollMode = scrollMode;
        pagerSnapHelper.attachToRecyclerView(scrollMode == ScrollMode.PAGED ? this : null);
    }

    public ScrollMode getScrollMode() {
        return scrollMode;
    }

    /** New binders make new cells, so the months are laid out afresh (setAdapter also drops recycled cells). */
    public void setDayBinder(DayBinder<?> dayBinder) {
        this.dayBinder = dayBinder;
        setAdapter(new MonthAdapter());
    }

    public DayBinder<?> getDayBinder() {
        return dayBinder;
    }

    public void setMonthHeaderBinder(MonthHeaderFooterBinder<?> monthHeaderBinder) {
        this.monthHeaderBinder = monthHeaderBinder;
        setAdapter(new MonthAdapter());
    }

    public MonthHeaderFooterBinder<?> getMonthHeaderBinder() {
        return monthHeaderBinder;
    }

    /** Binds every shown day and header again. */
    public void notifyCalendarChanged() {
        getAdapter().notifyDataSetChanged();
    }

    public void scrollToMonth(YearMonth month) {
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).getYearMonth().equals(month)) {
                ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    /** The first month on screen, or null when none is laid out. */
    public CalendarMonth findFirstVisibleMonth() {
        int position = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        return position >= 0 && position < months.size() ? months.get(position) : null;
    }

    /** A row of seven day cells, as high as one cell is wide. */
    private static final class WeekRow extends LinearLayout {
        WeekRow(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int cell = MeasureSpec.getSize(widthMeasureSpec) / 7;
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
    }

    private static final class MonthHolder extends ViewHolder {
        final LinearLayout weeks;
        final ViewContainer header;
        final List<ViewContainer[]> rows = new ArrayList<>();

        MonthHolder(LinearLayout root, LinearLayout weeks, ViewContainer header) {
            super(root);
            this.weeks = weeks;
            this.header = header;
        }
    }

    private final class MonthAdapter extends Adapter<MonthHolder> {
        @Override
        public int getItemCount() {
            return months.size();
        }

        @Override
        public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout root = new LinearLayout(parent.getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            ViewContainer header = null;
            if (monthHeaderResource != 0) {
                View headerView = LayoutInflater.from(parent.getContext()).inflate(monthHeaderResource, root, false);
                root.addView(headerView);
                header = monthHeaderBinder != null ? monthHeaderBinder.create(headerView) : new ViewContainer(headerView);
            }
            LinearLayout weeks = new LinearLayout(parent.getContext());
            weeks.setOrientation(LinearLayout.VERTICAL);
            root.addView(weeks, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new MonthHolder(root, weeks, header);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(MonthHolder holder, int position) {
            CalendarMonth month = months.get(position);
            if (holder.header != null && monthHeaderBinder != null) {
                ((MonthHeaderFooterBinder<ViewContainer>) monthHeaderBinder).bind(holder.header, month);
            }
            List<List<CalendarDay>> weeks = month.getWeekDays();
            while (holder.rows.size() < weeks.size()) holder.rows.add(addRow(holder.weeks));
            for (int r = 0; r < holder.rows.size(); r++) {
                holder.weeks.getChildAt(r).setVisibility(r < weeks.size() ? View.VISIBLE : View.GONE);
                if (r >= weeks.size() || dayBinder == null) continue;
                for (int d = 0; d < 7; d++) {
                    ((DayBinder<ViewContainer>) dayBinder).bind(holder.rows.get(r)[d], weeks.get(r).get(d));
                }
            }
        }

        private ViewContainer[] addRow(LinearLayout weeks) {
            WeekRow row = new WeekRow(weeks.getContext());
            ViewContainer[] cells = new ViewContainer[7];
            for (int d = 0; d < 7; d++) {
                // A missing day layout gives blank cells here, where the library throws when
                // cv_dayViewResource is not set.
                View day = dayViewResource != 0
                        ? LayoutInflater.from(weeks.getContext()).inflate(dayViewResource, row, false)
                        : new View(weeks.getContext());
                row.addView(day, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
                cells[d] = dayBinder != null ? dayBinder.create(day) : new ViewContainer(day);
            }
            weeks.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return cells;
        }
    }
}
