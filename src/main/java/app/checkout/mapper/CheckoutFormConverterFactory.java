package app.checkout.mapper;

import app.module3.FieldListExtractor;
import yq0.e_2;
import yq0.j_2;

/**
 * Factory for CheckoutFormConverter. It resolves the FieldListExtractor from its provider on each
 * get() and builds a new converter each time.
 */
public final class CheckoutFormConverterFactory implements e_2<CheckoutFormConverter>
{
    private final j_2<FieldListExtractor> fieldListExtractorProvider;

    private CheckoutFormConverterFactory(j_2<FieldListExtractor> fieldListExtractorProvider) {
        this.fieldListExtractorProvider = fieldListExtractorProvider;
    }

    public static CheckoutFormConverterFactory create(j_2<FieldListExtractor> fieldListExtractorProvider) {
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
