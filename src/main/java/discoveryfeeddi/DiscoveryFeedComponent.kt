package discoveryfeeddi

import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder
import com.evtetra.v2.integratedExperience.DiscoveryFeedFragment

/**
 * Screen-scoped component that injects the discovery feed screen.
 */
@ScreenScope
interface DiscoveryFeedComponent {

    fun inject(fragment: DiscoveryFeedFragment)

    interface Builder : SubcomponentBuilder<DiscoveryFeedComponent>
}
