/*
 * Bundles basic device metrics with network metrics in one holder.
 */
package app.telemetry

class DeviceMetrics(val basicMetrics: BasicMetrics, val networkMetrics: NetworkMetrics)
