package app.checkout3;

import network.model.ProductGallery;

import dagger.internal.Factory;

/**
 * Stateless singleton factory that returns a new ProductGallery on every get().
 */
public final class ShippingSummaryProvider implements Factory<ProductGallery> {
    private static final class InstanceHolder {
        static final ShippingSummaryProvider INSTANCE = new ShippingSummaryProvider();
    }

    public static ShippingSummaryProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ProductGallery create() {
        return new ProductGallery();
    }

    @Override
    public ProductGallery get() {
        return create();
    }
}
