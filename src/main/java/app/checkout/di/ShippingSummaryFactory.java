/*
 * Dagger factory for ExtraModuleMapper. Each get builds a new mapper that holds the
 * OrderConfirmationBuilder provider unresolved. The mapper therefore decides when, and how often,
 * a confirmation builder is obtained.
 */
package app.checkout.di;

import app.checkout.modules.OrderConfirmationBuilder;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShippingSummaryFactory implements Factory<ExtraModuleMapper> {
    private final Provider<OrderConfirmationBuilder> orderConfirmationBuilderProvider;

    private ShippingSummaryFactory(Provider<OrderConfirmationBuilder> orderConfirmationBuilderProvider) {
        this.orderConfirmationBuilderProvider = orderConfirmationBuilderProvider;
    }

    @Override
    public ExtraModuleMapper get() {
        return newInstance(orderConfirmationBuilderProvider);
    }

    public static ShippingSummaryFactory create(
            Provider<OrderConfirmationBuilder> orderConfirmationBuilderProvider) {
        return new ShippingSummaryFactory(orderConfirmationBuilderProvider);
    }

    /**
     * Takes the javax.inject provider type, which the stored dagger.internal provider satisfies,
     * so get can pass its field straight through.
     */
    public static ExtraModuleMapper newInstance(javax.inject.Provider<OrderConfirmationBuilder> orderConfirmationBuilderProvider) {
        return new ExtraModuleMapper(orderConfirmationBuilderProvider);
    }
}
