/*
 * Provides StaticContentValidator objects to dagger. The factory is shared, and get() builds a new
 * validator on each call.
 */
package app.homepage.validation;

import dagger.internal.Factory;

public final class StaticContentValidatorFactory implements Factory<StaticContentValidator> {
    /**
     * Created once, lazily, when getInstance() first loads this holder class.
     */
    private static final class InstanceHolder {
        static final StaticContentValidatorFactory instance = new StaticContentValidatorFactory();
    }

    public static StaticContentValidatorFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static StaticContentValidator create() {
        return new StaticContentValidator();
    }

    @Override
    public StaticContentValidator get() {
        return create();
    }
}
