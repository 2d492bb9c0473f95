/*
 * Exposes app identity, version, signature, installer, build type and debuggable flag.
 */
package app.telemetry

interface ExtendedInfo {
    val appId: String
    val appName: String
    val appVersion: AppVersion
    val signature: String
    val installerPackage: String
    val buildType: String
    val isDebuggable: Boolean
}
