/*
 * Dagger factory for CheckoutComponent: create hands back one shared factory held lazily in
 * InstanceHolder, while get and newInstance build a new component on every call.
 */
package component;

import dagger.internal.Factory;

public final class CheckoutComponentFactory implements Factory<CheckoutComponent> {
    public static CheckoutComponentFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CheckoutComponent newInstance() {
        return new CheckoutComponent();
    }

    @Override
    public CheckoutComponent get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        static final CheckoutComponentFactory INSTANCE = new CheckoutComponentFactory();
    }
}
