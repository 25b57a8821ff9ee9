package app.utils;

import com.instabug.library.core.InstabugCore;

/**
 * Instabug's link helper (moved here from AppUtils, whose other members compile without Instabug).
 */
public final class InstabugLinks {
    // Turns [text](url) links into colored HTML anchors, then replaces target with replacement
    public static String markdownLinksToHtml(String text, String target, String replacement) {
        return text.replaceAll("\\[([^\\]]+)\\]\\(([^)]+)\\)",
                String.format("<font color=\"#%06X\"><a href=\"$2\">$1</a></font>",
                        Integer.valueOf(InstabugCore.getPrimaryColor() & 0xffffff))).replace(target, replacement);
    }
}
