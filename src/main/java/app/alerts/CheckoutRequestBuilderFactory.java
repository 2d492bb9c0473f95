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

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a CheckoutRequestBuilder from twelve providers; every get() returns a new builder with
 * freshly resolved dependencies.
 */
public final class CheckoutRequestBuilderFactory implements e_2<CheckoutRequestBuilder> {
  private final j_2<DeviceMetricsProvider> deviceInfoProvider;

  private final j_2<UserAuthInfo> sessionProvider;

  private final j_2<BreakpointResolver> tokenProvider;

  private final j_2<QvcAndroidUniqueAppIdProvider> appIdProvider;

  private final j_2<String> clientIdProvider;

  private final j_2<AdobeAnalyticsUtils> addressProvider;

  private final j_2<AppConfiguration> profileProvider;

  private final j_2<Storage<CheckoutBO>> checkoutStorageProvider;

  private final j_2<PaymentProvider> paymentProvider;

  private final j_2<AnalyticsTracker> tokenRegistryProvider;

  private final j_2<OptInProvider> consentProvider;

  /**
   * Supplies the forceOptIn flag; it is unboxed in get(), so a null value throws
   * NullPointerException.
   */
  private final j_2<Boolean> forceOptInProvider;

  private CheckoutRequestBuilderFactory(j_2<DeviceMetricsProvider> provider,
      j_2<UserAuthInfo> provider2, j_2<BreakpointResolver> provider3,
      j_2<QvcAndroidUniqueAppIdProvider> provider4, j_2<String> provider5,
      j_2<AdobeAnalyticsUtils> provider6, j_2<AppConfiguration> provider7,
      j_2<Storage<CheckoutBO>> provider8, j_2<PaymentProvider> provider9,
      j_2<AnalyticsTracker> provider10, j_2<OptInProvider> provider11,
      j_2<Boolean> provider12) {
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

  /**
   * Static entry used to wire the factory; constructor argument order must match the builder's own
   * parameter order.
   */
  public static CheckoutRequestBuilderFactory create(j_2<DeviceMetricsProvider> provider,
      j_2<UserAuthInfo> provider2, j_2<BreakpointResolver> provider3,
      j_2<QvcAndroidUniqueAppIdProvider> provider4, j_2<String> provider5,
      j_2<AdobeAnalyticsUtils> provider6, j_2<AppConfiguration> provider7,
      j_2<Storage<CheckoutBO>> provider8, j_2<PaymentProvider> provider9,
      j_2<AnalyticsTracker> provider10, j_2<OptInProvider> provider11,
      j_2<Boolean> provider12) {
    return new CheckoutRequestBuilderFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
  }

  /**
   * Arguments go to the builder in the same order; swapping two of the same type would compile but
   * mix up dependencies.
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
    // Each provider is resolved at call time, so later changes to their sources show up in new
    // builders only.
    return newInstance(this.deviceInfoProvider.get(), this.sessionProvider.get(), this.tokenProvider.get(), this.appIdProvider.get(), this.clientIdProvider.get(), this.addressProvider.get(), this.profileProvider.get(), this.checkoutStorageProvider.get(), this.paymentProvider.get(), this.tokenRegistryProvider.get(), this.consentProvider.get(), this.forceOptInProvider.get().booleanValue());
  }
}
