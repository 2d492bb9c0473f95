/*
 * Puts dependencies into an IROAFragment by writing its fields directly, so those fields must be
 * visible within this package. Each static method sets one field from one argument and does
 * nothing else. The fragment therefore sees a dependency only after the matching method has run,
 * and the calls may come in any order.
 */
package com.evtetra.products.iroa;

import app.programs.IroaProgramSource;
import com.evtetra.analytics.PageViewTracker;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import devicelayout.DeviceMetricsProvider;
import tracking.ProductListTracker;
import app.factory.sales.ChannelsToolbarController;
import javax.inject.Provider;

public final class IROAFragmentInjector {
    /**
     * Stores the provider itself, not a value from it, so instances are obtained through it later.
     */
    public static void injectViewModelProvider(IROAFragment fragment, Provider<ChannelsToolbarController> provider) {
        fragment.eventBusProvider = provider;
    }

    public static void injectNavigator(IROAFragment fragment, DeviceMetricsProvider deviceMetricsProvider) {
        fragment.featureConfig = deviceMetricsProvider;
    }

    public static void injectAnalyticsTracker(IROAFragment fragment, ProductListTracker shoppingTracker) {
        fragment.shoppingTracker = shoppingTracker;
    }

    public static void injectImageLoader(IROAFragment fragment, IroaProgramSource iroaProgramSource) {
        fragment.iroaRepository = iroaProgramSource;
    }

    public static void injectAnalytics(IROAFragment fragment, PageViewTracker pageViewTracker) {
        fragment.analyticsTracker = pageViewTracker;
    }

    public static void injectExceptionLogger(IROAFragment fragment, RemoteHandledExceptionLogger remoteHandledExceptionLogger) {
        fragment.exceptionLogger = remoteHandledExceptionLogger;
    }
}
