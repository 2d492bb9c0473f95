/*
 * Dagger factory that keeps one provider for each of the five PelmeZaViewModel constructor
 * dependencies. On each get it resolves all five and builds a new view model. create wraps the
 * providers without resolving them, and newInstance builds directly from ready dependencies.
 */
package app.checkout10;

import identity.IdentityRepository;

import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.storages.Storage;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.models.bo.authentication.UserDataBO;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.cart7.OrderRepository;

/**
 * Dagger factory for PelmeZaViewModel. The speed-buy service is not injected and has to be set on
 * the view model after creation.
 */
public final class PelmeZaViewModelFactory implements Factory<PelmeZaViewModel> {
    /**
     * The providers are read only inside get, so each call asks them again; whether they return
     * the same instances is up to them.
     */
    private final Provider<IdentityRepository> identityServiceProvider;
    private final Provider<AuthenticationStorage> authStorageProvider;
    private final Provider<Storage<UserDataBO>> userStorageProvider;
    private final Provider<OrderRepository> preferencesProvider;
    private final Provider<CartObservable> cartObservableProvider;

    /**
     * The constructor is private, so instances come only from create.
     */
    private PelmeZaViewModelFactory(Provider<IdentityRepository> identityServiceProvider, Provider<AuthenticationStorage> authStorageProvider, Provider<Storage<UserDataBO>> userStorageProvider, Provider<OrderRepository> preferencesProvider, Provider<CartObservable> cartObservableProvider) {
        this.identityServiceProvider = identityServiceProvider;
        this.authStorageProvider = authStorageProvider;
        this.userStorageProvider = userStorageProvider;
        this.preferencesProvider = preferencesProvider;
        this.cartObservableProvider = cartObservableProvider;
    }

    /**
     * Every call returns a new view model, and nothing is cached here.
     */
    @Override
    public PelmeZaViewModel get() {
        return PelmeZaViewModelFactory.newInstance(
                this.identityServiceProvider.get(),
                this.authStorageProvider.get(),
                this.userStorageProvider.get(),
                this.preferencesProvider.get(),
                this.cartObservableProvider.get());
    }

    /**
     * Stores the providers as given; nothing is resolved until get runs.
     */
    public static PelmeZaViewModelFactory create(Provider<IdentityRepository> provider, Provider<AuthenticationStorage> provider2, Provider<Storage<UserDataBO>> provider3, Provider<OrderRepository> provider4, Provider<CartObservable> provider5) {
        return new PelmeZaViewModelFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Parameter order matches the PelmeZaViewModel constructor.
     */
    public static PelmeZaViewModel newInstance(IdentityRepository groupProduct, AuthenticationStorage authenticationStorage, Storage<UserDataBO> storage, OrderRepository orderRepository, CartObservable cartObservable) {
        return new PelmeZaViewModel(groupProduct, authenticationStorage, storage, orderRepository, cartObservable);
    }
}
