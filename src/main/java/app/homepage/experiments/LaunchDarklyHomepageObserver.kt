/*
 * Fires the homepage do-nothing test tag each time the screen resumes, and again for each
 * flag-change event that the action filter allows. The change subscription made in onCreate is
 * tied to the lifecycle owner from the provider, not to the owner passed into onCreate.
 */
package app.homepage.experiments

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.ViewLifecycleOwnerProvider
import app.abtest2.AATestLinkTracker
import app.featureflags4.FeatureFlagValueChangeActionFilter
import app.featureflags4.FeatureFlagValueChangeObserver

@ScreenScope
class LaunchDarklyHomepageObserver(
    private val launchDarklyABTestAnalyticsEmitter: app.abtest2.AATestLinkTracker,
    private val launchDarklyFeatureFlagValueChangeObserver: FeatureFlagValueChangeObserver,
    private val viewLifecycleOwnerProvider: ViewLifecycleOwnerProvider,
    private val featureFlagValueChangeActionFilter: FeatureFlagValueChangeActionFilter
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        // Each event from changes() is checked by the filter before any tag fires, so events it
        // rejects send no analytics.
        launchDarklyFeatureFlagValueChangeObserver.changes().observe(viewLifecycleOwnerProvider.getLifecycleOwner()) {
            if (featureFlagValueChangeActionFilter.isAllowed(it)) {
                launchDarklyABTestAnalyticsEmitter.fireDoNothingTest("APP|ANDROID|HOMEPAGE")
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        launchDarklyABTestAnalyticsEmitter.fireDoNothingTest("APP|ANDROID|HOMEPAGE")
    }

}
