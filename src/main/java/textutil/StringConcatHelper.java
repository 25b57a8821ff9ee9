package textutil;

/**
 * Ends a toString() built on a StringBuilder: appends the value, then the closing text.
 */
public final class StringConcatHelper {
    public static String concat(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String append(StringBuilder sb, Object value, String suffix) {
        return concat(sb, value, suffix);
    }
}
