package app.di2

import android.content.Context
import predictive.search.PredictiveSearchConfig

/**
 * The search screens' app settings: the predictive search config and its flag, and the tag the
 * search screens go by.
 */
class AppConfigModule {
    companion object {
        private const val TAG = "PredictiveSearch"

        @JvmStatic
        fun provideConfig(context: Context): PredictiveSearchConfig = PredictiveSearchConfig.DEFAULT

        @JvmStatic
        fun provideTag(): String = TAG

        fun isFeatureEnabled(): Boolean = PredictiveSearchConfig.DEFAULT.isEnabled
    }
}
