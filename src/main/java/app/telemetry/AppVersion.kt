/*
 * Pairs a numeric version code with an optional version name.
 */
package app.telemetry

data class AppVersion(val versionCode: Long, val versionName: String?)
