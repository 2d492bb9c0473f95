/*
 * A two-state feature switch: ENABLED or DISABLED, nothing else.
 */
package providers

enum class FeatureState { ENABLED, DISABLED }
