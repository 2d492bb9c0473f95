/*
 * Builds a WriteReviewRepository from a checkout storage and a user auth-token API, in the usual
 * Dagger factory shape. create keeps one provider for each dependency. get takes a value from both
 * providers and passes them to createInstance, which callers that already hold the objects can
 * also use directly.
 */
package app.checkout.factory3;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.questionsandanswers.api.bazaarvoice.BazaarVoiceUserAuthTokenApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticatedStorageFactory implements Factory<WriteReviewRepository> {
    private final Provider<Storage<CheckoutBO>> storageProvider;
    private final Provider<BazaarVoiceUserAuthTokenApi> authApiProvider;

    private AuthenticatedStorageFactory(Provider<Storage<CheckoutBO>> storageProvider, Provider<BazaarVoiceUserAuthTokenApi> authApiProvider) {
        this.storageProvider = storageProvider;
        this.authApiProvider = authApiProvider;
    }

    public static AuthenticatedStorageFactory create(Provider<Storage<CheckoutBO>> storageProvider, Provider<BazaarVoiceUserAuthTokenApi> authApiProvider) {
        return new AuthenticatedStorageFactory(storageProvider, authApiProvider);
    }

    public static WriteReviewRepository createInstance(Storage<CheckoutBO> storage, BazaarVoiceUserAuthTokenApi authTokenApi) {
        return new WriteReviewRepository(storage, authTokenApi);
    }

    @Override
    public WriteReviewRepository get() {
        // Each call asks both providers again and constructs a new repository; nothing is cached
        // here, so any sharing depends on what the providers return.
        return createInstance(this.storageProvider.get(), this.authApiProvider.get());
    }
}
