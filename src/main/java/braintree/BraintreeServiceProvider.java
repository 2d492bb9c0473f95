package braintree;

import yq0.e_2;
import yq0.j_2;

public final class BraintreeServiceProvider implements e_2<GooglePayNonceListener> {
    private final j_2<GooglePayIntegrator> clientProvider;

    private BraintreeServiceProvider(j_2<GooglePayIntegrator> provider) {
        this.clientProvider = provider;
    }

    public static BraintreeServiceProvider create(j_2<GooglePayIntegrator> provider) {
        return new BraintreeServiceProvider(provider);
    }

    public static GooglePayNonceListener newInstance(GooglePayIntegrator googlePayIntegrator) {
        return new GooglePayNonceListener(googlePayIntegrator);
    }

    @Override
    public GooglePayNonceListener get() {
        return newInstance(this.clientProvider.get());
    }
}
