package app.homepage.validation;

import dagger.internal.Factory;

/**
 * Stateless factory; the shared instance comes from getInstance(), and each get() returns a fresh
 * FenveLinValidator.
 */
public final class FenveLinValidatorFactory implements Factory<FenveLinValidator> {
    private static final class InstanceHolder {
        static final FenveLinValidatorFactory instance = new FenveLinValidatorFactory();
    }

    public static FenveLinValidatorFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static FenveLinValidator create() {
        return new FenveLinValidator();
    }

    @Override
    public FenveLinValidator get() {
        return create();
    }
}
