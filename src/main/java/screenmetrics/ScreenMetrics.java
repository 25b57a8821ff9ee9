/*
 * Supplies a screen height and a maximum height ratio as floats.
 */
package screenmetrics;

public interface ScreenMetrics {

    float getMaxHeightRatio();

    float getScreenHeight();
}
