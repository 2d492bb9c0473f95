/*
 * Dagger factory for PdpNavigator. Each get resolves a PdpNavigatorImpl from its provider and
 * hands it to NavigatorModule.providePdpNavigator.
 */
package pdp.di;

import com.evtetra.integratedexperience.integration.PdpNavigator;

import app.navigation.links.PdpNavigatorImpl;

public final class PdpNavigatorProvider implements dagger.internal.Factory<PdpNavigator> {
    private final NavigatorModule host;

    private final dagger.internal.Provider<PdpNavigatorImpl> pdpProvider;

    private PdpNavigatorProvider(NavigatorModule host, dagger.internal.Provider<PdpNavigatorImpl> pdpProvider) {
        this.host = host;
        this.pdpProvider = pdpProvider;
    }

    public static PdpNavigatorProvider create(NavigatorModule host, dagger.internal.Provider<PdpNavigatorImpl> pdpProvider) {
        return new PdpNavigatorProvider(host, pdpProvider);
    }

    public static PdpNavigator provide(NavigatorModule host, PdpNavigatorImpl pdp) {
        // A null result from the module makes checkNotNullFromProvides throw NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(host.providePdpNavigator(pdp));
    }

    @Override
    public PdpNavigator get() {
        // The implementation is resolved first, and the module then decides which PdpNavigator is
        // returned.
        return provide(host, pdpProvider.get());
    }
}
