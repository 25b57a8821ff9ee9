/*
 * Shows a date-range picker that covers the last five years up to the current month, alongside a
 * horizontal month strip kept in step with the calendar. Taps on day cells change startDate and
 * endDate, which are shared fields of the fragment. After each tap the calendar is rebound, so the
 * day binder redraws every cell from those two fields. The month strip and the calendar drive each
 * other: choosing a strip entry scrolls the calendar, and when a calendar scroll settles the strip
 * selection is updated and centred. The Apply button appears only once both ends are set; it
 * returns the range as a fragment result and then navigates up.
 */
package com.teltavel.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.MonthSelectAdapter
import app.databinding.CalendarFragmentBinding as FragmentCalendarBinding
import app.utils.setTextColorRes
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.model.ScrollMode
import com.teltavel.wallet.model.MonthSelect
import com.teltavel.wallet.ui.fragment.BaseFragment
import androidx.core.view.WindowInsetsCompat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer

class CalendarFragment : BaseFragment() {


    /**
     * Assigned in onCreateView. Every other use of binding, including the click and scroll
     * listeners, depends on that assignment having run first.
     */
    lateinit var binding : FragmentCalendarBinding
    private var startDate : LocalDate? = null
    private var endDate : LocalDate? = null
    /**
     * Captured once when the fragment is created. Each "is this today or in the past" check
     * compares against this value, not against the live clock.
     */
    private val today = LocalDate.now()

    /**
     * Pushes the title down by the top system inset so it sits below the status bar. It then
     * returns the insets with the system window part consumed.
     */
    override fun applyTopInset(windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val toolbar = view?.findViewById<TextView>(R.id.textViewTitle)
        toolbar?.apply {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = windowInsets.systemWindowInsetTop
        }
        return windowInsets.consumeSystemWindowInsets()
    }

