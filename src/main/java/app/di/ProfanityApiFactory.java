package app.di;

import app.api.builders.ProfanityApiProvider;
import com.evtetra.restapi.ProfanityApi;
import inject.InstanceFactory;
import inject.Provider;
import inject.ProvisionChecks;

/**
 * Gets the ProfanityApi from ProfanityApiProvider through ApiModule; holds one provider, resolved
 * again on each get().
 */
public final class ProfanityApiFactory implements InstanceFactory<ProfanityApi> {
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
        // checkProvided is applied to the ApiModule result before it is handed to callers.
        return ProvisionChecks.checkProvided(ApiModule.provideProfanityApi(profanityApiProvider));
    }
}
