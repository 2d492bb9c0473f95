/*
 * Supplies FourContainerValidator instances through the dagger Factory interface. Every get() call
 * builds a new validator via create().
 */
package app.homepage.validation;

import dagger.internal.Factory;

public final class FourContainerValidatorFactory implements Factory<FourContainerValidator> {
    /**
     * The JVM initializes this holder only on the first getInstance() call, so the shared factory
     * is built lazily and exactly once.
     */
    private static final class InstanceHolder {
        static final FourContainerValidatorFactory instance = new FourContainerValidatorFactory();
    }

    public static FourContainerValidatorFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static FourContainerValidator create() {
        return new FourContainerValidator();
    }

    @Override
    public FourContainerValidator get() {
        return create();
    }
}
