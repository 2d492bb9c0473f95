package app.navigation.links;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds BambuserWebNavigatorImpl over the injected navigator chain.
 */
public final class QueryNavigatorFactory implements e_2<BambuserWebNavigatorImpl> {
    private final j_2<ContentNavigator> navigatorProvider;

    private QueryNavigatorFactory(j_2<ContentNavigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static QueryNavigatorFactory create(j_2<ContentNavigator> navigatorProvider) {
        return new QueryNavigatorFactory(navigatorProvider);
    }

    public static BambuserWebNavigatorImpl newInstance(ContentNavigator navigator) {
        return new BambuserWebNavigatorImpl(navigator);
    }

    @Override
    public BambuserWebNavigatorImpl get() {
        // Creates a new wrapper per call.
        return newInstance(this.navigatorProvider.get());
    }
}
