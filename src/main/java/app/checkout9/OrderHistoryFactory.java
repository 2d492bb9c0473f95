/*
 * Supplies OrderHistoryService instances built from the order history REST API and the
 * authentication storage. The factory is made through create with two providers. Each get call
 * resolves both and passes them, API first, to newInstance, which calls the service constructor.
 */
package app.checkout9;

import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.restapi.UserOrderHistoryApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * {@link Factory} for {@link OrderHistoryService}.
 */
public final class OrderHistoryFactory implements Factory<OrderHistoryService> {
    private final Provider<UserOrderHistoryApi> apiProvider;
    private final Provider<AuthenticationStorage> authStorageProvider;

    private OrderHistoryFactory(Provider<UserOrderHistoryApi> apiProvider,
                                   Provider<AuthenticationStorage> authStorageProvider) {
        this.apiProvider = apiProvider;
        this.authStorageProvider = authStorageProvider;
    }

    public static OrderHistoryFactory create(
            Provider<UserOrderHistoryApi> apiProvider,
            Provider<AuthenticationStorage> authStorageProvider) {
        return new OrderHistoryFactory(apiProvider, authStorageProvider);
    }

    public static OrderHistoryService newInstance(
            UserOrderHistoryApi api, AuthenticationStorage authStorage) {
        return new OrderHistoryService(api, authStorage);
    }

    @Override
    public OrderHistoryService get() {
        return newInstance(apiProvider.get(), authStorageProvider.get());
    }
}
