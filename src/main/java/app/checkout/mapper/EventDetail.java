/*
 * Dagger factory whose get() returns a new GooglePayDataConverter on each call. No dependencies
 * are needed, so the factory itself is shared through the holder class.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class EventDetail implements Factory<GooglePayDataConverter>
{
    private static final class InstanceHolder
    {
        static final EventDetail INSTANCE = new EventDetail();
    }

    public static EventDetail getInstance()
    {
        return InstanceHolder.INSTANCE;
    }

    public static GooglePayDataConverter newInstance()
    {
        return new GooglePayDataConverter();
    }

    @Override
    public GooglePayDataConverter get()
    {
        return newInstance();
    }
}
