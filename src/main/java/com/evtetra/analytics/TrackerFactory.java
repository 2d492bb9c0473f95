/*
 * Builds PageViewTracker instances for dependency injection from an event handler and a
 * CheckoutRequestBuilder provider. get resolves the handler at once. The request-builder provider
 * is handed over itself, so PageViewTracker resolves the builder only when it asks for one.
 */
package com.evtetra.analytics;

import app.alerts.CheckoutRequestBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackerFactory implements Factory<PageViewTracker> {
    private final Provider<CheckoutEventHandler> sinkProvider;

    private final Provider<CheckoutRequestBuilder> configProvider;

    private TrackerFactory(Provider<CheckoutEventHandler> provider, Provider<CheckoutRequestBuilder> provider2) {
        this.sinkProvider = provider;
        this.configProvider = provider2;
    }

    public static TrackerFactory create(Provider<CheckoutEventHandler> provider, Provider<CheckoutRequestBuilder> provider2) {
        return new TrackerFactory(provider, provider2);
    }

    public static PageViewTracker newInstance(CheckoutEventHandler checkoutEventHandler, javax.inject.Provider<CheckoutRequestBuilder> provider) {
        return new PageViewTracker(checkoutEventHandler, provider);
    }

    @Override
    public PageViewTracker get() {
        // Each get call resolves a handler, while configProvider is passed on unresolved.
        return newInstance(this.sinkProvider.get(), this.configProvider);
    }
}
