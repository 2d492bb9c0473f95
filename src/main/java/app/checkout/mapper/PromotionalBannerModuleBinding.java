/*
 * Dagger factory whose get() builds a new DeliveryOptionsConverter on every call. The converter
 * has no dependencies, so the factory instance is shared lazily through the nested holder class.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class PromotionalBannerModuleBinding implements Factory<DeliveryOptionsConverter>
{
    private static final class InstanceHolder
    {
        static final PromotionalBannerModuleBinding INSTANCE = new PromotionalBannerModuleBinding();
    }

    public static PromotionalBannerModuleBinding getInstance()
    {
        return PromotionalBannerModuleBinding.InstanceHolder.INSTANCE;
    }

    public static DeliveryOptionsConverter newInstance()
    {
        return new DeliveryOptionsConverter();
    }

    @Override
    public DeliveryOptionsConverter get()
    {
        return newInstance();
    }
}
