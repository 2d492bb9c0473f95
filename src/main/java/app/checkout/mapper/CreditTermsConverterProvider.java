/*
 * Dependency-free Dagger factory for CreditTermsConverter2: getInstance hands out one shared
 * factory created on first use by the holder class, while get() and create() make a new converter
 * on every call.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class CreditTermsConverterProvider implements Factory<CreditTermsConverter2> {
    @Override
    public CreditTermsConverter2 get() {
        return create();
    }

    public static CreditTermsConverterProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static CreditTermsConverter2 create() {
        return new CreditTermsConverter2();
    }

    private static final class InstanceHolder {
        static final CreditTermsConverterProvider INSTANCE = new CreditTermsConverterProvider();
    }
}
