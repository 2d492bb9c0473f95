/*
 * Dagger factory for DefaultCheckoutFactory. create stores four providers. Each get call resolves
 * the summary-builder source, the accessibility helper and the Context once, then builds a new
 * DefaultCheckoutFactory. The order-summary builder provider is handed over unresolved.
 * newInstance does the same construction from direct arguments.
 */
package app.checkout4;

import android.content.Context;

import com.evtetra.common.interfaces.AccessibilityHelper;

import app.checkout.modules.CheckoutSummaryBuilderProvider;

import checkout.modules2.OrderSummaryModule;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultCheckoutFactoryProvider implements Factory<DefaultCheckoutFactory> {
    private final Provider<CheckoutSummaryBuilderProvider> cartSourceProvider;
    private final Provider<AccessibilityHelper> accessibilityProvider;
    private final Provider<OrderSummaryModule.OrderSummaryBuilder> builderProvider;
    private final Provider<Context> contextProvider;

    /**
     * Private so that instances come only from create.
     */
    private DefaultCheckoutFactoryProvider(Provider<CheckoutSummaryBuilderProvider> cartSourceProvider,
                                           Provider<AccessibilityHelper> accessibilityProvider,
                                           Provider<OrderSummaryModule.OrderSummaryBuilder> builderProvider,
                                           Provider<Context> contextProvider
    ) {
        this.cartSourceProvider = cartSourceProvider;
        this.accessibilityProvider = accessibilityProvider;
        this.builderProvider = builderProvider;
        this.contextProvider = contextProvider;
    }

    public static DefaultCheckoutFactoryProvider create(Provider<CheckoutSummaryBuilderProvider> cartSourceProvider,
                                                        Provider<AccessibilityHelper> accessibilityProvider,
                                                        Provider<OrderSummaryModule.OrderSummaryBuilder> builderProvider,
                                                        Provider<Context> contextProvider
    ) {
        return new DefaultCheckoutFactoryProvider(cartSourceProvider, accessibilityProvider, builderProvider, contextProvider);
    }

    /**
     * The third parameter is a provider, not a builder, matching DefaultCheckoutFactory's
     * constructor.
     */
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
        // builderProvider is passed without calling get(): the dagger.internal.Provider is
        // accepted here as a javax.inject.Provider, so the factory calls get() itself each time
        // create runs. The other three values are fixed for the life of the returned factory.
        return newInstance(cartSourceProvider.get(), accessibilityProvider.get(), builderProvider, this.contextProvider.get());
    }
}
