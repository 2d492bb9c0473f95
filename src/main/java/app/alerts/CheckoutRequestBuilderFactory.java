/*
 * Dagger factory that creates a new CheckoutRequestBuilder from twelve providers. get resolves
 * every provider on each call and passes the results in constructor order, unboxing the Boolean
 * provider for the force-opt-in flag. create wraps a set of providers into a factory, while
 * newInstance builds a builder directly from values that are already resolved.
 */
package app.alerts;

import com.evtetra.common.interfaces.QvcAndroidUniqueAppIdProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.analytics.adobe2.AnalyticsTracker;
import app.checkout3.AdobeAnalyticsUtils;
import app.checkout3.BreakpointResolver;
import app.checkout3.PaymentProvider;
import app.checkout8.UserAuthInfo;
import config.AppConfiguration;
import consent.OptInProvider;
import devicelayout.DeviceMetricsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutRequestBuilderFactory implements Factory<CheckoutRequestBuilder> {
  private final Provider<DeviceMetricsProvider> deviceInfoProvider;

  private final Provider<UserAuthInfo> sessionProvider;

  private final Provider<BreakpointResolver> tokenProvider;

  private final Provider<QvcAndroidUniqueAppIdProvider> appIdProvider;

  /**
   * Supplies the plain client id string, passed fifth to the builder.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<AdobeAnalyticsUtils> addressProvider;

  private final Provider<AppConfiguration> profileProvider;

  private final Provider<Storage<CheckoutBO>> checkoutStorageProvider;

  private final Provider<PaymentProvider> paymentProvider;

  /**
   * Supplies the AnalyticsTracker that the builder stores as userStatusProvider.
   */
  private final Provider<AnalyticsTracker> tokenRegistryProvider;

  private final Provider<OptInProvider> consentProvider;

  /**
   * Unboxed with booleanValue in get, so a null from this provider would throw
   * NullPointerException there.
   */
  private final Provider<Boolean> forceOptInProvider;

  /**
   * Private, so instances come only from create.
   */
  private CheckoutRequestBuilderFactory(Provider<DeviceMetricsProvider> provider,
      Provider<UserAuthInfo> provider2, Provider<BreakpointResolver> provider3,
      Provider<QvcAndroidUniqueAppIdProvider> provider4, Provider<String> provider5,
      Provider<AdobeAnalyticsUtils> provider6, Provider<AppConfiguration> provider7,
      Provider<Storage<CheckoutBO>> provider8, Provider<PaymentProvider> provider9,
      Provider<AnalyticsTracker> provider10, Provider<OptInProvider> provider11,
      Provider<Boolean> provider12) {
    this.deviceInfoProvider = provider;
    this.sessionProvider = provider2;
    this.tokenProvider = provider3;
    this.appIdProvider = provider4;
    this.clientIdProvider = provider5;
    this.addressProvider = provider6;
    this.profileProvider = provider7;
    this.checkoutStorageProvider = provider8;
    this.paymentProvider = provider9;
    this.tokenRegistryProvider = provider10;
    this.consentProvider = provider11;
    this.forceOptInProvider = provider12;
  }

  public static CheckoutRequestBuilderFactory create(Provider<DeviceMetricsProvider> provider,
      Provider<UserAuthInfo> provider2, Provider<BreakpointResolver> provider3,
      Provider<QvcAndroidUniqueAppIdProvider> provider4, Provider<String> provider5,
      Provider<AdobeAnalyticsUtils> provider6, Provider<AppConfiguration> provider7,
      Provider<Storage<CheckoutBO>> provider8, Provider<PaymentProvider> provider9,
      Provider<AnalyticsTracker> provider10, Provider<OptInProvider> provider11,
      Provider<Boolean> provider12) {
    return new CheckoutRequestBuilderFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
  }

  /**
   * The argument order matches the CheckoutRequestBuilder constructor, and z becomes its
   * forceOptIn flag.
   */
  public static CheckoutRequestBuilder newInstance(DeviceMetricsProvider deviceMetricsProvider,
      UserAuthInfo userAuthInfo, BreakpointResolver breakpointResolver,
      QvcAndroidUniqueAppIdProvider qvcAndroidUniqueAppIdProvider, String str,
      AdobeAnalyticsUtils adobeAnalyticsUtils, AppConfiguration appConfiguration,
      Storage<CheckoutBO> storage, PaymentProvider paymentProvider, AnalyticsTracker analyticsTracker,
      OptInProvider optInProvider, boolean z) {
    return new CheckoutRequestBuilder(deviceMetricsProvider, userAuthInfo, breakpointResolver, qvcAndroidUniqueAppIdProvider, str, adobeAnalyticsUtils, appConfiguration, storage, paymentProvider, analyticsTracker, optInProvider, z);
  }

  @Override
  public CheckoutRequestBuilder get() {
    // Each call resolves all twelve providers and returns a new builder, so builders never share
    // their setter-held fields; whether the dependencies themselves are shared depends on the
    // providers.
    return newInstance(this.deviceInfoProvider.get(), this.sessionProvider.get(), this.tokenProvider.get(), this.appIdProvider.get(), this.clientIdProvider.get(), this.addressProvider.get(), this.profileProvider.get(), this.checkoutStorageProvider.get(), this.paymentProvider.get(), this.tokenRegistryProvider.get(), this.consentProvider.get(), this.forceOptInProvider.get().booleanValue());
  }
}
