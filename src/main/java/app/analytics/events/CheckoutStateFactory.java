/*
 * Supplies user-attribute analytics builders from the same nine dependency types, in the same
 * order, as the checkout bundle factory. The constructor is private, so create is the way to
 * obtain the factory. get() resolves every provider and forwards the values to newInstance, which
 * calls the builder's constructor. newInstance can also be used directly when the values are
 * already at hand. No instance is kept, so every get() returns a new builder; whether the builders
 * share dependencies depends on the providers.
 */
package app.analytics.events;

import com.evtetra.common.interfaces.QvcAndroidUniqueAppIdProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.checkout3.AdobeAnalyticsUtils;
import app.checkout3.BreakpointResolver;
import app.checkout8.UserAuthInfo;
import app.analytics.adobe2.AnalyticsTracker;
import devicelayout.DeviceMetricsProvider;
import consent.OptInProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutStateFactory implements Factory<UserAttributesAnalyticsBuilder> {
    /**
     * Providers are kept instead of values so resolution is deferred to each get(); the fields
     * line up one to one with the builder's constructor parameters.
     */
    private final Provider<DeviceMetricsProvider> deviceMetricsProvider;

    private final Provider<BreakpointResolver> breakpointResolver;

    private final Provider<UserAuthInfo> userAuthInfo;

    private final Provider<AdobeAnalyticsUtils> adobeAnalyticsUtils;

    private final Provider<QvcAndroidUniqueAppIdProvider> qvcAndroidUniqueAppIdProvider;

    private final Provider<AnalyticsTracker> analyticsTracker;

    private final Provider<Storage<CheckoutBO>> checkoutBOStorage;

    private final Provider<OptInProvider> optInProvider;

    /**
     * Boxed so it can come from the graph like the others; it is unboxed in get(), where a null
     * result throws NullPointerException.
     */
    private final Provider<Boolean> forceOptIn;

    private CheckoutStateFactory(Provider<DeviceMetricsProvider> deviceMetricsProvider,
            Provider<BreakpointResolver> breakpointResolver, Provider<UserAuthInfo> userAuthInfo,
            Provider<AdobeAnalyticsUtils> adobeAnalyticsUtils,
            Provider<QvcAndroidUniqueAppIdProvider> qvcAndroidUniqueAppIdProvider,
            Provider<AnalyticsTracker> analyticsTracker, Provider<Storage<CheckoutBO>> checkoutBOStorage,
            Provider<OptInProvider> optInProvider, Provider<Boolean> forceOptIn) {
        this.deviceMetricsProvider = deviceMetricsProvider;
        this.breakpointResolver = breakpointResolver;
        this.userAuthInfo = userAuthInfo;
        this.adobeAnalyticsUtils = adobeAnalyticsUtils;
        this.qvcAndroidUniqueAppIdProvider = qvcAndroidUniqueAppIdProvider;
        this.analyticsTracker = analyticsTracker;
        this.checkoutBOStorage = checkoutBOStorage;
        this.optInProvider = optInProvider;
        this.forceOptIn = forceOptIn;
    }

    /**
     * Only stores the providers; none is called here, so a null one goes unnoticed until get()
     * dereferences it.
     */
    public static CheckoutStateFactory create(Provider<DeviceMetricsProvider> deviceMetricsProvider,
            Provider<BreakpointResolver> breakpointResolver, Provider<UserAuthInfo> userAuthInfo,
            Provider<AdobeAnalyticsUtils> adobeAnalyticsUtils,
            Provider<QvcAndroidUniqueAppIdProvider> qvcAndroidUniqueAppIdProvider,
            Provider<AnalyticsTracker> analyticsTracker, Provider<Storage<CheckoutBO>> checkoutBOStorage,
            Provider<OptInProvider> optInProvider, Provider<Boolean> forceOptIn) {
        return new CheckoutStateFactory(deviceMetricsProvider, breakpointResolver, userAuthInfo,
                adobeAnalyticsUtils, qvcAndroidUniqueAppIdProvider, analyticsTracker, checkoutBOStorage,
                optInProvider, forceOptIn);
    }

    /**
     * The path shared by get() and direct callers; the flag arrives as a primitive, so no unboxing
     * happens at this point.
     */
    public static UserAttributesAnalyticsBuilder newInstance(DeviceMetricsProvider deviceMetricsProvider,
            BreakpointResolver breakpointResolver, UserAuthInfo userAuthInfo,
            AdobeAnalyticsUtils adobeAnalyticsUtils, QvcAndroidUniqueAppIdProvider qvcAndroidUniqueAppIdProvider,
            AnalyticsTracker analyticsTracker, Storage<CheckoutBO> checkoutBOStorage,
            OptInProvider optInProvider, boolean forceOptIn) {
        return new UserAttributesAnalyticsBuilder(deviceMetricsProvider, breakpointResolver, userAuthInfo,
                adobeAnalyticsUtils, qvcAndroidUniqueAppIdProvider, analyticsTracker, checkoutBOStorage,
                optInProvider, forceOptIn);
    }

    @Override
    public UserAttributesAnalyticsBuilder get() {
        // Calls each provider once per invocation, left to right, and unboxes the final Boolean,
        // so Boolean.FALSE becomes false.
        return newInstance(deviceMetricsProvider.get(), breakpointResolver.get(), userAuthInfo.get(),
                adobeAnalyticsUtils.get(), qvcAndroidUniqueAppIdProvider.get(), analyticsTracker.get(),
                checkoutBOStorage.get(), optInProvider.get(), forceOptIn.get().booleanValue());
    }
}
