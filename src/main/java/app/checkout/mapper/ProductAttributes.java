/*
 * Dagger factory whose get() returns a new RefinementValueEvent, the converter from Cost lists to
 * CostBO lists, on every call. It needs no dependencies.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class ProductAttributes implements Factory<RefinementValueEvent>
{
    private static final class InstanceHolder
    {
        static final ProductAttributes INSTANCE = new ProductAttributes();
    }

    public static ProductAttributes getInstance()
    {
        return ProductAttributes.InstanceHolder.INSTANCE;
    }

    public static RefinementValueEvent newInstance()
    {
        return new RefinementValueEvent();
    }

    @Override
    public RefinementValueEvent get()
    {
        return newInstance();
    }
}
