/*
 * Supplies analytics builders for the dependency graph. Nine providers are held, one per builder
 * dependency; get() draws one value from each and passes them in a fixed positional order to
 * newInstance, which calls the builder's constructor. The constructor is private, so create is the
 * way to obtain the factory. newInstance can also be called directly with resolved values,
 * skipping the providers. Nothing is cached, so each get() yields a new builder, though its
 * dependencies are only as fresh as their providers make them.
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

public final class CheckoutBundleFactory implements Factory<AdobeAnalyticsBuilder> {
    /**
     * Fields hold providers, not values, so each dependency is resolved at get() time rather than
     * when the factory is made; the nine fields map one to one onto the builder's constructor
     * parameters.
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
     * A boxed flag; get() unboxes it with booleanValue(), so a provider that returns null throws
     * NullPointerException there.
     */
    private final Provider<Boolean> forceOptIn;

    private CheckoutBundleFactory(Provider<DeviceMetricsProvider> deviceMetricsProvider,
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
     * Stores the providers as given without calling any of them; a null provider surfaces only
     * when get() dereferences it.
     */
    public static CheckoutBundleFactory create(Provider<DeviceMetricsProvider> deviceMetricsProvider,
            Provider<BreakpointResolver> breakpointResolver, Provider<UserAuthInfo> userAuthInfo,
            Provider<AdobeAnalyticsUtils> adobeAnalyticsUtils,
            Provider<QvcAndroidUniqueAppIdProvider> qvcAndroidUniqueAppIdProvider,
            Provider<AnalyticsTracker> analyticsTracker, Provider<Storage<CheckoutBO>> checkoutBOStorage,
            Provider<OptInProvider> optInProvider, Provider<Boolean> forceOptIn) {
        return new CheckoutBundleFactory(deviceMetricsProvider, breakpointResolver, userAuthInfo,
                adobeAnalyticsUtils, qvcAndroidUniqueAppIdProvider, analyticsTracker, checkoutBOStorage,
                optInProvider, forceOptIn);
    }

    /**
     * Builds straight from resolved values with the flag already unboxed; get() delegates here, so
     * both paths construct the builder the same way.
     */
    public static AdobeAnalyticsBuilder newInstance(DeviceMetricsProvider deviceMetricsProvider,
            BreakpointResolver breakpointResolver, UserAuthInfo userAuthInfo,
            AdobeAnalyticsUtils adobeAnalyticsUtils, QvcAndroidUniqueAppIdProvider qvcAndroidUniqueAppIdProvider,
            AnalyticsTracker analyticsTracker, Storage<CheckoutBO> checkoutBOStorage,
            OptInProvider optInProvider, boolean forceOptIn) {
        return new AdobeAnalyticsBuilder(deviceMetricsProvider, breakpointResolver, userAuthInfo,
                adobeAnalyticsUtils, qvcAndroidUniqueAppIdProvider, analyticsTracker, checkoutBOStorage,
                optInProvider, forceOptIn);
    }

    @Override
    public AdobeAnalyticsBuilder get() {
        // Each provider is queried once per call, in parameter order; the last result is unboxed,
        // so a provider yielding Boolean.TRUE passes true.
        return newInstance(deviceMetricsProvider.get(), breakpointResolver.get(), userAuthInfo.get(),
                adobeAnalyticsUtils.get(), qvcAndroidUniqueAppIdProvider.get(), analyticsTracker.get(),
                checkoutBOStorage.get(), optInProvider.get(), forceOptIn.get().booleanValue());
    }
}
