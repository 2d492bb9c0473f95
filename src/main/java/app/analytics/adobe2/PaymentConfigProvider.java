/*
 * Stateless Dagger-style factory for DefaultProductAttributeFormatter: create always returns one
 * shared factory instance, while get and newInstance each build a new formatter.
 */
package app.analytics.adobe2;

import dagger.internal.Factory;

public final class PaymentConfigProvider implements Factory<DefaultProductAttributeFormatter> {
    @Override
    public DefaultProductAttributeFormatter get() {
        return newInstance();
    }

    public static PaymentConfigProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultProductAttributeFormatter newInstance() {
        return new DefaultProductAttributeFormatter();
    }

    /**
     * The holder idiom defers building the shared factory until create first reads INSTANCE.
     */
    private static final class InstanceHolder {
        static final PaymentConfigProvider INSTANCE = new PaymentConfigProvider();
    }
}
