/*
 * Keeps the on-air navigation test variant current and fires the on-air link tag afterwards. This
 * happens on every resume, and also when a flag-change event names the on-air link test key. The
 * subscription in onCreate is tied to the provider's view lifecycle owner, not to the owner passed
 * in.
 */
package app.homepage.experiments

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.ViewLifecycleOwnerProvider
import app.abtest2.AATestLinkTracker
import app.onairnavigation.OnAirNavigationTestVariantObservable
import app.featureflags4.FeatureFlagValueChangeObserver

@ScreenScope
class OnAirNavigationTestObserver(
    private val launchDarklyABTestAnalyticsEmitter: app.abtest2.AATestLinkTracker,
    private val launchDarklyFeatureFlagValueChangeObserver: FeatureFlagValueChangeObserver,
    private val viewLifecycleOwnerProvider: ViewLifecycleOwnerProvider,
    private val onAirNavigationTestVariantObservable: OnAirNavigationTestVariantObservable
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        launchDarklyFeatureFlagValueChangeObserver.changes().observe(viewLifecycleOwnerProvider.getLifecycleOwner()) {
            // Events for any other flag key are ignored, so they neither refresh the variant nor
            // fire a tag.
            if (it == "hp-onair-link-location-test") {
                // The variant is refreshed before the tag fires, the same order that onResume
                // uses.
                onAirNavigationTestVariantObservable.updateVariant()
                launchDarklyABTestAnalyticsEmitter.fireOnAirLinkTag("APP|ANDROID|HOMEPAGE")
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        onAirNavigationTestVariantObservable.updateVariant()
        launchDarklyABTestAnalyticsEmitter.fireOnAirLinkTag("APP|ANDROID|HOMEPAGE")
    }

}
