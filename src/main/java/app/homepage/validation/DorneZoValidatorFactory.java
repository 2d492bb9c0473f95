package app.homepage.validation;

import dagger.internal.Factory;

/**
 * Stateless factory; the shared instance comes from getInstance(), and each get() returns a fresh
 * DorneZoValidator.
 */
public final class DorneZoValidatorFactory implements Factory<DorneZoValidator> {
    private static final class InstanceHolder {
        static final DorneZoValidatorFactory instance = new DorneZoValidatorFactory();
    }

    public static DorneZoValidatorFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static DorneZoValidator create() {
        return new DorneZoValidator();
    }

    @Override
    public DorneZoValidator get() {
        return create();
    }
}
