/*
 * Declares a single check that reports whether a feature is on.
 */
package app.links

interface FeatureFlagChecker {
    fun isFeatureEnabled(): Boolean
}
