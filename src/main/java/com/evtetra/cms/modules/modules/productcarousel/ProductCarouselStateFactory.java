/*
 * Returns a new NonEmptyRecommendationFilter on every get. The factory itself is a single shared
 * instance created lazily through InstanceHolder.
 */
package com.evtetra.cms.modules.modules.productcarousel;

import dagger.internal.Factory;

public final class ProductCarouselStateFactory implements Factory<NonEmptyRecommendationFilter> {
    @Override
    public NonEmptyRecommendationFilter get() {
        return ProductCarouselStateFactory.newInstance();
    }

    public static ProductCarouselStateFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static NonEmptyRecommendationFilter newInstance() {
        return new NonEmptyRecommendationFilter();
    }

    /**
     * The JVM initialises this holder class, and so creates INSTANCE, only when getInstance first
     * reads it.
     */
    private static final class InstanceHolder {
        static final ProductCarouselStateFactory INSTANCE = new ProductCarouselStateFactory();
    }
}
