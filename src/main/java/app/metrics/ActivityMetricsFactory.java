/*
 * Creates an ActivityMetrics for a given Android Activity. Implementations decide how the values
 * are measured.
 */
package app.metrics;

import android.app.Activity;

public interface ActivityMetricsFactory {
  ActivityMetrics createMetrics(Activity activity);
}
