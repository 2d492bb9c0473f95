package app.checkout5

/**
 * The injectable form of the checkout flag in FeatureFlagKt.kt, for the callers that are handed
 * an instance.
 */
class FeatureFlags {
    fun isEnabled(): Boolean = app.checkout5.isEnabled()
}
