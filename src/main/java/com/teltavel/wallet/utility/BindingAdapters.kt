/*
 * Data-binding adapters and view extensions that push bound values into Android views. The simpler
 * helpers set visibility, selection, fonts, input errors, animated text, alpha and enter/next key
 * callbacks, and one refills a RecyclerView's BaseSectionAdapter. A click wrapper closes an open
 * swipe menu through class-level caches on EasySwipeMenuLayout before passing the click on. The
 * chart adapters turn raw price data into MPAndroidChart entries indexed by position and format x
 * labels by FilterTime. They then pad the y-axis bounds around the data's min and max.
 * setLineChartData runs configureLineChart first and then overrides its right-axis settings, so
 * that order must be kept.
 */
package com.teltavel.wallet.utility

import adapters.BaseSectionAdapter
import android.graphics.Paint
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.wallet.CandleDataWrapper
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerImage
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.textfield.TextInputLayout
import com.hanks.htextview.typer.TyperTextView
import com.teltavel.wallet.R
import com.teltavel.wallet.model.CandleChartDataEntry
import com.teltavel.wallet.model.ChartInfo
import com.teltavel.wallet.model.FilterTime
import com.teltavel.wallet.view.easyswipemenu.EasySwipeMenuLayout
import com.teltavel.wallet.view.easyswipemenu.State
import formatting.formatUsdAmount
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter

/**
 * Helper extension function to find an ancestor view (parent, grandparent, etc).
 * @return the first ancestor matching the predicate, null otherwise.
 */
@Suppress("UNCHECKED_CAST")
fun <T> View.findAncestor(predicate: (View) -> Boolean): T? {
    // The search starts at the parent, so the start view itself is never tested against the
    // predicate.
    val parent = this.parent as? View  // ignore start view

    // Reaching a parent that is not a View ends the search with null. Because the generic cast is
    // unchecked, the predicate should only accept views that really are of type T.
    if (parent == null || predicate(parent)) return (parent as? T)

    // Recurses one level up per call, so the depth equals the number of View ancestors.
    return (parent.findAncestor<T>(predicate))
}

@BindingAdapter("setVisible")
fun View.setVisible(visible: Boolean) {
    visibility = when {
        // A false value gives GONE rather than INVISIBLE, so the hidden view also gives up its
        // layout space.
        visible -> View.VISIBLE
        else -> View.GONE
    }
}

@BindingAdapter("setSelectedState")
fun View.setSelectedState(isSelected: Boolean) {
    this.isSelected = isSelected
}

/**
 * Both attributes arrive together, so the adapter and the list it shows are bound in one call.
 */
@BindingAdapter("setRecyclerItems", "setAdapter")
fun RecyclerView.setRecyclerItems(items: List<Any>?, adapter: BaseSectionAdapter?) {
    // return if null
    if (items == null) return

    // define adapter
    var theAdapter: BaseSectionAdapter? = adapter

    // Any adapter already set on this RecyclerView is expected to be a BaseSectionAdapter.
    val thisAdapter = this.adapter as BaseSectionAdapter?

    if (thisAdapter != theAdapter) {
        // A different or null bound adapter replaces the current one. With null, theAdapter stays
        // null and no items are loaded.
        this.setAdapter(theAdapter)
    } else { theAdapter = thisAdapter }

    theAdapter?.let {
        // Rows are replaced wholesale by copying into the adapter's own list, so later changes to
        // the bound list show only after the next binding.
        it.items.clear()
        it.items.addAll(items)
        it.notifyDataSetChanged()
    }
}

@BindingAdapter("setFontFromResource")
fun TextView.setFontFromResource(typefaceId: Int) {
    typeface = ResourcesCompat.getFont(context, typefaceId)
}

@BindingAdapter("setInputError")
fun TextInputLayout.setInputError(error: String?) {
    // Passing null clears any error shown on the layout.
    setError(error)
}

@BindingAdapter("setTypedText")
fun TyperTextView.setTypedText(text: CharSequence?) {
    // A null value keeps the current text and starts no animation.
    if (text == null) return
    animateText(text)
}

