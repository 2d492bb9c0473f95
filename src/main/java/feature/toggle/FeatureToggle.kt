/*
 * Exposes one read-only flag saying whether a feature is on.
 */
package feature.toggle

interface FeatureToggle {
    val isEnabled: Boolean
}
