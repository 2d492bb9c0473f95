/*
 * A feature flag that always reports enabled and whose reset does nothing.
 */
package app.provider

open class EnabledFeatureFlag : FeatureFlag {
    override fun isEnabled() = true
    override fun reset() {}
}
