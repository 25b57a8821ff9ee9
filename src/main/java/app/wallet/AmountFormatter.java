/*
 * Formats BigDecimal amounts as text using shared DecimalFormat patterns, treating a null amount
 * as zero and appending an optional suffix after a single space. Grouping and decimal separators
 * follow the default locale, because each DecimalFormat is built from a pattern alone.
 */
package app.wallet;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class AmountFormatter {
    public static final AmountFormatter INSTANCE = new AmountFormatter();
    /**
     * Keeps between two and eight fraction digits, so 1234.5 prints as 1,234.50.
     */
    public static final DecimalFormat FLEXIBLE_FORMAT = new DecimalFormat("#,##0.00######");
    public static final DecimalFormat FOUR_DECIMAL_FORMAT = new DecimalFormat("#,##0.0000");
    public static final DecimalFormat SIX_DECIMAL_FORMAT = new DecimalFormat("#,##0.000000");

    public AmountFormatter() {
    }

    /**
     * Example: amount 1234.5 with the four-digit format and suffix "units" gives "1,234.5000
     * units"; with a null suffix it gives just "1,234.5000", and a null amount gives "0.0000".
     */
    public static String formatWith(BigDecimal amount, NumberFormat format, String suffix) {
        if (amount == null) {
            amount = BigDecimal.ZERO;
        }
        String formattedAmount = format.format(amount);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(formattedAmount);
        if (suffix != null) {
            sb2.append(" ");
            sb2.append(suffix);
        }
        String sb3 = sb2.toString();
        return sb3;
    }

    public static String formatFourDecimals(BigDecimal amount, String suffix) {
        return formatWith(amount, FOUR_DECIMAL_FORMAT, suffix);
    }

    public static String formatSixDecimals(BigDecimal amount, String suffix) {
        return formatWith(amount, SIX_DECIMAL_FORMAT, suffix);
    }
}
