package app.navigation.links;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds PdpNavigatorImpl over the injected navigator.
 */
public final class NavigatorFactory implements e_2<PdpNavigatorImpl> {
    private final j_2<ContentNavigator> navigatorProvider;

    private NavigatorFactory(j_2<ContentNavigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static NavigatorFactory create(j_2<ContentNavigator> navigatorProvider) {
        return new NavigatorFactory(navigatorProvider);
    }

    public static PdpNavigatorImpl newInstance(ContentNavigator navigator) {
        return new PdpNavigatorImpl(navigator);
    }

    @Override
    public PdpNavigatorImpl get() {
        // Creates a new wrapper per call around the current navigator.
        return newInstance(this.navigatorProvider.get());
    }
}
