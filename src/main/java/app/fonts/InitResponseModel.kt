/*
 * Holds startup settings: a launch delay and a client timeout in milliseconds, an optional session
 * timeout, an optional font list and feature flags keyed by string.
 */
package app.fonts

@Suppress("DataClassContainsFunctions")
data class InitResponseModel(
    val defaultLaunchDelayMilliseconds: Int,
    val clientTimeoutMilliseconds: Int,
    val clientSessionTimeoutMilliseconds: Int?,
    val fonts: List<FontItemModel>?,
    val featureFlags: Map<String,Boolean>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitResponseModel) return false

        if (defaultLaunchDelayMilliseconds != other.defaultLaunchDelayMilliseconds) return false
        if (clientTimeoutMilliseconds != other.clientTimeoutMilliseconds) return false
        if (clientSessionTimeoutMilliseconds != other.clientSessionTimeoutMilliseconds) return false
        // Fonts compare as lists, so the same fonts in a different order make two models unequal.
        if (fonts != other.fonts) return false
        if (featureFlags != other.featureFlags) return false

        return true
    }

    override fun hashCode(): Int {
        var result = defaultLaunchDelayMilliseconds.hashCode()
        result = 31 * result + clientTimeoutMilliseconds.hashCode()
        // A null session timeout or font list hashes as 0, which matches equals, where two nulls
        // count as equal.
        result = 31 * result + (clientSessionTimeoutMilliseconds?.hashCode() ?: 0)
        result = 31 * result + (fonts?.hashCode() ?: 0)
        result = 31 * result + featureFlags.hashCode()
        return result
    }
}
