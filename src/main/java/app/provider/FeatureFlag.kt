/*
 * A config flag that adds a reset alongside its enabled check.
 */
package app.provider

interface FeatureFlag : config.ConfigFlag {
    override fun isEnabled(): Boolean
    fun reset()
}
