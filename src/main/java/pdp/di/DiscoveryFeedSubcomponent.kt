/*
 * Declares a screen-scoped Dagger subcomponent that injects DiscoveryFeedFragment and is created
 * through the shared SubcomponentBuilder contract.
 */
package pdp.di

import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder
import com.evtetra.v2.integratedExperience.DiscoveryFeedFragment

@ScreenScope
interface DiscoveryFeedSubcomponent {

    fun inject(fragment: DiscoveryFeedFragment)

    interface Builder : SubcomponentBuilder<DiscoveryFeedSubcomponent>
}
