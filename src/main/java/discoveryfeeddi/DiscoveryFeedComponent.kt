package discoveryfeeddi

import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder
import com.evtetra.v2.integratedExperience.DiscoveryFeedFragment

/**
 * Component of the discovery feed screen: injects the screen's members.
 */
@ScreenScope
interface DiscoveryFeedComponent {

    fun inject(fragment: DiscoveryFeedFragment)

    interface Builder : SubcomponentBuilder<DiscoveryFeedComponent>
}
