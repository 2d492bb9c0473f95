/*
 * Dagger factory for DeliveryOptionApi: get resolves a DeliveryOptionApiBuilder, and the static
 * provideDeliveryOptionApi passes it to ApiModule.provideDeliveryOptionApi and raises
 * NullPointerException on a null API, so injection sites never receive null.
 */
package app.di;

import app.api.builders.DeliveryOptionApiBuilder;

import com.evtetra.restapi.DeliveryOptionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DeliveryOptionApiFactory implements Factory<DeliveryOptionApi> {

    private final Provider<DeliveryOptionApiBuilder> provider;

    private DeliveryOptionApiFactory(Provider<DeliveryOptionApiBuilder> provider) {
        this.provider = provider;
    }

    @Override
    public DeliveryOptionApi get() {
        return provideDeliveryOptionApi(provider.get());
    }

    public static DeliveryOptionApiFactory create(Provider<DeliveryOptionApiBuilder> provider) {
        return new DeliveryOptionApiFactory(provider);
    }

    /**
     * The parameter is the resolved builder value, not its Provider.
     */
    public static DeliveryOptionApi provideDeliveryOptionApi(DeliveryOptionApiBuilder provider) {
        return Preconditions.checkNotNullFromProvides(ApiModule.provideDeliveryOptionApi(provider));
    }
}
