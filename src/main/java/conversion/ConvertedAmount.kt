package conversion

import java.math.BigDecimal

/**
 * An amount to show in the send form with the label that came with it; either may be absent.
 */
data class ConvertedAmount(val value: BigDecimal?, val label: String?)