// This bindingAdapter invokes the action on the enter key or the IME "next" action of an EditText
@BindingAdapter("bindEnterKeyAction")
fun EditText.bindEnterKeyAction(action: () -> Unit) {
    setOnKeyListener(object : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
            // If the event is a key-down event on the "enter" button
            if (event.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                action.invoke()
            }
            // Returning false leaves the key event unconsumed, so the EditText still gets its
            // default handling.
            return false
        }
    })
    setOnEditorActionListener(object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Only the "next" IME action triggers the callback, and returning false keeps the
            // system's default focus move.
            if(actionId == EditorInfo.IME_ACTION_NEXT) {
                action.invoke()
            }
            return false
        }
    })
}

// This bindingAdapter will set the view's alpha to the given float value
@BindingAdapter("setViewAlpha")
fun View.setViewAlpha(value: Float) {
    alpha = value
}

/**
 * Closes an open swipe menu of the enclosing [EasySwipeMenuLayout] before forwarding the click.
 */
fun View.setOnClickWithSwipeReset(onClick: View.OnClickListener) {
    // The ancestor is looked up once, when the listener is set, so the view must already sit
    // inside an EasySwipeMenuLayout by then. If none is found, clicks are simply forwarded.
    val easySwipeMenuLayout = findAncestor<EasySwipeMenuLayout> { it is EasySwipeMenuLayout }
    this.setOnClickListener {
        // viewCache and stateCache are read on the class, so they describe the one open menu
        // shared by all swipe layouts.
        if (easySwipeMenuLayout != null && EasySwipeMenuLayout.viewCache != null) {
            val state = EasySwipeMenuLayout.stateCache
            if (state != null && state !== State.CLOSE) {
                val scroller = easySwipeMenuLayout.scroller
                if (scroller != null) {
                    // This scrolls from the current offset by its negative back to zero. For
                    // example, scrollX 120 gives startScroll(120, 0, -120, 0).
                    scroller.startScroll(EasySwipeMenuLayout.viewCache.scrollX, 0,
                        -EasySwipeMenuLayout.viewCache.scrollX, 0)
                    // The cached view is redrawn so the scroll becomes visible. Clearing both
                    // caches then records that no menu is open.
                    EasySwipeMenuLayout.viewCache.invalidate()
                    EasySwipeMenuLayout.viewCache = null
                    EasySwipeMenuLayout.stateCache = null
                }
            }
        }
        // The original click runs every time, including when this click also closed a menu.
        onClick.onClick(it)
    }
}

/**
 * With requireAll, data binding calls this only when all three attributes are set on the view.
 */
