/*
 * Supplies the ProfanityApi by resolving a ProfanityApiProvider and handing it to
 * ApiModule.provideProfanityApi.
 */
package app.di;

import app.api.builders.ProfanityApiProvider;
import com.evtetra.restapi.ProfanityApi;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ProfanityApiFactory implements Factory<ProfanityApi> {
    /**
     * This provides the builder, not the API; it is resolved on every get(), so each call asks
     * ApiModule to produce the API again.
     */
    private final Provider<ProfanityApiProvider> profanityApiProviderProvider;

    private ProfanityApiFactory(Provider<ProfanityApiProvider> provider) {
        this.profanityApiProviderProvider = provider;
    }

    @Override
    public ProfanityApi get() {
        return provideProfanityApi(this.profanityApiProviderProvider.get());
    }

    public static ProfanityApiFactory create(Provider<ProfanityApiProvider> provider) {
        return new ProfanityApiFactory(provider);
    }

    public static ProfanityApi provideProfanityApi(ProfanityApiProvider profanityApiProvider) {
        // checkNotNullFromProvides is applied to the ApiModule result before it is handed to callers.
        return Preconditions.checkNotNullFromProvides(ApiModule.provideProfanityApi(profanityApiProvider));
    }
}
