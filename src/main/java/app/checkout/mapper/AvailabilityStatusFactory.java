/*
 * Dagger factory that gives a new AvailabilityStatus converter on every get() call. The factory
 * itself is one shared instance, created lazily in the nested holder class.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class AvailabilityStatusFactory implements Factory<AvailabilityStatus>
{
    private static final class InstanceHolder
    {
        static final AvailabilityStatusFactory INSTANCE = new AvailabilityStatusFactory();
    }

    public static AvailabilityStatusFactory getInstance()
    {
        return AvailabilityStatusFactory.InstanceHolder.INSTANCE;
    }

    public static AvailabilityStatus newInstance()
    {
        return new AvailabilityStatus();
    }

    @Override
    public AvailabilityStatus get()
    {
        return newInstance();
    }
}
