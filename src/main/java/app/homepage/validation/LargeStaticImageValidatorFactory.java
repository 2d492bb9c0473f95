/*
 * Provides LargeStaticImageValidator objects for dagger. getInstance() hands out one shared
 * factory, and get() returns a newly built validator each time.
 */
package app.homepage.validation;

import dagger.internal.Factory;

public final class LargeStaticImageValidatorFactory implements Factory<LargeStaticImageValidator> {
    /**
     * Initialized on first access, which makes creation of the shared factory lazy and happen
     * once.
     */
    private static final class InstanceHolder {
        static final LargeStaticImageValidatorFactory instance = new LargeStaticImageValidatorFactory();
    }

    public static LargeStaticImageValidatorFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static LargeStaticImageValidator create() {
        return new LargeStaticImageValidator();
    }

    @Override
    public LargeStaticImageValidator get() {
        return create();
    }
}
