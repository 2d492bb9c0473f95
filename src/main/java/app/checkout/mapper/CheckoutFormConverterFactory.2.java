package app.checkout.mapper;

import app.module3.FieldListExtractor;

import phone.PhoneNormalizer;

/**
 * Builds a new CheckoutFormConverter2 on every get, so converters from separate gets share no
 * handler state.
 */
public final class CheckoutFormConverterFactory implements dagger.internal.Factory<CheckoutFormConverter2> {
    private final dagger.internal.Provider<FieldListExtractor> sourceProvider;

    private final dagger.internal.Provider<StatelessObjectC> helperProvider;

    private final dagger.internal.Provider<PhoneNormalizer> formatterProvider;

    private CheckoutFormConverterFactory(dagger.internal.Provider<FieldListExtractor> sourceProvider,
                                         dagger.internal.Provider<StatelessObjectC> helperProvider,
                                         dagger.internal.Provider<PhoneNormalizer> formatterProvider) {
        this.sourceProvider = sourceProvider;
        this.helperProvider = helperProvider;
        this.formatterProvider = formatterProvider;
    }

    public static CheckoutFormConverterFactory create(dagger.internal.Provider<FieldListExtractor> sourceProvider,
                                                      dagger.internal.Provider<StatelessObjectC> helperProvider,
                                                      dagger.internal.Provider<PhoneNormalizer> formatterProvider) {
        return new CheckoutFormConverterFactory(sourceProvider, helperProvider, formatterProvider);
    }

    /**
     * Argument order is extractor, postal helper, phone normalizer, matching the converter's
     * constructor.
     */
    public static CheckoutFormConverter2 newInstance(FieldListExtractor checkoutSource,
                                                     StatelessObjectC postalHelper, PhoneNormalizer phoneNormalizer) {
        return new CheckoutFormConverter2(checkoutSource, postalHelper, phoneNormalizer);
    }

    @Override public CheckoutFormConverter2 get() {
        return newInstance(sourceProvider.get(), helperProvider.get(), formatterProvider.get());
    }
}
