/*
 * Dagger factory that builds a FormDataConverter around a FieldListExtractor. create stores the
 * provider, and get asks it for an extractor on each call and passes that extractor to
 * newInstance, which calls the constructor directly.
 */
package app.checkout5;

import app.module3.FieldListExtractor;

public final class GatewayFactory implements dagger.internal.Factory<FormDataConverter> {

    private final dagger.internal.Provider<FieldListExtractor> gatewayProvider;

    private GatewayFactory(dagger.internal.Provider<FieldListExtractor> gatewayProvider) {
        this.gatewayProvider = gatewayProvider;
    }

    public static GatewayFactory create(dagger.internal.Provider<FieldListExtractor> gatewayProvider) {
        return new GatewayFactory(gatewayProvider);
    }

    public static FormDataConverter newInstance(FieldListExtractor gateway) {
        return new FormDataConverter(gateway);
    }

    @Override
    public FormDataConverter get() {
        return newInstance(gatewayProvider.get());
    }

}
