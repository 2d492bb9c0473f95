/*
 * Dagger factory for NavigationFlow that holds one provider per argument of
 * AppModule.Companion.provideCheckoutFlow; get resolves the fragment navigator, authentication
 * observable, cart state holder and checkout storage, and the static provideCheckoutPresenter
 * builds the flow and rejects a null result with NullPointerException.
 */
package app.di;

import app.checkout9.FragmentNavigator;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import core.CartStateHolder;
import app.checkout.flow.NavigationFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import authentication.AuthenticationObservable;

/**
 * Builds NavigationFlow through AppModule.Companion from four dependencies.
 */
public final class CheckoutPresenterFactory implements Factory<NavigationFlow> {

    private final Provider<FragmentNavigator> flowProvider;
    /**
     * navigator yields the AuthenticationObservable and presenterConfig the CartStateHolder, which
     * are the second and third arguments of the module call.
     */
    private final Provider<AuthenticationObservable> navigator;
    private final Provider<CartStateHolder> presenterConfig;
    private final Provider<Storage<CheckoutBO>> checkoutStorage;

    private CheckoutPresenterFactory(
            Provider<FragmentNavigator> flowProvider,
            Provider<AuthenticationObservable> navigator,
            Provider<CartStateHolder> presenterConfig,
            Provider<Storage<CheckoutBO>> checkoutStorage) {
        this.flowProvider = flowProvider;
        this.navigator = navigator;
        this.presenterConfig = presenterConfig;
        this.checkoutStorage = checkoutStorage;
    }

    @Override
    public NavigationFlow get() {
        // Providers are resolved left to right on each call, so any work done while resolving them
        // runs in that order before the flow exists.
        return provideCheckoutPresenter(
                flowProvider.get(), navigator.get(), presenterConfig.get(), checkoutStorage.get());
    }

    public static CheckoutPresenterFactory create(
            Provider<FragmentNavigator> flowProvider,
            Provider<AuthenticationObservable> navigator,
            Provider<CartStateHolder> presenterConfig,
            Provider<Storage<CheckoutBO>> checkoutStorage) {
        return new CheckoutPresenterFactory(flowProvider, navigator, presenterConfig, checkoutStorage);
    }

    public static NavigationFlow provideCheckoutPresenter(
            FragmentNavigator flow,
            AuthenticationObservable navigator,
            CartStateHolder presenterConfig,
            Storage<CheckoutBO> checkoutStorage) {
        // Being static, this can be called with already-resolved values and no factory instance;
        // the four arguments are forwarded unchanged, in the order provideCheckoutFlow declares.
        return Preconditions.checkNotNullFromProvides(
                AppModule.Companion.provideCheckoutFlow(flow, navigator, presenterConfig, checkoutStorage));
    }
}
