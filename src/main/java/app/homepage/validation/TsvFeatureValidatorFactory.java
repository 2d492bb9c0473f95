/*
 * Supplies TsvFeatureValidator instances for dagger. getInstance() returns the shared factory, and
 * get() delegates to create() for a new validator each time.
 */
package app.homepage.validation;

import dagger.internal.Factory;

public final class TsvFeatureValidatorFactory implements Factory<TsvFeatureValidator> {
    /**
     * Initialized only on the first getInstance() call, which builds the factory lazily.
     */
    private static final class InstanceHolder {
        static final TsvFeatureValidatorFactory instance = new TsvFeatureValidatorFactory();
    }

    public static TsvFeatureValidatorFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static TsvFeatureValidator create() {
        return new TsvFeatureValidator();
    }

    @Override
    public TsvFeatureValidator get() {
        return create();
    }
}
