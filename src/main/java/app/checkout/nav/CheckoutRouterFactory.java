/*
 * Dagger factory that builds a CheckoutNavigatorAdapter around the Navigator2 its provider
 * supplies; each get() reads the provider once and constructs a new adapter.
 */
package app.checkout.nav;

import navigation.Navigator2;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutRouterFactory implements Factory<CheckoutNavigatorAdapter> {
    private final Provider<Navigator2> delegateProvider;

    private CheckoutRouterFactory(Provider<Navigator2> delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    public static CheckoutRouterFactory create(Provider<Navigator2> delegateProvider) {
        return new CheckoutRouterFactory(delegateProvider);
    }

    public static CheckoutNavigatorAdapter newInstance(Navigator2 delegate) {
        // The delegate must also implement navigator.CheckoutNavigator, or this cast throws
        // ClassCastException.
        return new CheckoutNavigatorAdapter((navigator.CheckoutNavigator) delegate);
    }

    @Override
    public CheckoutNavigatorAdapter get() {
        return newInstance(delegateProvider.get());
    }
}
