package formatting

import app.wallet.AmountFormatter

/**
 * USD text of a price or a balance (charts, account lists): four decimals, like every other USD
 * amount of AmountFormatter; the string resources add the " USD".
 */
fun Float.formatUsdAmount(): String = AmountFormatter.formatFourDecimals(toBigDecimal(), null)

object CurrencyFormatter {
    @JvmStatic
    fun format(value: Float): String = value.formatUsdAmount()
}
