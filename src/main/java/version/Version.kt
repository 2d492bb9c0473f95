/*
 * Splits a raw version string into a name and a numeric minor part, falling back to a fixed
 * Version on any error.
 */
package version

class Version(val major: String, val minor: Int) {

    companion object {
        private val FALLBACK = Version("1.6.0", 0)

        fun parse(rawVersion: String): Version {
            return try {
                // Splits on both '-' and '_', so "11.0.2_7" gives major "11.0.2" and minor 7.
                val split = rawVersion.split('-', '_')

                if (split.size == 2) {
                    val (versionName, minorVersion) = split
                    Version(versionName, minorVersion.toInt())
                } else {
                    // One part, or three or more, keeps the whole string as major with minor -1.
                    Version(rawVersion, -1)
                }

            } catch (ex: Throwable) {
                // Reached when toInt fails on a non-numeric suffix.
                FALLBACK
            }
        }
    }
}
