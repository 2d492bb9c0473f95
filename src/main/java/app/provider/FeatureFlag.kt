package app.provider

/**
 * Contract for a toggle that can be queried and restored to its default.
 */
interface FeatureFlag {
    fun isEnabled(): Boolean
    fun reset()
}
