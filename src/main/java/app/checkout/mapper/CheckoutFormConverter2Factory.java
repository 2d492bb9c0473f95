/*
 * Dagger factory for CheckoutFormConverter2. It is package-private, so only code in this package
 * can create it. Each get() resolves the field extractor, address parser and phone formatter from
 * their providers and builds a new converter. Every injection point therefore gets its own handler
 * maps instead of sharing one instance.
 */
package app.checkout.mapper;

import app.module3.FieldListExtractor;

import phone.PhoneNumberFormatter;

final class CheckoutFormConverter2Factory implements dagger.internal.Factory<CheckoutFormConverter2> {
    private final dagger.internal.Provider<FieldListExtractor> sourceProvider;

    private final dagger.internal.Provider<AddressStringParser> helperProvider;

    private final dagger.internal.Provider<PhoneNumberFormatter> formatterProvider;

    private CheckoutFormConverter2Factory(dagger.internal.Provider<FieldListExtractor> sourceProvider,
                                         dagger.internal.Provider<AddressStringParser> helperProvider,
                                         dagger.internal.Provider<PhoneNumberFormatter> formatterProvider) {
        this.sourceProvider = sourceProvider;
        this.helperProvider = helperProvider;
        this.formatterProvider = formatterProvider;
    }

    /**
     * The only construction path, since the constructor is private. It just stores the three
     * providers and resolves nothing yet.
     */
    public static CheckoutFormConverter2Factory create(dagger.internal.Provider<FieldListExtractor> sourceProvider,
                                                      dagger.internal.Provider<AddressStringParser> helperProvider,
                                                      dagger.internal.Provider<PhoneNumberFormatter> formatterProvider) {
        return new CheckoutFormConverter2Factory(sourceProvider, helperProvider, formatterProvider);
    }

    /**
     * Argument order follows the converter's constructor: extractor, then parser, then formatter.
     * The parameter types differ, so a swapped order does not compile.
     */
    public static CheckoutFormConverter2 newInstance(FieldListExtractor checkoutSource,
                                                     AddressStringParser postalHelper, PhoneNumberFormatter phoneNormalizer) {
        return new CheckoutFormConverter2(checkoutSource, postalHelper, phoneNormalizer);
    }

    /**
     * Providers are resolved at each call, not cached.
     */
    @Override public CheckoutFormConverter2 get() {
        return newInstance(sourceProvider.get(), helperProvider.get(), formatterProvider.get());
    }
}
