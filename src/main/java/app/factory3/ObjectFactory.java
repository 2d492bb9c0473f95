package app.factory3;

import app.factory3.ProductReviewItemsBuilderFactory;

import dagger.internal.Factory;

/**
 * Every get() call builds a fresh ProductReviewItemsBuilderFactory; only the factory itself is a singleton, held
 * lazily by the holder class.
 */
public final class ObjectFactory implements Factory<ProductReviewItemsBuilderFactory> {

    public static ObjectFactory getInstance() {
        return SingletonHolder.instance;
    }

    private static final class SingletonHolder {
        static final ObjectFactory instance = new ObjectFactory();
    }

    public static ProductReviewItemsBuilderFactory createInstance() {
        return new ProductReviewItemsBuilderFactory();
    }

    @Override
    public ProductReviewItemsBuilderFactory get() {
        return createInstance();
    }
}
