package app.homepage.validation;

import dagger.internal.Factory;

/**
 * Stateless factory; getInstance() gives the shared one, and get() gives a new ZalroRexValidator.
 */
public final class ZalroRexValidatorFactory implements Factory<ZalroRexValidator> {
    private static final class InstanceHolder {
        static final ZalroRexValidatorFactory instance = new ZalroRexValidatorFactory();
    }

    public static ZalroRexValidatorFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static ZalroRexValidator create() {
        return new ZalroRexValidator();
    }

    @Override
    public ZalroRexValidator get() {
        return create();
    }
}
