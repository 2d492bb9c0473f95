/*
 * Dagger factory that builds a PaymentMethodTokenizeConverter and hands it the
 * CardExpirationParser its constructor takes. create() stores the parser provider, and get()
 * resolves it on each call. So every call returns a new converter tied to whatever parser the
 * provider supplies then.
 */
package app.checkout.mapper;

import app.payment.CardExpirationParser;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentMethodTokenizeConverterFactory implements Factory<PaymentMethodTokenizeConverter>
{
    private final Provider<CardExpirationParser> expirationDateHelperProvider;

    private PaymentMethodTokenizeConverterFactory(Provider<CardExpirationParser> expirationDateHelperProvider) {
        this.expirationDateHelperProvider = expirationDateHelperProvider;
    }

    public static PaymentMethodTokenizeConverterFactory create(Provider<CardExpirationParser> expirationDateHelperProvider) {
        return new PaymentMethodTokenizeConverterFactory(expirationDateHelperProvider);
    }

    public static PaymentMethodTokenizeConverter newInstance(CardExpirationParser expirationDateHelper)
    {
        return new PaymentMethodTokenizeConverter(expirationDateHelper);
    }

    @Override
    public PaymentMethodTokenizeConverter get() {
        return newInstance(expirationDateHelperProvider.get());
    }
}
