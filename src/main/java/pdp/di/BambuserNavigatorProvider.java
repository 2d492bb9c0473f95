/*
 * Dagger factory for the module's next-gen web navigator. Each get resolves the navigator
 * implementation from its provider and passes it to
 * NavigatorModule.provideNextGenBambuserWebNavigator, whose result becomes the binding.
 */
package pdp.di;

import com.evtetra.integratedexperience.integration.NextGenBambuserWebNavigator;

public final class BambuserNavigatorProvider implements dagger.internal.Factory<NextGenBambuserWebNavigator> {
    private final NavigatorModule host;

    private final dagger.internal.Provider<app.navigation.links.BambuserWebNavigatorImpl> dataProvider;

    private BambuserNavigatorProvider(NavigatorModule host,
                                      dagger.internal.Provider<app.navigation.links.BambuserWebNavigatorImpl> dataProvider) {
        this.host = host;
        this.dataProvider = dataProvider;
    }

    public static BambuserNavigatorProvider create(NavigatorModule host,
                                                   dagger.internal.Provider<app.navigation.links.BambuserWebNavigatorImpl> dataProvider) {
        return new BambuserNavigatorProvider(host, dataProvider);
    }

    public static NextGenBambuserWebNavigator provide(NavigatorModule host, app.navigation.links.BambuserWebNavigatorImpl data) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so null is never injected.
        return dagger.internal.Preconditions.checkNotNullFromProvides(host.provideNextGenBambuserWebNavigator(data));
    }

    @Override
    public NextGenBambuserWebNavigator get() {
        // Resolves the implementation on every get, so how often it is created depends on the
        // provider passed to create.
        return provide(host, dataProvider.get());
    }
}
