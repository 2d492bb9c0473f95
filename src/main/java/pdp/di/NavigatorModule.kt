/*
 * Binds the PdpNavigator and NextGenBambuserWebNavigator interfaces to their app implementations,
 * so code that asks for an interface receives the injected implementation, cached once per
 * activity scope.
 */
package pdp.di

import app.navigation.links.BambuserWebNavigatorImpl
import app.navigation.links.PdpNavigatorImpl
import com.evtetra.common.di.ActivityScope
import com.evtetra.integratedexperience.integration.NextGenBambuserWebNavigator
import com.evtetra.integratedexperience.integration.PdpNavigator
import dagger.Module
import dagger.Provides

@Module
class NavigatorModule {

    /**
     * Returns the injected implementation unchanged, so only the exposed type differs.
     */
    @ActivityScope
    @Provides
    fun providePdpNavigator(navigatorImpl: PdpNavigatorImpl): PdpNavigator {
        return navigatorImpl
    }

    @ActivityScope
    @Provides
    fun provideNextGenBambuserWebNavigator(navigatorImpl: BambuserWebNavigatorImpl): NextGenBambuserWebNavigator {
        return navigatorImpl
    }
}
