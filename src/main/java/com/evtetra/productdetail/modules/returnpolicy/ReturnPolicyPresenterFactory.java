/*
 * Builds a ReturnPolicyAnalyticsEmitter from an AdobeAnalyticsBuilder source, a
 * CheckoutEventHandler and a PreviousPageNameProvider. Each get() returns a new emitter. The
 * builder source is handed over as a provider rather than as a resolved value, unlike the other
 * two dependencies.
 */
package com.evtetra.productdetail.modules.returnpolicy;

import app.checkout3.PreviousPageNameProvider;

import com.evtetra.analytics.CheckoutEventHandler;

import app.analytics.events.AdobeAnalyticsBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReturnPolicyPresenterFactory implements Factory<ReturnPolicyAnalyticsEmitter> {
    /**
     * This provider is never resolved here; the emitter receives it as is, so obtaining a builder
     * is left to the emitter.
     */
    private final Provider<AdobeAnalyticsBuilder> linkClickModelBuilderProvider;

    private final Provider<CheckoutEventHandler> analytics;

    private final Provider<PreviousPageNameProvider> dataSource;

    private ReturnPolicyPresenterFactory(Provider<AdobeAnalyticsBuilder> linkClickModelBuilderProvider,
                                         Provider<CheckoutEventHandler> analyticsProvider,
                                         Provider<PreviousPageNameProvider> dataSource) {

        this.linkClickModelBuilderProvider = linkClickModelBuilderProvider;
        this.analytics = analyticsProvider;
        this.dataSource = dataSource;
    }

    @Override
    public ReturnPolicyAnalyticsEmitter get() {
        // Only analytics and dataSource are resolved on each call. The dagger.internal.Provider
        // field is accepted where newInstance expects a javax.inject.Provider.
        return newInstance(linkClickModelBuilderProvider, analytics.get(), dataSource.get());
    }

    public static ReturnPolicyPresenterFactory create(Provider<AdobeAnalyticsBuilder> linkClickModelBuilderProvider,
                                                      Provider<CheckoutEventHandler> analyticsProvider, Provider<PreviousPageNameProvider> dataSource) {
        return new ReturnPolicyPresenterFactory(linkClickModelBuilderProvider, analyticsProvider, dataSource);
    }

    public static ReturnPolicyAnalyticsEmitter newInstance(javax.inject.Provider<AdobeAnalyticsBuilder> linkClickModelBuilderProvider,
                                                           CheckoutEventHandler analyticsProvider, PreviousPageNameProvider dataSource) {
        return new ReturnPolicyAnalyticsEmitter(linkClickModelBuilderProvider, analyticsProvider, dataSource);
    }
}
