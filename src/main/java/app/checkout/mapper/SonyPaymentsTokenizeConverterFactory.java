/*
 * Dagger factory that returns a new SonyPaymentsTokenizeConverter on every get(). The converter
 * takes no dependencies. The factory instance is created lazily the first time getInstance()
 * touches the holder class.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class SonyPaymentsTokenizeConverterFactory implements Factory<SonyPaymentsTokenizeConverter>
{
    private static final class InstanceHolder
    {
        static final SonyPaymentsTokenizeConverterFactory INSTANCE = new SonyPaymentsTokenizeConverterFactory();
    }

    public static SonyPaymentsTokenizeConverterFactory getInstance()
    {
        return SonyPaymentsTokenizeConverterFactory.InstanceHolder.INSTANCE;
    }

    public static SonyPaymentsTokenizeConverter newInstance()
    {
        return new SonyPaymentsTokenizeConverter();
    }

    @Override
    public SonyPaymentsTokenizeConverter get()
    {
        return newInstance();
    }
}
