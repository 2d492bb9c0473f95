/*
 * Dagger factory for CheckoutStateRestorer, whose two dependencies are treated differently. The
 * RegistrationFormBuilder stays behind its provider for the restorer to resolve later. The
 * FieldListExtractor is resolved on each get call and passed as an object. Each get therefore
 * yields a new restorer paired with whatever extractor the provider returns at that moment.
 */
package app.checkout.di;

import app.checkout.modules.RegistrationFormBuilder;
import app.module3.FieldListExtractor;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PriceSummaryFactory implements Factory<CheckoutStateRestorer> {
    private final Provider<RegistrationFormBuilder> registrationFormBuilderProvider;

    private final Provider<FieldListExtractor> fieldListExtractorProvider;

    private PriceSummaryFactory(Provider<RegistrationFormBuilder> registrationFormBuilderProvider,
            Provider<FieldListExtractor> fieldListExtractorProvider) {
        this.registrationFormBuilderProvider = registrationFormBuilderProvider;
        this.fieldListExtractorProvider = fieldListExtractorProvider;
    }

    @Override
    public CheckoutStateRestorer get() {
        // Only the extractor provider is invoked here. The form builder provider goes through as
        // is.
        return newInstance(registrationFormBuilderProvider, fieldListExtractorProvider.get());
    }

    public static PriceSummaryFactory create(
            Provider<RegistrationFormBuilder> registrationFormBuilderProvider,
            Provider<FieldListExtractor> fieldListExtractorProvider) {
        return new PriceSummaryFactory(registrationFormBuilderProvider, fieldListExtractorProvider);
    }

    /**
     * The second parameter is named like a provider but receives the already resolved
     * FieldListExtractor.
     */
    public static CheckoutStateRestorer newInstance(javax.inject.Provider<RegistrationFormBuilder> registrationFormBuilderProvider,
            FieldListExtractor fieldListExtractorProvider) {
        return new CheckoutStateRestorer(registrationFormBuilderProvider, fieldListExtractorProvider);
    }
}
