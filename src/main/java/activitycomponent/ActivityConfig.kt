/*
 * Exposes an activity-scoped enabled flag through the companion object, and the flag is always
 * true.
 */
package activitycomponent

import com.evtetra.common.di.ActivityScope

/**
 * Provides activity-scoped values.
 */
abstract class ActivityConfig {
    companion object Default {
        @ActivityScope
        fun isEnabled(): Boolean = true
    }
}
