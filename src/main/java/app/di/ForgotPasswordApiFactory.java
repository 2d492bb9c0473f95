/*
 * Dagger factory for ForgotPasswordApi: get resolves a ForgotPasswordApiBuilder, and the static
 * provideForgotPasswordApi passes it to ApiModule.provideForgotPasswordApi and raises
 * NullPointerException on a null API, so injection sites never receive null.
 */
package app.di;

import app.api.builders.ForgotPasswordApiBuilder;

import com.evtetra.restapi.ForgotPasswordApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ForgotPasswordApiFactory implements Factory<ForgotPasswordApi> {

    private final Provider<ForgotPasswordApiBuilder> provider;

    private ForgotPasswordApiFactory(Provider<ForgotPasswordApiBuilder> provider) {
        this.provider = provider;
    }

    @Override
    public ForgotPasswordApi get() {
        return provideForgotPasswordApi(provider.get());
    }

    public static ForgotPasswordApiFactory create(Provider<ForgotPasswordApiBuilder> provider) {
        return new ForgotPasswordApiFactory(provider);
    }

    /**
     * The parameter is the resolved builder value, not its Provider.
     */
    public static ForgotPasswordApi provideForgotPasswordApi(ForgotPasswordApiBuilder provider) {
        return Preconditions.checkNotNullFromProvides(ApiModule.provideForgotPasswordApi(provider));
    }
}
