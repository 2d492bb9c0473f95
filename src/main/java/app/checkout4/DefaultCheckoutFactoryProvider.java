package app.checkout4;

import android.content.Context;

import com.evtetra.common.interfaces.AccessibilityHelper;

import app.checkout.modules.CheckoutSummaryBuilderProvider;

import checkout.modules2.OrderSummaryModule;

import yq0.e_2;
import yq0.j_2;

/**
 * Supplies a new DefaultCheckoutFactory on each get(), pulling fresh dependencies from the
 * providers.
 */
public final class DefaultCheckoutFactoryProvider implements e_2<DefaultCheckoutFactory> {
    private final j_2<CheckoutSummaryBuilderProvider> cartSourceProvider;
    private final j_2<AccessibilityHelper> accessibilityProvider;
    private final j_2<OrderSummaryModule.OrderSummaryBuilder> builderProvider;
    private final j_2<Context> contextProvider;

    private DefaultCheckoutFactoryProvider(j_2<CheckoutSummaryBuilderProvider> cartSourceProvider,
                                           j_2<AccessibilityHelper> accessibilityProvider,
                                           j_2<OrderSummaryModule.OrderSummaryBuilder> builderProvider,
                                           j_2<Context> contextProvider
    ) {
        this.cartSourceProvider = cartSourceProvider;
        this.accessibilityProvider = accessibilityProvider;
        this.builderProvider = builderProvider;
        this.contextProvider = contextProvider;
    }

    public static DefaultCheckoutFactoryProvider create(j_2<CheckoutSummaryBuilderProvider> cartSourceProvider,
                                                        j_2<AccessibilityHelper> accessibilityProvider,
                                                        j_2<OrderSummaryModule.OrderSummaryBuilder> builderProvider,
                                                        j_2<Context> contextProvider
    ) {
        return new DefaultCheckoutFactoryProvider(cartSourceProvider, accessibilityProvider, builderProvider, contextProvider);
    }

    public static DefaultCheckoutFactory newInstance(
            CheckoutSummaryBuilderProvider cartSource,
            AccessibilityHelper accessibility,
            javax.inject.Provider<OrderSummaryModule.OrderSummaryBuilder> builderProvider,
            Context context
    ) {
        return new DefaultCheckoutFactory(cartSource, accessibility, builderProvider, context);
    }

    @Override
    public DefaultCheckoutFactory get() {
        // builderProvider is passed as the provider itself, not resolved, so the factory can get a
        // new builder on each create().
        return newInstance(cartSourceProvider.get(), accessibilityProvider.get(), builderProvider, this.contextProvider.get());
    }
}
