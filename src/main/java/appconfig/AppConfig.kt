package appconfig

import com.evtetra.common.di.ApplicationScope

/**
 * Provides the application id.
 */
abstract class AppConfig {
    companion object {
        @ApplicationScope
        fun getAppId(): String {
            // Returns a fixed literal, so every caller gets the same id.
            return "YOUR_APP_ID"
        }
    }
}
