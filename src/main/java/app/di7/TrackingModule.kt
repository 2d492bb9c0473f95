/*
 * Supplies the DeviceMetricsProvider under application scope as a DeviceLayoutProvider built from
 * the Application.
 */
package app.di7

import android.app.Application
import com.evtetra.common.di.ApplicationScope
import devicelayout.DeviceLayoutProvider
import devicelayout.DeviceMetricsProvider

abstract class TrackingModule {
    companion object {
        @ApplicationScope
        fun provideTracker(application: Application): DeviceMetricsProvider {
            return DeviceLayoutProvider(application)
        }
    }
}
