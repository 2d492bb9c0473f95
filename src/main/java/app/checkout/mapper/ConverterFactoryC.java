/*
 * Dagger factory for PhoneCustomerDataValidationConverter, which needs no dependencies. The
 * factory itself is a lazily created singleton, but each get() returns a new converter.
 */
package app.checkout.mapper;

public final class ConverterFactoryC implements dagger.internal.Factory<PhoneCustomerDataValidationConverter> {

    public static ConverterFactoryC getInstance() { return ConverterFactoryCHolder.INSTANCE; }

    public static PhoneCustomerDataValidationConverter createNew() {
        return new PhoneCustomerDataValidationConverter();
    }

    @Override public PhoneCustomerDataValidationConverter get() {
        return createNew();
    }

    /**
     * Holder class: INSTANCE is created on first use of getInstance.
     */
    private static final class ConverterFactoryCHolder {
        static final ConverterFactoryC INSTANCE = new ConverterFactoryC();
    }
}
