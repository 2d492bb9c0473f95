/*
 * Exposes a single network type value as the network metric.
 */
package app.telemetry

import app.network5.NetworkType

interface NetworkMetrics {
    val networkInfo: NetworkType
}
