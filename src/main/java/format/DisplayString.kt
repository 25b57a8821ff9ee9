package format

import java.math.BigDecimal

/**
 * The number as plain decimal text, without exponent or trailing zeros: 12.5, 100, 0.0001.
 */
fun Double.toDisplayString(): String = BigDecimal.valueOf(this).stripTrailingZeros().toPlainString()
