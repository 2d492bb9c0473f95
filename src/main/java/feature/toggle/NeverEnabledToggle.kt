/*
 * FeatureToggle that reports false on every read of isEnabled.
 */
package feature.toggle

internal class NeverEnabledToggle : FeatureToggle {
    override val isEnabled = false
}
