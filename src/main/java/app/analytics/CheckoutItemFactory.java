/*
 * Dagger factory that builds an ErrorEventBuilder from a DeviceMetricsProvider and a
 * BreakpointResolver. create only stores the two providers. Each get() asks both providers for a
 * value, the metrics one first, and passes them to provideInstance. provideInstance can also be
 * called directly when both values are already at hand.
 */
package app.analytics;

import app.checkout3.BreakpointResolver;
import devicelayout.DeviceMetricsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("WeakerAccess")
public final class CheckoutItemFactory implements Factory<ErrorEventBuilder> {
    private final Provider<DeviceMetricsProvider> itemSourceProvider;
    private final Provider<BreakpointResolver> serviceProvider;

    private CheckoutItemFactory(Provider<DeviceMetricsProvider> itemSourceProvider, Provider<BreakpointResolver> serviceProvider) {
        this.itemSourceProvider = itemSourceProvider;
        this.serviceProvider = serviceProvider;
    }

    public static CheckoutItemFactory create(
            Provider<DeviceMetricsProvider> itemSourceProvider, Provider<BreakpointResolver> serviceProvider) {
        return new CheckoutItemFactory(itemSourceProvider, serviceProvider);
    }

    public static ErrorEventBuilder provideInstance(
            DeviceMetricsProvider itemSourceProvider, BreakpointResolver serviceProvider) {
        return new ErrorEventBuilder(itemSourceProvider, serviceProvider);
    }

    @Override
    public ErrorEventBuilder get() {
        // Each call constructs a new ErrorEventBuilder; this factory keeps no instance between
        // calls.
        return provideInstance(itemSourceProvider.get(), serviceProvider.get());
    }
}
