package appconfig

import com.evtetra.common.di.ApplicationScope

/**
 * Provides the application id.
 */
abstract class AppConfig {

    /**
     * The install referrer of this configuration (appconfig.InstallReferrerProvider): no install
     * referrer is known to it, so it is empty.
     */
    open fun getReferrer(): String = ""

    companion object {
        /** The configuration InstallReferrerProvider reads when nothing else is given. */
        @JvmField
        val Default: AppConfig = object : AppConfig() {}

        @ApplicationScope
        fun getAppId(): String {
            // Returns a fixed literal, so every caller gets the same id.
            return "YOUR_APP_ID"
        }
    }
}
