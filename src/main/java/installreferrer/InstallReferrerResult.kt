/*
 * Carries referrer data with install and click timestamps; only isClickThrough has a default,
 * true.
 */
package installreferrer

data class InstallReferrerResult(
        val appStore: String?,
        val latestInstallTimestamp: Long,
        val latestRawReferrer: String?,
        val latestClickTimestamp: Long,
        val isClickThrough: Boolean = true
)
