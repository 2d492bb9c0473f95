package app.di;

import com.evtetra.analytics.metrics.models.AnalyticsAuthenticationBO;
import com.evtetra.common.auth.ClearableAuthenticationStorage;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.checkout9.GuestCheckoutState;
import provision.InstanceProvider;
import provision.ProvisionChecks;
import provision.ProvisionFactory;
import app.checkout8.UserAuthInfo;

/**
 * Builds user authentication info from the analytics authentication storage, guest checkout state,
 * clearable authentication storage and checkout storage.
 */
public final class AuthenticationCoordinatorFactory implements ProvisionFactory<UserAuthInfo> {
  private final InstanceProvider<Storage<AnalyticsAuthenticationBO>> analyticsAuthenticationStorageProvider;

  private final InstanceProvider<GuestCheckoutState> sessionStorageProvider;

  private final InstanceProvider<ClearableAuthenticationStorage> authenticationStorageProvider;

  private final InstanceProvider<Storage<CheckoutBO>> checkoutStorageProvider;

  private AuthenticationCoordinatorFactory(
      InstanceProvider<Storage<AnalyticsAuthenticationBO>> analyticsAuthenticationStorageProvider,
      InstanceProvider<GuestCheckoutState> sessionStorageProvider,
      InstanceProvider<ClearableAuthenticationStorage> authenticationStorageProvider,
      InstanceProvider<Storage<CheckoutBO>> checkoutStorageProvider) {
    this.analyticsAuthenticationStorageProvider = analyticsAuthenticationStorageProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.authenticationStorageProvider = authenticationStorageProvider;
    this.checkoutStorageProvider = checkoutStorageProvider;
  }

  @Override
  public UserAuthInfo get() {
    // All four providers are queried on each call, in the order the analytics method expects.
    return provideAuthenticationCoordinator(analyticsAuthenticationStorageProvider.get(), sessionStorageProvider.get(), authenticationStorageProvider.get(), checkoutStorageProvider.get());
  }

  public static AuthenticationCoordinatorFactory create(
      InstanceProvider<Storage<AnalyticsAuthenticationBO>> analyticsAuthenticationStorageProvider,
      InstanceProvider<GuestCheckoutState> sessionStorageProvider,
      InstanceProvider<ClearableAuthenticationStorage> authenticationStorageProvider,
      InstanceProvider<Storage<CheckoutBO>> checkoutStorageProvider) {
    return new AuthenticationCoordinatorFactory(analyticsAuthenticationStorageProvider, sessionStorageProvider, authenticationStorageProvider, checkoutStorageProvider);
  }

  public static UserAuthInfo provideAuthenticationCoordinator(
      Storage<AnalyticsAuthenticationBO> analyticsAuthenticationStorage,
      GuestCheckoutState sessionStorage, ClearableAuthenticationStorage authenticationStorage,
      Storage<CheckoutBO> checkoutStorage) {
    // The analytics module creates the object; requireProvided fails injection if it returns
    // nothing.
    return ProvisionChecks.requireProvided(AnalyticsModule.analytics.createUserAuthInfo(analyticsAuthenticationStorage, sessionStorage, authenticationStorage, checkoutStorage));
  }
}
