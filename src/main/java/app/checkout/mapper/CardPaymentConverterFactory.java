/*
 * Dagger factory that builds a new CardPaymentConverter each time get() runs. The converter needs
 * no dependencies, so one shared factory instance from getInstance() is enough.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class CardPaymentConverterFactory implements Factory<CardPaymentConverter>
{
    private static final class InstanceHolder
    {
        static final CardPaymentConverterFactory INSTANCE = new CardPaymentConverterFactory();
    }

    public static CardPaymentConverterFactory getInstance()
    {
        return CardPaymentConverterFactory.InstanceHolder.INSTANCE;
    }

    public static CardPaymentConverter newInstance()
    {
        return new CardPaymentConverter();
    }

    @Override
    public CardPaymentConverter get()
    {
        return newInstance();
    }
}
