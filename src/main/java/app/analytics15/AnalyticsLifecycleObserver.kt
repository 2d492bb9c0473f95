/*
 * Asks for the visitor id again on every resume of the observed owner. AdobeAnalytics skips the
 * request once an id is stored.
 */
package app.analytics15

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.evtetra.common.di.ApplicationScope

@ApplicationScope
class AnalyticsLifecycleObserver(private val adobeAnalytics: AdobeAnalytics) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        adobeAnalytics.fetchVisitorId()
    }
}
