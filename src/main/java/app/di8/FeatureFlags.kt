/*
 * The companion gives unscoped Dagger Boolean providers, both returning true.
 */
package app.di8

import dagger.Provides

interface FeatureFlags {

    companion object FeatureFlagsDefaults {
        @Provides
        fun isEnabledDefault(): Boolean = true

        @Provides
        fun isVisibleDefault(): Boolean = true
    }

}
