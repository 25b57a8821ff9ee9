/*
 * Holds the given ScreenMetrics in a final field; defines no methods itself.
 */
package screenmetrics;

public class ScreenMetricsProvider implements MetricsProvider {

    public final ScreenMetrics metrics;

    public ScreenMetricsProvider(ScreenMetrics screenMetrics) {
        this.metrics = screenMetrics;
    }
}
