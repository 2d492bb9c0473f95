/*
 * Dagger factory that builds a BambuserWebNavigatorImpl around the ContentNavigator its provider
 * returns. get resolves the provider each time, and newInstance constructs the navigator directly.
 */
package app.navigation.links;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QueryNavigatorFactory implements Factory<BambuserWebNavigatorImpl> {
    private final Provider<ContentNavigator> navigatorProvider;

    private QueryNavigatorFactory(Provider<ContentNavigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static QueryNavigatorFactory create(Provider<ContentNavigator> navigatorProvider) {
        return new QueryNavigatorFactory(navigatorProvider);
    }

    public static BambuserWebNavigatorImpl newInstance(ContentNavigator navigator) {
        return new BambuserWebNavigatorImpl(navigator);
    }

    /**
     * No caching: every call yields a new navigator.
     */
    @Override
    public BambuserWebNavigatorImpl get() {
        return newInstance(this.navigatorProvider.get());
    }
}
