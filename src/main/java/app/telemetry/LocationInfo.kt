/*
 * Exposes a location plus cell id, signal strength, network and connection type codes.
 */
package app.telemetry

import android.location.Location

interface LocationInfo {
    val location: Location
    val cellId: Int
    val signalStrength: Int
    val networkType: Int
    val connectionType: Int
}