    /**
     * Produces text such as "05/Mar/" followed by the four-digit year. updateApplyButton
     * upper-cases it with Locale.US, giving "05/MAR/".
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("dd/MMM/yyyy")


    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

        // Locale-dependent, so the calendar's first column follows the device's week convention.
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        var actualDaysOfWeek = DayOfWeek.values()
        if (firstDayOfWeek != DayOfWeek.MONDAY) {
            // Rotates the Monday-first enum order to start at the locale's first day. For Sunday
            // (ordinal 6) the slices are [SUNDAY] and [MONDAY..SATURDAY], which gives
            // SUNDAY..SATURDAY.
            actualDaysOfWeek = actualDaysOfWeek.sliceArray(firstDayOfWeek.ordinal..actualDaysOfWeek.lastIndex) +
                    actualDaysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
        }

        val currentMonth = YearMonth.now()
        // Together with setup below, the calendar spans 61 months and has no future months.
        val startMonth = currentMonth.minusYears(5)

        // The rotated array's first element becomes the calendar's first day of week. The same
        // array feeds the header legend, so columns and labels line up.
        binding.calendarView.setup(startMonth, currentMonth, actualDaysOfWeek.first())
        binding.calendarView.setScrollMode(ScrollMode.CONTINUOUS)

        // Local class, so its click handler can read and write startDate and endDate and reach
        // binding directly. Containers are reused across cells, which is why day is reassigned on
        // every bind.
        class CalendarDayViewContainer(view: View) : ViewContainer(view) {
            // Will be set when this container is bound. See the dayBinder.
            lateinit var day: CalendarDay
            val textView = view.findViewById<TextView>(R.id.exFourDayText)
            val roundBgView = view.findViewById<View>(R.id.exFourRoundBgView)
            val bgHalfViewLeft = view.findViewById<View>(R.id.exFourRoundBgViewHalfLeft)
            val bgHalfViewRight = view.findViewById<View>(R.id.exFourRoundBgViewHalfRight)

            init {
                view.setOnClickListener {
                    // Check the day owner (as we do not want to select in or out dates).
                    if (day.owner == DayOwner.THIS_MONTH) {
                        val clickedDate = day.date
                        // Future dates ignore taps, so a range can never extend past today.
                        if(clickedDate.isEqual(today) || clickedDate.isBefore(today)){
                            when {
                                // No start date yet, so this day becomes the start date.
                                startDate == null -> {
                                    startDate = clickedDate
                                }
                                // A start date without an end date: a later day ends the range.
                                clickedDate >= startDate!! && endDate == null -> {
                                    // Tapping the start date again leaves endDate null, so the
                                    // single selection stays as it is. For example, with start on
                                    // the 3rd, tapping the 7th sets the end to the 7th, while
                                    // tapping the 3rd changes nothing.
                                    endDate = if (clickedDate != startDate) clickedDate else null
                                }
                                // Otherwise a new range begins at this day.
                                else -> {
                                    startDate = clickedDate
                                    endDate = null
                                }
                            }
                            // Rebinds every day cell so the old range's shading is cleared and the
                            // new one is drawn.
                            binding.calendarView.notifyCalendarChanged()

                            updateApplyButton()
                        }
                    }
                }
            }
        }

        // Rebuilds each cell entirely from startDate, endDate and today. The when branches are
        // checked in order, so a date that matches several cases gets only the first look.
        binding.calendarView.setDayBinder(object : DayBinder<ViewContainer> {
            override fun create(view: View): ViewContainer = CalendarDayViewContainer(view)
            override fun bind(container: ViewContainer, day: CalendarDay) {
                val viewContainer = container as CalendarDayViewContainer
                viewContainer.day = day
                val textView = viewContainer.textView
                val roundBgView = viewContainer.roundBgView
                val leftBgView = viewContainer.bgHalfViewLeft
                val rightBgView = viewContainer.bgHalfViewRight

                // Cells are recycled, so text, background and visibility are reset before any
                // branch applies its styling.
                textView.text = null
                textView.background = null
                viewContainer.view.visibility = View.VISIBLE

                roundBgView.visibility = View.INVISIBLE
                leftBgView.visibility = View.INVISIBLE
                rightBgView.visibility = View.INVISIBLE
                if (day.owner == DayOwner.THIS_MONTH) {
                    textView.visibility = View.VISIBLE
                    textView.text = day.day.toString()
                    when {
                        // Start with no end shows a lone circle. This check must come before the
                        // start-date branch, which adds the half bar that connects to the rest of
                        // the range.
                        startDate == day.date && endDate == null -> {
                            textView.setTextColorRes(android.R.color.white)
                            roundBgView.visibility = View.VISIBLE
                            roundBgView.setBackgroundResource(R.drawable.calendar_single_selected_bg)
                        }
                        day.date == startDate -> {
                            textView.setTextColorRes(android.R.color.white)
                            roundBgView.visibility = View.VISIBLE
                            roundBgView.setBackgroundResource(R.drawable.calendar_single_selected_bg)
                            if (endDate != null) {
                                // The right half bar joins the start circle to the middle cells
                                // that follow it.
                                rightBgView.visibility = View.VISIBLE
                                rightBgView.setBackgroundResource(R.drawable.calendar_continuous_selected_bg_middle)
                            }
                        }
                        // Days strictly between the ends get a bar. At a week edge the bar uses a
                        // rounded start or end piece, so each row of the range looks capped.
                        startDate != null && endDate != null && (day.date > startDate!! && day.date < endDate!!) -> {
                            val isFirstOfWeek = day.date.dayOfWeek == (WeekFields.of(Locale.getDefault()).firstDayOfWeek)
                            // The last day of the week is the day before the first one; for a
                            // Monday-first locale that is Sunday.
                            val isLastOfWeek = day.date.dayOfWeek == (WeekFields.of(Locale.getDefault()).firstDayOfWeek).minus(1)
                            when{
                                isFirstOfWeek ->{
                                    textView.setBackgroundResource(R.drawable.calendar_continuous_selected_bg_start_middle)
                                }
                                isLastOfWeek ->{
                                    textView.setBackgroundResource(R.drawable.calendar_continuous_selected_bg_end_middle)
                                }
                                else ->{
                                    textView.setBackgroundResource(R.drawable.calendar_continuous_selected_bg_middle)

                                }
                            }
                        }
                        day.date == endDate -> {

                            textView.setTextColorRes(android.R.color.white)
                            roundBgView.visibility = View.VISIBLE
                            roundBgView.setBackgroundResource(R.drawable.calendar_single_selected_bg)
                            if (startDate != null) {
                                // The left half bar joins the end circle to the middle cells
                                // before it.
                                leftBgView.visibility = View.VISIBLE
                                leftBgView.setBackgroundResource(R.drawable.calendar_continuous_selected_bg_middle)
                            }
                        }
                        day.date == today -> {
                            textView.setTextColorRes(R.color.black1)
                            roundBgView.visibility = View.VISIBLE
                            roundBgView.setBackgroundResource(R.drawable.calendar_today_bg)
                        }
                        day.date > today -> {
                            // Future days of the month are removed from layout, not just hidden.
                            // This is reached only for dates that are not selected and are not
                            // today.
                            viewContainer.view.visibility = View.GONE
                        }
                        else -> {
                            textView.setTextColorRes(R.color.black1)
                        }
                    }
                } else {
                    // In-dates and out-dates never get circles or labels, only the middle bar when
                    // one of the three month conditions below holds.
                    when {
                        // Days shown from a neighbouring month are shaded only when the range
                        // crosses into or past their month. This compares whole months, years
                        // included.
                        startDate != null && endDate != null && day.date >= startDate!! && day.date <= endDate!! && (
                                (day.owner == DayOwner.PREVIOUS_MONTH && YearMonth.from(startDate!!) == YearMonth.from(day.date) && YearMonth.from(endDate!!) != YearMonth.from(day.date)) ||
                                        (day.owner == DayOwner.NEXT_MONTH && YearMonth.from(startDate!!) != YearMonth.from(day.date) && YearMonth.from(endDate!!) == YearMonth.from(day.date)) ||
                                        (startDate!! < day.date && endDate!! > day.date && YearMonth.from(startDate!!) != YearMonth.from(day.date) && YearMonth.from(endDate!!) != YearMonth.from(day.date))
                                ) -> {
                            textView.setBackgroundResource(R.drawable.calendar_continuous_selected_bg_middle)
                        }
                    }
                }
            }
        })

        // months offered in the month picker
        val months = mutableListOf<MonthSelect>()
        // This covers five years back through the current month, like the calendar; lastMonth is
        // exclusive. That gives 5 × 12 + 1 = 61 entries.
        var listMonth = YearMonth.now().minusYears(5)
        val lastMonth = YearMonth.now().plusMonths(1)
        while (listMonth.isBefore(lastMonth)) {
            months.add(MonthSelect(yearMonth = listMonth))
            listMonth = listMonth.plusMonths(1)
        }
        // The current month, which is the list's last entry, starts out selected.
        months.lastOrNull()?.selected = true


        val adapter = MonthSelectAdapter(months)
        binding.recyclerViewMonths.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewMonths.adapter = adapter
        binding.calendarView.setMonthHeaderBinder(MonthHeaderBinder(actualDaysOfWeek))
        adapter.listener = object : MonthSelectAdapter.OnMonthSelectedListener {
            override fun onMonthSelected(month: MonthSelect, index: Int) {
                // Centres the tapped entry in the strip, then jumps the calendar to that month.
                scrollToMonth(this@CalendarFragment, index)
                month.yearMonth?.let { selectedYearMonth ->
                    binding.calendarView.scrollToMonth(selectedYearMonth)
                }
            }
        }

        binding.calendarView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Waits for the scroll to settle so the strip is not updated on every frame of the
                // fling.
                val firstVisibleMonth = binding.calendarView.findFirstVisibleMonth()
                if (firstVisibleMonth != null && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    var index = 0
                    for (month in 0 until adapter.itemCount) {
                        // Exactly one entry ends up selected: the one matching the first visible
                        // month. If none matches, all are cleared and index stays 0.
                        adapter.months[month].selected = firstVisibleMonth.yearMonth == adapter.months[month].yearMonth
                        if(firstVisibleMonth.yearMonth == adapter.months[month].yearMonth)
                            index = month
                    }
                    // The whole list is refreshed because the selection flag may have moved
                    // between any two entries.
                    adapter.notifyDataSetChanged()
                    scrollToMonth(this@CalendarFragment, index)
                }
            }
        })

        binding.calendarView.scrollToMonth(currentMonth)
        // Centres the current month, the last entry, without animation on first display.
        scrollToMonth(this@CalendarFragment, adapter.itemCount - 1, false)
        // With no dates restored, this hides Apply at start.
        updateApplyButton()




        binding.btnApply.setOnClickListener {
            // Both dates go into the bundle as LocalDate values under "start_date" and "end_date".
            // The button is visible only when neither is null.
            parentFragmentManager.setFragmentResult(
                "CALENDAR_REQUEST_KEY",
                bundleOf("start_date" to startDate, "end_date" to endDate)
            )
            findNavController().navigateUp()
        }
        binding.nextButton.setOnClickListener {
            // Leaves without setting a fragment result.
            findNavController().navigateUp()
        }
    }

    /**
     * Apply is visible only when both startDate and endDate are set. A start alone, or no
     * selection, keeps it gone.
     */
    private fun updateApplyButton() {
        val startDateString = (startDate?.format(dateFormatter)?:"").uppercase(Locale.US)
        val endDateString = (endDate?.format(dateFormatter)?:"").uppercase(Locale.US)

        binding.btnApply.apply {
            when {
                startDate != null && endDate != null -> {
                    visibility = View.VISIBLE
                }
                startDate != null && endDate == null -> {
                    visibility = View.GONE
                }
                else -> {
                    visibility = View.GONE
                }
            }
        }
    }
    /**
     * Holds the month title and the seven weekday letters of one month header.
     */
    class MonthHeaderViewContainer(view: View) : ViewContainer(view) {
        val headerText = view.findViewById<TextView>(R.id.headerTextView)
        val legendText1 = view.findViewById<TextView>(R.id.legendText1)
        val legendText2 = view.findViewById<TextView>(R.id.legendText2)
        val legendText3 = view.findViewById<TextView>(R.id.legendText3)
        val legendText4 = view.findViewById<TextView>(R.id.legendText4)
        val legendText5 = view.findViewById<TextView>(R.id.legendText5)
        val legendText6 = view.findViewById<TextView>(R.id.legendText6)
        val legendText7 = view.findViewById<TextView>(R.id.legendText7)

    }
    /**
     * Receives the same rotated day order as the calendar setup, so legendText1 is always the
     * calendar's first column.
     */
    class MonthHeaderBinder(val actualDaysOfWeek: Array<DayOfWeek>) : MonthHeaderFooterBinder<ViewContainer> {
        override fun create(view: View): ViewContainer {
            return MonthHeaderViewContainer(view)
        }

