/*
 * Builds GooglePayNonceListener objects for Dagger: get takes one GooglePayIntegrator from the
 * stored provider and passes it to newInstance, which calls the listener's constructor. A new
 * listener is built on every get call, around whatever integrator the provider returns.
 */
package braintree;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BraintreeServiceProvider implements Factory<GooglePayNonceListener> {
    private final Provider<GooglePayIntegrator> clientProvider;

    private BraintreeServiceProvider(Provider<GooglePayIntegrator> provider) {
        this.clientProvider = provider;
    }

    public static BraintreeServiceProvider create(Provider<GooglePayIntegrator> provider) {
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
