package app.checkout.mapper;

import app.payment.CardExpirationParser;
import yq0.e_2;
import yq0.j_2;

/**
 * Factory for PaymentMethodTokenizeConverter. The CardExpirationParser is fetched from its
 * provider on each get(), and a new converter is created every time.
 */
public final class PaymentMethodTokenizeConverterFactory implements e_2<PaymentMethodTokenizeConverter>
{
    private final j_2<CardExpirationParser> expirationDateHelperProvider;

    private PaymentMethodTokenizeConverterFactory(j_2<CardExpirationParser> expirationDateHelperProvider) {
        this.expirationDateHelperProvider = expirationDateHelperProvider;
    }

    public static PaymentMethodTokenizeConverterFactory create(j_2<CardExpirationParser> expirationDateHelperProvider) {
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
