/*
 * Groups device, location and extended app details into one metrics contract.
 */
package app.telemetry

interface BasicMetrics {
    val deviceInfo: DeviceInfo
    val locationInfo: LocationInfo
    val extendedInfo: ExtendedInfo
}
