/*
 * Dagger factory for AccountSetupRequestBuilder. create keeps three providers, and each get()
 * resolves all three and passes them to newInstance. Every call therefore yields a new builder
 * with its own flow type and fields rather than a shared one.
 */
package accountsetup;

import app.checkout8.UserAuthInfo;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountSetupRequestBuilderFactory implements Factory<AccountSetupRequestBuilder> {
    private final Provider<UserAuthInfo> sessionProvider;

    private final Provider<CheckoutTypeStore> resourceProvider;

    private final Provider<Storage<CheckoutBO>> checkoutStorage;

    private AccountSetupRequestBuilderFactory(Provider<UserAuthInfo> sessionProvider, Provider<CheckoutTypeStore> resourceProvider, Provider<Storage<CheckoutBO>> checkoutStorage) {
        this.sessionProvider = sessionProvider;
        this.resourceProvider = resourceProvider;
        this.checkoutStorage = checkoutStorage;
    }

    public static AccountSetupRequestBuilderFactory create(Provider<UserAuthInfo> sessionProvider, Provider<CheckoutTypeStore> resourceProvider, Provider<Storage<CheckoutBO>> checkoutStorage) {
        return new AccountSetupRequestBuilderFactory(sessionProvider, resourceProvider, checkoutStorage);
    }

    /**
     * Builds directly from already resolved dependencies; the argument order must match the
     * builder's constructor: session, checkout type store, checkout storage.
     */
    public static AccountSetupRequestBuilder newInstance(UserAuthInfo sessionProvider, CheckoutTypeStore resourceProvider, Storage<CheckoutBO> checkoutStorage) {
        return new AccountSetupRequestBuilder(sessionProvider, resourceProvider, checkoutStorage);
    }

    @Override
    public AccountSetupRequestBuilder get() {
        // The providers are resolved left to right on every call; nothing is cached here.
        return newInstance(sessionProvider.get(), resourceProvider.get(), checkoutStorage.get());
    }
}
