/*
 * Dagger factory whose get() returns a new SizeConverter on each call. With no dependencies, the
 * factory itself is shared through a lazily loaded holder class.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class SizeConverterFactory implements Factory<SizeConverter>
{
    private static final class InstanceHolder
    {
        static final SizeConverterFactory INSTANCE = new SizeConverterFactory();
    }

    public static SizeConverterFactory getInstance()
    {
        return SizeConverterFactory.InstanceHolder.INSTANCE;
    }

    public static SizeConverter newInstance() {
        return new SizeConverter();
    }

    @Override
    public SizeConverter get() {
        return newInstance();
    }
}
