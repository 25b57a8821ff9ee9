package server

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.util.Random
import kotlin.math.exp

/**
 * The stand-in server's market data: an hourly price history it holds (two years up to the time it
 * was made, a seeded random walk), from which the market info and the chart series are computed.
 */
class MarketData(end: Long = System.currentTimeMillis() / 1000, seed: Long = 7L) {

    class Point(val time: Long, val usd: Double, val btc: Double, val volumeUsd: Double)

    val points: List<Point>

    init {
        val random = Random(seed)
        val hours = 2 * 365 * 24
        var usd = 0.05
        var btcUsd = 40000.0
        points = List(hours) { i ->
            usd *= exp(random.nextGaussian() * 0.01)
            btcUsd *= exp(random.nextGaussian() * 0.005)
            Point(end - (hours - 1 - i) * 3600L, usd, usd / btcUsd, 1000 + random.nextDouble() * 4000)
        }
    }

    /** The asset's figures over the last 24 hours of the history; supply is the coins issued so far. */
    fun info(supply: BigDecimal): Map<String, Any?> {
        val last = points.last()
        val day = window(DAY)
        val volume = day.sumOf { it.volumeUsd }
        return mapOf(
            "id" to "stealth",
            "symbol" to "XST",
            "priceUsd" to last.usd,
            "priceBTC" to last.btc,
            "changePercent24Hr" to (last.usd / day.first().usd - 1) * 100,
            "highUSD" to day.maxOf { it.usd }.toString(),
            "lowUSD" to day.minOf { it.usd }.toString(),
            "highBTC" to day.maxOf { it.btc },
            "lowBTC" to day.minOf { it.btc },
            "volumeUsd24Hr" to volume.toString(),
            "vwap24Hr" to (day.sumOf { it.usd * it.volumeUsd } / volume).toString(),
            "supply" to supply.toPlainString(),
            "marketCapUsd" to supply.multiply(BigDecimal(last.usd)).setScale(2, RoundingMode.HALF_UP).toPlainString()
        )
    }

    /** The USD price over the period, at most 100 points, as the line chart reads it. */
    fun chart(period: String): Map<String, Any?>? {
        val span = PERIODS[period] ?: return null
        val window = window(span)
        val step = (window.size + 99) / 100
        val sampled = window.filterIndexed { i, _ -> (window.size - 1 - i) % step == 0 }
        return mapOf(
            "options" to mapOf("xaxis" to mapOf("categories" to sampled.map { iso(it.time) })),
            "series" to listOf(mapOf("name" to "XST/USD", "data" to sampled.map { it.usd }))
        )
    }

    /** The period cut into at most 40 equal spans of 4 hours or more, each as open, high, low and close in USD. */
    fun candles(period: String): Map<String, Any?>? {
        val span = PERIODS[period] ?: return null
        val window = window(span)
        val size = maxOf((window.size + 39) / 40, 4)
        val candles = window.chunked(size).map { chunk ->
            mapOf(
                "x" to iso(chunk.first().time),
                "y" to listOf(chunk.first().usd, chunk.maxOf { it.usd }, chunk.minOf { it.usd }, chunk.last().usd)
            )
        }
        return mapOf("options" to mapOf("chart" to mapOf("id" to "candles-$period")), "series" to listOf(mapOf("data" to candles)))
    }

    private fun window(span: Long): List<Point> {
        val from = points.last().time - span
        return points.filter { it.time > from }
    }

    private fun iso(time: Long) = Instant.ofEpochSecond(time).toString()

    companion object {
        const val DAY = 24 * 3600L

        /** The periods the app asks for (FilterTime.chartValue) and their lengths in seconds. */
        val PERIODS = mapOf(
            "all" to Long.MAX_VALUE / 2, "1d" to DAY, "3d" to 3 * DAY, "1w" to 7 * DAY,
            "1M" to 30 * DAY, "3M" to 90 * DAY, "6M" to 180 * DAY, "1y" to 365 * DAY
        )
    }
}
