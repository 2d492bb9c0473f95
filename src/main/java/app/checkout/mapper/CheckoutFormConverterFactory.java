/*
 * Dagger factory that builds a CheckoutFormConverter around a FieldListExtractor. create() stores
 * the extractor provider, and get() asks it for an extractor on each call. So every call gives a
 * new converter bound to the extractor the provider returns at that moment.
 */
package app.checkout.mapper;

import app.module3.FieldListExtractor;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutFormConverterFactory implements Factory<CheckoutFormConverter>
{
    private final Provider<FieldListExtractor> fieldListExtractorProvider;

    private CheckoutFormConverterFactory(Provider<FieldListExtractor> fieldListExtractorProvider) {
        this.fieldListExtractorProvider = fieldListExtractorProvider;
    }

    public static CheckoutFormConverterFactory create(Provider<FieldListExtractor> fieldListExtractorProvider) {
        return new CheckoutFormConverterFactory(fieldListExtractorProvider);
    }

    public static CheckoutFormConverter newInstance(FieldListExtractor fieldListExtractor)
    {
        return new CheckoutFormConverter(fieldListExtractor);
    }

    @Override
    public CheckoutFormConverter get() {
        return newInstance(fieldListExtractorProvider.get());
    }
}