        override fun bind(container: ViewContainer, month: CalendarMonth) {
            val mContainer = container as CalendarFragment.MonthHeaderViewContainer
            // Turns the enum name into a title, for example "JANUARY" becomes "January" followed
            // by the year.
            val header = month.yearMonth.month.name.lowercase(Locale.getDefault()).capitalize() + " " + month.year
            mContainer.headerText.text = header
            // Uses the first letter of the enum constant name, for example MONDAY gives "M".
            mContainer.legendText1.text = actualDaysOfWeek[0].name.take(1).uppercase(Locale.getDefault())
            mContainer.legendText2.text = actualDaysOfWeek[1].name.take(1).uppercase(Locale.getDefault())
            mContainer.legendText3.text = actualDaysOfWeek[2].name.take(1).uppercase(Locale.getDefault())
            mContainer.legendText4.text = actualDaysOfWeek[3].name.take(1).uppercase(Locale.getDefault())
            mContainer.legendText5.text = actualDaysOfWeek[4].name.take(1).uppercase(Locale.getDefault())
            mContainer.legendText6.text = actualDaysOfWeek[5].name.take(1).uppercase(Locale.getDefault())
            mContainer.legendText7.text = actualDaysOfWeek[6].name.take(1).uppercase(Locale.getDefault())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCalendarBinding.inflate(inflater, container, false)
        // Ties data-binding updates to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Every shown call passes this fragment as fragment. smooth chooses between an animated and an
     * instant scroll, and retry allows one fallback attempt.
     */
    private fun scrollToMonth(fragment: CalendarFragment,index: Int, smooth: Boolean = true, retry: Boolean = true) {
        // Posting waits for layout. findViewByPosition returns null for items not currently laid
        // out; the list then jumps to that item and the centring is tried once more.
        fragment.binding.recyclerViewMonths.post {
            val recyclerView = fragment.binding.recyclerViewMonths
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val view = layoutManager.findViewByPosition(index)
            if (view != null) {
                // This is the distance from the item's centre to the list's centre. For example,
                // with the list 1000 px wide and a 200 px item at left 700, scrollOffset is -700 +
                // 500 - 100 = -300, and scrollBy(300) moves the item's left edge to 400, which
                // centres it.
                val scrollOffset = -view.left + (recyclerView.width / 2) - (view.width / 2)
                if (smooth) {
                    recyclerView.smoothScrollBy(-scrollOffset, 0)
                } else {
                    recyclerView.scrollBy(-scrollOffset, 0)
                }
            } else if (retry && index in 0 until (recyclerView.adapter?.itemCount ?: 0)) {
                recyclerView.scrollToPosition(index)
                scrollToMonth(fragment, index, smooth, retry = false)
            }
        }
    }
}