@BindingAdapter(requireAll = true, value = ["chartData", "filterTime", "isTvDevice"])
fun CandleStickChart.setCandleChartData(
    chartData: List<CandleChartDataEntry>?,
    filterTime: FilterTime?,
    isTvDevice: Boolean
) {
    // Null or empty data returns before any setup, leaving the chart's previous settings and data
    // in place.
    if (chartData.isNullOrEmpty()) return

    // Description
    description.isEnabled = false

    // Set marker...
    this.setMarker(MarkerImage(context, R.drawable.purple_circle))

    // enable touch gestures
    this.setTouchEnabled(true)
    isDragDecelerationEnabled = true

    // set the amount of dragging to get a flinging effect
    dragDecelerationFrictionCoef = 0.9F

    // enable scaling and dragging
    isDragEnabled = true
    this.setScaleEnabled(true)

    // if disabled, scaling can be done on x- and y-axis separately
    this.setPinchZoom(true)

    // This removes the library's default padding around the content, and the next two lines add 20
    // back above and below.
    setMinOffset(0F)
    this.setExtraBottomOffset(20F)
    this.setExtraTopOffset(20F)

    // The two lists grow together, so a candle's x value is also its label's index.
    val candleEntryList = arrayListOf<CandleEntry>()
    val xAxisLabelList = arrayListOf<String>()

    // D1 shows time only, D3 shows day and time (for example "05 Mar 14:30"), and ALL shows the
    // year. Any other filter, or a null filter, shows day and month.
    val formatter = filterTime?.let {
        when (it) {
            FilterTime.D1 -> DateTimeFormatter.ofPattern("HH:mm", Locale.US)
            FilterTime.D3 -> DateTimeFormatter.ofPattern("dd MMM HH:mm", Locale.US)
            FilterTime.ALL -> DateTimeFormatter.ofPattern("yyyy", Locale.US)
            else -> DateTimeFormatter.ofPattern("dd MMM", Locale.US)
        }
    } ?: DateTimeFormatter.ofPattern("dd MMM", Locale.US)

    // These starting values are replaced by the first kept candle. If no entry passes the checks
    // below, they are never updated.
    var min = Float.MAX_VALUE
    var max = -1F

    // An entry is skipped when x is null or y has fewer than four values. y is read in the order
    // open, high, low, close, so y = [10, 12, 9, 11] gives open 10, high 12, low 9 and close 11.
    chartData.forEach { entryData ->
        if (!entryData.y.isNullOrEmpty() &&
            entryData.x != null &&
            entryData.y.size >= 4
        ) {
            val bottomLabelString = formatter.format(entryData.x)
            val high = entryData.y[1].toFloat()
            // max is tracked from highs only and min from lows only.
            if (high > max) max = high
            val low = entryData.y[2].toFloat()
            if (low < min) min = low
            val open = entryData.y[0].toFloat()
            val close = entryData.y[3].toFloat()

            // Kept entries are appended and take their list position as x, so skipped points leave
            // no gap and each candle's x is its label's index.
            candleEntryList.add(
                CandleEntry(
                    candleEntryList.size.toFloat(),
                    high,
                    low,
                    open,
                    close
                )
            )
            xAxisLabelList.add(bottomLabelString) // build xAxis labels array
        }
    }

    val set = CandleDataSet(candleEntryList, "XST/USD")
    // The candles are drawn against the right axis. The left axis gets the same bounds below but
    // shows nothing.
    set.axisDependency = YAxis.AxisDependency.RIGHT
    set.shadowColor = context.getColor(R.color.ultramarine_u900)
    set.increasingColor = context.getColor(R.color.magic_mint_500)
    // With this true, each shadow takes its candle's increasing or decreasing color instead of
    // shadowColor.
    set.shadowColorSameAsCandle = true
    set.shadowWidth = 3F
    set.increasingPaintStyle = Paint.Style.FILL
    set.decreasingColor = context.getColor(R.color.danger_300)
    set.decreasingPaintStyle = Paint.Style.FILL
    set.setDrawValues(false)
    set.highLightColor =
        ContextCompat.getColor(context, R.color.ultramarine_u500)

    // The wrapper is built from the computed set, labels, min and max, and everything below reads
    // those values back from it.
    val candleDataWrapper = CandleDataWrapper(CandleData(set), xAxisLabelList, min, max)
    val labels = candleDataWrapper.xAxisLabels

    this.data = candleDataWrapper.data

    // axis values / formatters
    this.xAxis.apply {
        setDrawGridLines(false)
        setDrawAxisLine(false)
        setDrawLabels(true)
        typeface = ResourcesCompat.getFont(context, R.font.noto_sans)
        textSize = 10.0F
        position = XAxis.XAxisPosition.BOTTOM
        // D3 gets 3 x labels and every other filter 5. The forced count spaces them evenly, so
        // they can land between candle indices.
        setLabelCount(if (filterTime == FilterTime.D3) 3 else 5, true)
        setAvoidFirstLastClipping(true)
        valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                // Fractional positions truncate to a label index, so 2.7 gives labels[2].
                // Positions outside the list give an empty label.
                return labels.getOrNull(value.toInt()) ?: ""
            }
        }
    }

    with(this.legend) {
        form = Legend.LegendForm.NONE
        isEnabled = false
        isWordWrapEnabled = false
    }

    // The y range is padded 15% below the lowest low and above the highest high. For example, lows
    // from 100 and highs to 200 give an axis of 85 to 230.
    val limbLow = candleDataWrapper.min * 0.85F
    val limbHigh = candleDataWrapper.max * 1.15F

    this.axisLeft.apply {
        axisMaximum = limbHigh
        axisMinimum = limbLow
        setDrawGridLines(false)
        setDrawLabels(false)
        setDrawAxisLine(false)
    }
    this.axisRight.apply {
        axisMaximum = limbHigh
        axisMinimum = limbLow
        setDrawGridLines(true)
        enableGridDashedLine(
            10f,
            5f,
            0F
        )
        // TV devices get 6 right-axis labels and other devices 10.
        setLabelCount(if (isTvDevice) 6 else 10 ,true)
        setDrawLabels(true)
        setDrawAxisLine(false)
    }

    // The starting y value comes from the first raw entry's first y value, even if that entry was
    // skipped above. Without one it is 0.
    val firstValue = chartData
        .firstOrNull()
        ?.y
        ?.firstOrNull() ?: 0F

    // This is the index of the last candle. For 30 candles it is 29.
    val chartXMax = labels.size - 1.0F

    // move the viewport to the last candle once the chart has its dimensions
    this.moveViewTo(chartXMax, firstValue, axisRight.axisDependency)
}

