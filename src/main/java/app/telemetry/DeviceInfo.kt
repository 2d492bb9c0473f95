/*
 * Describes the device model, brand and whether it is an emulator.
 */
package app.telemetry

interface DeviceInfo {
    val deviceModel: String
    val deviceBrand: String
    val isEmulator: Boolean
}
