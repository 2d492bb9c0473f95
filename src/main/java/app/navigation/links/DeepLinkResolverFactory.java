/*
 * Dagger factory for DeepLinkResolver. get resolves the SchemeChecker provider and passes the
 * checker to newInstance, which is the direct construction path.
 */
package app.navigation.links;

import app.links.SchemeChecker;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkResolverFactory implements Factory<DeepLinkResolver> {
    private final Provider<SchemeChecker> schemeCheckerProvider;

    private DeepLinkResolverFactory(Provider<SchemeChecker> schemeCheckerProvider) {
        this.schemeCheckerProvider = schemeCheckerProvider;
    }

    public static DeepLinkResolverFactory create(Provider<SchemeChecker> schemeCheckerProvider) {
        return new DeepLinkResolverFactory(schemeCheckerProvider);
    }

    public static DeepLinkResolver newInstance(final SchemeChecker schemeChecker) {
        return new DeepLinkResolver(schemeChecker);
    }

    /**
     * Builds a new resolver on every call. The resolver keeps no state besides the checker.
     */
    @Override
    public DeepLinkResolver get() {
        return newInstance(this.schemeCheckerProvider.get());
    }
}
