package app.navigation.links;

import app.links.SchemeChecker;
import yq0.e_2;
import yq0.j_2;

/**
 * Builds DeepLinkResolver from the scheme checker provider.
 */
public final class DeepLinkResolverFactory implements e_2<DeepLinkResolver> {
    private final j_2<SchemeChecker> schemeCheckerProvider;

    private DeepLinkResolverFactory(j_2<SchemeChecker> schemeCheckerProvider) {
        this.schemeCheckerProvider = schemeCheckerProvider;
    }

    public static DeepLinkResolverFactory create(j_2<SchemeChecker> schemeCheckerProvider) {
        return new DeepLinkResolverFactory(schemeCheckerProvider);
    }

    public static DeepLinkResolver newInstance(final SchemeChecker schemeChecker) {
        return new DeepLinkResolver(schemeChecker);
    }

    @Override
    public DeepLinkResolver get() {
        // Creates a new resolver per call.
        return newInstance(this.schemeCheckerProvider.get());
    }
}
