package app.module4

import app.analytics.di.AppContext

/**
 * Application feature module with a name and a version.
 */
interface FeatureModule {
    /**
     * Module name.
     */
    val name: String

    /**
     * Module version.
     */
    val version: String

    /**
     * Receives the app context for setup. There is no return value to report failure.
     */
    fun initialize(app: AppContext)

    fun isEnabled(): Boolean
}
