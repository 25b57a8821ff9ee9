/*
 * Checks what the chart binding functions put into MPAndroidChart views under Robolectric. Each
 * test builds a chart, passes model entries through setCandleChartData or setLineChartData, and
 * reads the resulting data set, axis bounds and x-axis labels back from the chart.
 */
package com.teltavel.wallet.utility

import androidx.test.core.app.ApplicationProvider
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.charts.LineChart
import com.teltavel.wallet.model.CandleChartDataEntry
import com.teltavel.wallet.model.ChartInfo
import com.teltavel.wallet.model.FilterTime
import com.teltavel.wallet.model.Options
import com.teltavel.wallet.model.Series
import com.teltavel.wallet.model.Xaxis
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class BindingAdaptersChartTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Every point falls on the same day in UTC, so hour labels show the hour passed in here and no
     * zone shift applies.
     */
    private fun time(hour: Int) = ZonedDateTime.of(2021, 3, 14, hour, 0, 0, 0, ZoneOffset.UTC)

    @Test
    fun candleChartSkipsInvalidPointsAndScalesToTheData() {
        val chart = CandleStickChart(context)
        // Of these five candles, the one with a null time and the one with only three values are
        // dropped. The three kept candles are numbered 0, 1 and 2 in order.
        chart.setCandleChartData(
            listOf(
                CandleChartDataEntry(time(1), listOf(2000f, 2100f, 1900f, 2050f)),
                CandleChartDataEntry(null, listOf(1f, 2f, 0.5f, 1.5f)),
                CandleChartDataEntry(time(3), listOf(1f, 2f, 0.5f)),
                CandleChartDataEntry(time(4), listOf(2050f, 2200f, 2000f, 2150f)),
                CandleChartDataEntry(time(5), listOf(2150f, 2160f, 1950f, 2000f))
            ),
            FilterTime.D1,
            false
        )

        val entries = chart.data.dataSets[0].entries
        assertEquals(listOf(0f, 1f, 2f), entries.map { it.x })
        assertEquals(listOf(2000f, 2050f, 2150f), entries.map { it.open })
        // each candle's x finds its own time on the axis
        assertEquals(listOf("01:00", "04:00", "05:00"), entries.map { chart.xAxis.valueFormatter.getAxisLabel(it.x, chart.xAxis) })
        // 15 % below the lowest low and above the highest high of the kept candles
        assertEquals(1900f * 0.85f, chart.axisRight.axisMinimum, 0.01f)
        // That is 1615 and 2530. The dropped candle's low of 0.5 does not pull the minimum down.
        assertEquals(2200f * 1.15f, chart.axisRight.axisMaximum, 0.01f)
    }

    @Test
    fun lineChartPlotsFirstSeriesWithDataAndScalesToAllSeriesBeforeAFilterIsChosen() {
        val chart = LineChart(context)
        // The first series has no data, so "price" is the one plotted. The bounds still cover all
        // series: 120 × 0.99 = 118.8 and 300 × 1.01 = 303.
        val info = ChartInfo(
            Options(Xaxis(listOf(time(1), time(2), time(3)))),
            listOf(Series("empty", null), Series("price", listOf(150.0, 200.0, 175.0)), Series("other", listOf(120.0, 300.0))),
            null
        )

        chart.setLineChartData(info, null, false)

        assertEquals(listOf(150f, 200f, 175f), chart.data.dataSets[0].entries.map { it.y })
        assertEquals(120f * 0.99f, chart.axisLeft.axisMinimum, 0.01f)
        assertEquals(300f * 1.01f, chart.axisLeft.axisMaximum, 0.01f)
        // With no filter chosen, the label at index 1 is the day-and-month form of the second
        // time, not its hour.
        assertEquals("14 Mar", chart.xAxis.valueFormatter.getAxisLabel(1f, chart.xAxis))
    }
}
