/*
 * Adapts a GooglePayNonceListener into a PaymentMethodNonceListener for Dagger. get() resolves the
 * listener from its provider and passes it to the static provideViewModel, which calls
 * LinkFactory.provideViewModel. The static method also serves callers that already hold a
 * listener.
 */
package app.di14;

import braintree.GooglePayNonceListener;

import payments.PaymentMethodNonceListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelModule_ProvideViewModelFactory implements Factory<PaymentMethodNonceListener> {
    private final Provider<GooglePayNonceListener> nonceListenerProvider;

    private ViewModelModule_ProvideViewModelFactory(Provider<GooglePayNonceListener> nonceListenerProvider) {
        this.nonceListenerProvider = nonceListenerProvider;
    }

    @Override
    public PaymentMethodNonceListener get() {
        return provideViewModel(this.nonceListenerProvider.get());
    }

    public static ViewModelModule_ProvideViewModelFactory create(Provider<GooglePayNonceListener> nonceListenerProvider) {
        return new ViewModelModule_ProvideViewModelFactory(nonceListenerProvider);
    }

    public static PaymentMethodNonceListener provideViewModel(GooglePayNonceListener nonceListener) {
        // A null from LinkFactory is turned into a NullPointerException rather than bound.
        return Preconditions.checkNotNullFromProvides(LinkFactory.provideViewModel(nonceListener));
    }
}
