/*
 * Feature switches with defaults: cache and analytics on, the rest off. Implementers override only
 * what differs.
 */
package app.adobe

interface AdobeFeatureFlags {
    val isPersonalized: Boolean
        get() = false

    val isOfflineMode: Boolean
        get() = false

    val isCacheEnabled: Boolean
        get() = true

    val isTestMode: Boolean
        get() = false

    val isAnalyticsEnabled: Boolean
        get() = true

    companion object
}
