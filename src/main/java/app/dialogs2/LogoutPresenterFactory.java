/*
 * Builds LogoutPresenter objects for dependency injection from six providers. create stores them
 * without resolving any; get resolves all six at call time and hands them to newInstance, which
 * calls the constructor, so every get returns a new presenter. newInstance can also be used
 * directly when the dependencies are already at hand.
 */
package app.dialogs2;

import dialogs.OkDialogArgs;

import core.CartStateHolder;
import navigation.Navigator2;

import authentication.AuthenticationObservable;

import account.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogoutPresenterFactory implements Factory<LogoutPresenter> {
    /**
     * Each field is a provider for the constructor argument of the matching type; nothing is
     * resolved until get.
     */
    private final Provider<LogoutEventBus> logoutEventBusProvider;
    private final Provider<Navigator2> navigationControllerProvider;
    private final Provider<AccountRepository> sessionRepositoryProvider;
    private final Provider<OkDialogArgs> stateKeyProviderProvider;
    private final Provider<CartStateHolder> networkStatusProvider;
    private final Provider<AuthenticationObservable> logoutRequestBuilderProvider;

    /**
     * Private, so create is the only way to obtain a factory.
     */
    private LogoutPresenterFactory(Provider<LogoutEventBus> logoutEventBusProvider, Provider<Navigator2> navigationControllerProvider, Provider<AccountRepository> sessionRepositoryProvider, Provider<OkDialogArgs> stateKeyProviderProvider, Provider<CartStateHolder> networkStatusProvider, Provider<AuthenticationObservable> logoutRequestBuilderProvider) {
        this.logoutEventBusProvider = logoutEventBusProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.stateKeyProviderProvider = stateKeyProviderProvider;
        this.networkStatusProvider = networkStatusProvider;
        this.logoutRequestBuilderProvider = logoutRequestBuilderProvider;
    }

    /**
     * Argument order matches the constructor; each provider type is distinct, so a misordered call
     * fails to compile.
     */
    public static LogoutPresenterFactory create(Provider<LogoutEventBus> logoutEventBusProvider, Provider<Navigator2> navigationControllerProvider, Provider<AccountRepository> sessionRepositoryProvider, Provider<OkDialogArgs> stateKeyProviderProvider, Provider<CartStateHolder> networkStatusProvider, Provider<AuthenticationObservable> logoutRequestBuilderProvider) {
        return new LogoutPresenterFactory(logoutEventBusProvider, navigationControllerProvider, sessionRepositoryProvider, stateKeyProviderProvider, networkStatusProvider, logoutRequestBuilderProvider);
    }

    /**
     * Bypasses the providers entirely.
     */
    public static LogoutPresenter newInstance(LogoutEventBus logoutEventBus, Navigator2 navigationController, AccountRepository sessionRepository, OkDialogArgs stateKeyProvider, CartStateHolder networkStatusProvider, AuthenticationObservable logoutRequestBuilder) {
        return new LogoutPresenter(logoutEventBus, navigationController, sessionRepository, stateKeyProvider, networkStatusProvider, logoutRequestBuilder);
    }

    @Override
    public LogoutPresenter get() {
        // Resolves the providers in constructor order: bus, navigator, repository, dialog
        // arguments, cart state holder, authentication observable; an exception from any provider
        // stops construction.
        return newInstance(logoutEventBusProvider.get(), navigationControllerProvider.get(), sessionRepositoryProvider.get(), stateKeyProviderProvider.get(), networkStatusProvider.get(), logoutRequestBuilderProvider.get());
    }
}
