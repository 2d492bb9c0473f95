/*
 * Callback that receives an ActivityMetrics object once it has been produced.
 */
package app.metrics;

public interface MetricsListener {
  void onMetricsReady(ActivityMetrics activityMetrics);
}
