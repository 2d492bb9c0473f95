package app.homepage.validation;

import dagger.internal.Factory;

/**
 * Stateless factory; the shared instance comes from getInstance(), and each get() returns a fresh
 * RenveToValidator, never a cached one.
 */
public final class RenveToValidatorFactory implements Factory<RenveToValidator> {
    private static final class InstanceHolder {
        static final RenveToValidatorFactory instance = new RenveToValidatorFactory();
    }

    public static RenveToValidatorFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static RenveToValidator create() {
        return new RenveToValidator();
    }

    @Override
    public RenveToValidator get() {
        return create();
    }
}
