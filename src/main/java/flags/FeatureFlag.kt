package flags

/**
 * A feature switch that answers whether its feature is on (app.analytics.modules.FlagModule
 * provides one).
 */
interface FeatureFlag {
    fun isEnabled(): Boolean
}
