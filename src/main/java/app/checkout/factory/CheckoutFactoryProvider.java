/*
 * Supplies CategoryResult through dagger's Factory, creating a new one on every get() while
 * sharing a single stateless provider.
 */
package app.checkout.factory;

import dagger.internal.Factory;

public final class CheckoutFactoryProvider implements Factory<CategoryResult> {
    @Override public CategoryResult get() {
        return newInstance();
    }

    public static CheckoutFactoryProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static CategoryResult newInstance() {
        return new CategoryResult();
    }

    /**
     * INSTANCE is created when the JVM initializes this nested class, which first happens when
     * create() reads it.
     */
    private static final class InstanceHolder {
        static final CheckoutFactoryProvider INSTANCE = new CheckoutFactoryProvider();
    }
}
