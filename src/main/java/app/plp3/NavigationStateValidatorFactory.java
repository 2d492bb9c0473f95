/*
 * Hands out one shared factory instance, created the first time create() touches Holder, while
 * every get() or newInstance() call builds a new NavigationStateValidator.
 */
package app.plp3;

import dagger.internal.Factory;

public final class NavigationStateValidatorFactory implements Factory<NavigationStateValidator> {

    private static final class Holder {
        static final NavigationStateValidatorFactory INSTANCE = new NavigationStateValidatorFactory();
    }

    public static NavigationStateValidatorFactory create() {
        return Holder.INSTANCE;
    }

    public static NavigationStateValidator newInstance() {
        return new NavigationStateValidator();
    }

    @Override
    public NavigationStateValidator get() {
        return newInstance();
    }
}
