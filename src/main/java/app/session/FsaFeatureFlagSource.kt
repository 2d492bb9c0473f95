/*
 * Read-only contract that reports whether the FSA feature is enabled.
 */
package app.session

interface FsaFeatureFlagSource {

    val isFsaEnabled: Boolean
}