@BindingAdapter(requireAll = true, value = ["chartData", "filterTime", "isTvDevice"])
fun LineChart.setLineChartData(
    chartData: ChartInfo?,
    filterTime: FilterTime?,
    isTvDevice: Boolean
): Unit? = chartData?.let {
    this.configureLineChart(
        chartItem = it,
        filterTime = filterTime,
        isTvDevice = isTvDevice
    )
    // This has to run after configureLineChart, which turns the right axis labels and grid off.
    // Here they are turned back on with a dashed grid of 10 drawn and 5 blank.
    this.axisRight.apply {
        setDrawLabels(true)
        setDrawGridLines(true)
        enableGridDashedLine(10f, 5f, 0.0f)
    }
    this.invalidate() // refreshes the chart (data)
}

/**
 * Returns the same chart, so the call can be chained.
 */
fun LineChart.configureLineChart(
    chartItem: ChartInfo,
    filterTime: FilterTime?,
    isTvDevice: Boolean
): LineChart = this.apply {
    // clear the current highlight without notifying the listener
    highlightValue(
        null,
        false
    )

    // Set marker...
    this.setMarker(MarkerImage(context, R.drawable.purple_circle))

    with (this.description) {
        isEnabled = false
    }
    // Enable / disable touch gestures
    setTouchEnabled(true)
    // set the amount of dragging to get a flinging effect
    dragDecelerationFrictionCoef = 0.9F
    // enable scaling and dragging
    isDragEnabled = false
    // Scaling and dragging stay off, but the later setPinchZoom(true) call wins, so pinch zoom
    // ends up enabled.
    setScaleEnabled(false)
    // If disabled, scaling can be done on x- and y-axis separately.
    setPinchZoom(false)

    setMinOffset(0F)
    setExtraBottomOffset(20F)
    setExtraTopOffset(20F)

    setPinchZoom(true)

    // entries of the first series that has data
    var entries = ArrayList<Entry>()
    // Only the first series with data is drawn, and each value's x is its position in that series.
    // For example, [1.2, 1.5] gives (0, 1.2) and (1, 1.5). Later series are ignored here but still
    // count toward the bounds below.
    chartItem.series?.forEach { series ->
        series.data?.let { values ->
            val seriesEntries = ArrayList<Entry>()
            values.forEachIndexed { index, value ->
                seriesEntries.add(Entry(index.toFloat(), value.toFloat()))
            }
            if (entries.size == 0) {
                entries = seriesEntries
            }
        }
    }

    val set = LineDataSet(entries, "XST/USD")
    set.axisDependency = YAxis.AxisDependency.LEFT
    set.color = ContextCompat.getColor(context, R.color.ultramarine_u500)
    set.setCircleColor(0)
    set.lineWidth = 2F
    set.circleRadius = 3F
    // A fill alpha of 255 draws the fill drawable fully opaque.
    set.fillAlpha = 255
    set.fillDrawable = ContextCompat.getDrawable(context, R.drawable.chart_fill_drawable_set2)
    set.highLightColor = ContextCompat.getColor(context, R.color.ultramarine_u500)
    set.setDrawValues(false)
    set.setDrawCircles(false)
    set.setDrawFilled(true)
    set.mode = LineDataSet.Mode.CUBIC_BEZIER

    val lineData = LineData(set)
    lineData.dataSets.forEach {
        it.valueTextSize = 9.0F
    }
    // The data is set before the axes are configured, and the bounds below are computed over every
    // series.
    data = lineData

    // Calc limbs
    var min = Float.MAX_VALUE
    var max = -1.0F
    chartItem.series?.forEach { series ->
        series.data?.forEach { number ->
            val value = number.toFloat()
            if (value > max) max = value
            if (value < min) min = value
        }
    }

    // Padding is 1% either side. For example, min 100 and max 200 give an axis of 99 to 202.
    val limbLow = min * .99F
    val limbHigh = max * 1.01F

    this.legend.isEnabled = false

    // Axis
    xAxis.apply {
        setDrawGridLines(false)
        setDrawGridLines(false)
        setDrawAxisLine(false)
        setDrawLabels(true)
        typeface = ResourcesCompat.getFont(
            context,
            R.font.noto_sans
        )
        textSize = 10.0F
        setCenterAxisLabels(false)
        position = XAxis.XAxisPosition.BOTTOM
        // D3 gets 5 x labels and every other filter 7.
        setLabelCount(if (filterTime == FilterTime.D3) 5 else 7, true)
        valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                val categories = chartItem.options?.xaxis?.categories
                var label = ""

                // Only label values inside the category range, leaving out the right edge
                if (value > 0 && value < (categories?.size ?: 0)) {
                    // Positions past size / 1.1 are blank. With 100 categories, 95 × 1.1 = 104.5
                    // gives an empty label, while 90 × 1.1 = 99 gets a date.
                    label = if (value * 1.1 > (categories?.size ?: 0)) {
                        ""
                    } else {
                        // Fractional positions truncate to a category index.
                        val entryDate = categories?.getOrNull(value.toInt())
                        val dateTimeFormatter = when (filterTime) {
                            FilterTime.D1 -> DateTimeFormatter.ofPattern("HH:mm", Locale.US)
                            FilterTime.D3 -> DateTimeFormatter.ofPattern("dd MMM HH:mm", Locale.US)
                            FilterTime.ALL -> DateTimeFormatter.ofPattern("yyyy", Locale.US)
                            else -> DateTimeFormatter.ofPattern("dd MMM", Locale.US)
                        }
                        dateTimeFormatter.format(entryDate)
                    }
                }
                return label
            }
        }
    }

    // Both axes share the padded bounds so the line lines up with whichever axis shows labels.
    axisLeft.apply {
        axisMaximum = limbHigh
        axisMinimum = limbLow
        setDrawGridLines(false)
        setDrawLabels(false)
        setDrawAxisLine(false)
    }

    axisRight.apply {
        axisMaximum = limbHigh
        axisMinimum = limbLow
        // Right-axis labels and grid are off here, and setLineChartData turns them back on
        // afterwards.
        setDrawGridLines(false)
        setDrawLabels(false)
        setDrawAxisLine(false)
        setLabelCount(if (isTvDevice) 6 else 10 ,true)
        valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Labels that are shown go through formatUsdAmount.
                return value.formatUsdAmount()
            }
        }
    }
}

fun LineChart.setOnChartValueSelectedListener(
    onChartValueSelectedListener: OnChartValueSelectedListener
) {
    // A member function beats an extension of the same signature, so this calls the chart's own
    // setter and does not recurse.
    this.setOnChartValueSelectedListener(onChartValueSelectedListener)
}
