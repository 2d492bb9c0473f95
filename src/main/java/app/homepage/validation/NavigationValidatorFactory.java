/*
 * dagger Factory for NavigationValidator that returns a new validator from every get() call.
 */
package app.homepage.validation;

import dagger.internal.Factory;

public final class NavigationValidatorFactory implements Factory<NavigationValidator> {
    /**
     * The holder class is loaded only on the first getInstance() call, so the shared factory is
     * created lazily, once.
     */
    private static final class InstanceHolder {
        static final NavigationValidatorFactory instance = new NavigationValidatorFactory();
    }

    public static NavigationValidatorFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static NavigationValidator create() {
        return new NavigationValidator();
    }

    @Override
    public NavigationValidator get() {
        return create();
    }
}
