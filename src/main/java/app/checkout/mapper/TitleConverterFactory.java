/*
 * Dagger factory whose get() returns a new TitleConverter on each call. The converter needs no
 * dependencies, so one lazily created factory instance serves all callers.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class TitleConverterFactory implements Factory<TitleConverter>
{
    private static final class InstanceHolder
    {
        static final TitleConverterFactory INSTANCE = new TitleConverterFactory();
    }

    public static TitleConverterFactory getInstance()
    {
        return TitleConverterFactory.InstanceHolder.INSTANCE;
    }

    public static TitleConverter newInstance()
    {
        return new TitleConverter();
    }

    @Override
    public TitleConverter get()
    {
        return newInstance();
    }
}
