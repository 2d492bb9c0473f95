/*
 * Builds CartRefreshPresenter objects for dependency injection from four providers. create only
 * stores the providers; get resolves each one at call time and passes the results through
 * newInstance, which calls the constructor directly. Each get therefore yields a new presenter,
 * wired with whatever the providers return at that moment.
 */
package app.dialogs2;

import dialogs.AccountNavigationDialogArgs;
import navigation.Navigator2;
import account.AccountRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartRefreshPresenterFactory implements Factory<CartRefreshPresenter> {
    /**
     * Held unresolved; nothing is fetched until get is called.
     */
    private final Provider<CartRefreshEventBus> eventBusProvider;
    private final Provider<AccountRepository> sessionRepositoryProvider;
    private final Provider<Navigator2> navigationControllerProvider;
    private final Provider<AccountNavigationDialogArgs> stateRestorerProvider;

    private CartRefreshPresenterFactory(Provider<CartRefreshEventBus> eventBusProvider, Provider<AccountRepository> sessionRepositoryProvider, Provider<Navigator2> navigationControllerProvider, Provider<AccountNavigationDialogArgs> stateRestorerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.stateRestorerProvider = stateRestorerProvider;
    }

    /**
     * The only way to build this factory, since the constructor is private.
     */
    public static CartRefreshPresenterFactory create(Provider<CartRefreshEventBus> eventBusProvider, Provider<AccountRepository> sessionRepositoryProvider, Provider<Navigator2> navigationControllerProvider, Provider<AccountNavigationDialogArgs> stateRestorerProvider) {
        return new CartRefreshPresenterFactory(eventBusProvider, sessionRepositoryProvider, navigationControllerProvider, stateRestorerProvider);
    }

    /**
     * Lets callers that already hold the dependencies build a presenter without providers.
     */
    public static CartRefreshPresenter newInstance(CartRefreshEventBus eventBus, AccountRepository sessionRepository, Navigator2 navigationController, AccountNavigationDialogArgs stateRestorer) {
        return new CartRefreshPresenter(eventBus, sessionRepository, navigationController, stateRestorer);
    }

    @Override
    public CartRefreshPresenter get() {
        // Providers are queried in constructor order: bus, repository, navigator, dialog
        // arguments.
        return newInstance(eventBusProvider.get(), sessionRepositoryProvider.get(), navigationControllerProvider.get(), stateRestorerProvider.get());
    }
}
