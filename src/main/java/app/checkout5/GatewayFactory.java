package app.checkout5;

import app.module3.FieldListExtractor;

/**
 * Factory that creates a new FormDataConverter from the provided FieldListExtractor on every call.
 */
public final class GatewayFactory implements yq0.e_2<FormDataConverter> {

    private final yq0.j_2<FieldListExtractor> gatewayProvider;

    private GatewayFactory(yq0.j_2<FieldListExtractor> gatewayProvider) {
        this.gatewayProvider = gatewayProvider;
    }

    public static GatewayFactory create(yq0.j_2<FieldListExtractor> gatewayProvider) {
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
