/*
 * Provides PromotionalBannerValidator objects to dagger. getInstance() returns a single shared
 * factory, and each get() returns a validator built anew through create().
 */
package app.homepage.validation;

import dagger.internal.Factory;

public final class PromotionalBannerValidatorFactory implements Factory<PromotionalBannerValidator> {
    /**
     * Initialized lazily on first use of getInstance(), so the factory is constructed only once.
     */
    private static final class InstanceHolder {
        static final PromotionalBannerValidatorFactory instance = new PromotionalBannerValidatorFactory();
    }

    public static PromotionalBannerValidatorFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static PromotionalBannerValidator create() {
        return new PromotionalBannerValidator();
    }

    @Override
    public PromotionalBannerValidator get() {
        return create();
    }
}
