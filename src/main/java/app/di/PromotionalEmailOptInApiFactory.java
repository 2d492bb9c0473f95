/*
 * Supplies the PromotionalEmailOptInApi by resolving a builder from app.api.builders and passing
 * it to ApiModule.providePromotionalEmailOptInApi, then null-checks the result.
 */
package app.di;

import com.evtetra.restapi.PromotionalEmailOptInApi;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class PromotionalEmailOptInApiFactory implements Factory<PromotionalEmailOptInApi> {
    /**
     * The builder class has the same simple name as this factory, so it is written fully qualified
     * throughout to avoid a clash with this class.
     */
    private final Provider<app.api.builders.PromotionalEmailOptInApiFactory> apiFactoryProvider;

    private PromotionalEmailOptInApiFactory(Provider<app.api.builders.PromotionalEmailOptInApiFactory> provider) {
        this.apiFactoryProvider = provider;
    }

    @Override
    public PromotionalEmailOptInApi get() {
        return providePromotionalEmailOptInApi(this.apiFactoryProvider.get());
    }

    public static PromotionalEmailOptInApiFactory create(Provider<app.api.builders.PromotionalEmailOptInApiFactory> provider) {
        return new PromotionalEmailOptInApiFactory(provider);
    }

    /**
     * Static, so callers that already hold the builder can get the API without a Provider.
     */
    public static PromotionalEmailOptInApi providePromotionalEmailOptInApi(app.api.builders.PromotionalEmailOptInApiFactory promotionalEmailOptInApiFactory) {
        return Preconditions.checkNotNullFromProvides(ApiModule.providePromotionalEmailOptInApi(promotionalEmailOptInApiFactory));
    }
}
