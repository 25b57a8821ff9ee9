/*
 * Picks a survey panel height as a whole-number percentage of the display height in pixels. The
 * percentage depends on the f_2 style, on tablet versus phone, and on orientation.
 */
package app.survey3;

import android.app.Activity;

import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.util.DisplayUtils;
import com.instabug.library.util.OrientationUtils;
import com.instabug.survey.ui.f_2;

public class SurveyHeightCalculator {
    public static int calculateHeight(final Activity activity, final f_2 style) {
        final int displayHeightInPx = DisplayUtils.getDisplayHeightInPx(activity);
        final int n;
        // Switching on a null style throws NullPointerException before any height is chosen.
        switch (style) {
            case PRIMARY: {
                if (InstabugDeviceProperties.isTablet(activity)) {
                    if (OrientationUtils.isInLandscape(activity)) {
                        // Multiplying before dividing keeps integer precision; for example, a 2000
                        // px tablet in landscape gets 60 * 2000 / 100 = 1200, and the remainder is
                        // truncated.
                        n = 60 * displayHeightInPx / 100;
                    }
                    else {
                        n = 45 * displayHeightInPx / 100;
                    }
                }
                else if (OrientationUtils.isInLandscape(activity)) {
                    // Landscape phones get the largest PRIMARY share; for example, 1080 px gives
                    // 75 * 1080 / 100 = 810.
                    n = 75 * displayHeightInPx / 100;
                }
                else {
                    n = 52 * displayHeightInPx / 100;
                }
                break;
            }
            case SECONDARY: {
                // On tablets SECONDARY ignores orientation and always uses 80 percent.
                if (InstabugDeviceProperties.isTablet(activity)) {
                    n = 80 * displayHeightInPx / 100;
                }
                else if (OrientationUtils.isInLandscape(activity)) {
                    n = 95 * displayHeightInPx / 100;
                }
                else {
                    n = 88 * displayHeightInPx / 100;
                }
                break;
            }
            // Here orientation is tested before device type, the reverse of PRIMARY; for example,
            // a 1920 px portrait phone gets 38 * 1920 / 100 = 729.
            default: {
                if (OrientationUtils.isInLandscape(activity)) {
                    if (InstabugDeviceProperties.isTablet(activity)) {
                        n = 40 * displayHeightInPx / 100;
                    }
                    else {
                        n = 45 * displayHeightInPx / 100;
                    }
                }
                else if (InstabugDeviceProperties.isTablet(activity)) {
                    n = 25 * displayHeightInPx / 100;
                }
                else {
                    n = 38 * displayHeightInPx / 100;
                }
                break;
            }
        }
        // The int product cannot overflow for realistic heights, because 95 times the height stays
        // small.
        return n;
    }
}
