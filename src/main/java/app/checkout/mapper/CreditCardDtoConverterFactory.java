/*
 * Dagger factory for CreditCardDtoConverter. It is a single shared factory created on first use,
 * yet each get() returns a new converter.
 */
package app.checkout.mapper;

public final class CreditCardDtoConverterFactory implements dagger.internal.Factory<CreditCardDtoConverter> {

    public static CreditCardDtoConverterFactory getInstance() { return CreditCardDtoHolder.INSTANCE; }

    public static CreditCardDtoConverter createNew() {
        return new CreditCardDtoConverter();
    }

    @Override public CreditCardDtoConverter get() {
        return createNew();
    }

    private static final class CreditCardDtoHolder {
        static final CreditCardDtoConverterFactory INSTANCE = new CreditCardDtoConverterFactory();
    }
}
