/*
 * Dagger factory that builds a PdpNavigatorImpl around a ContentNavigator, resolved from its
 * provider on each get. newInstance constructs it from an instance already at hand.
 */
package app.navigation.links;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigatorFactory implements Factory<PdpNavigatorImpl> {
    private final Provider<ContentNavigator> navigatorProvider;

    private NavigatorFactory(Provider<ContentNavigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static NavigatorFactory create(Provider<ContentNavigator> navigatorProvider) {
        return new NavigatorFactory(navigatorProvider);
    }

    public static PdpNavigatorImpl newInstance(ContentNavigator navigator) {
        return new PdpNavigatorImpl(navigator);
    }

    /**
     * Builds a new wrapper on every call.
     */
    @Override
    public PdpNavigatorImpl get() {
        return newInstance(this.navigatorProvider.get());
    }
}
