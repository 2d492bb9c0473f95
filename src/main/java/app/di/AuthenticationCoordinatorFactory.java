/*
 * Creates a UserAuthInfo on each get() by pulling the analytics, guest-checkout, clearable-auth
 * and checkout storages from their providers and passing them to the analytics module's provide
 * method. Instances come only from create, since the constructor is private.
 */
package app.di;

import com.evtetra.analytics.metrics.models.AnalyticsAuthenticationBO;
import com.evtetra.common.auth.ClearableAuthenticationStorage;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.checkout9.GuestCheckoutState;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.checkout8.UserAuthInfo;

public final class AuthenticationCoordinatorFactory implements Factory<UserAuthInfo> {
  /**
   * All four provider fields are read on each get() call and nothing is cached here, so the
   * surrounding object graph decides whether each dependency is shared.
   */
  private final Provider<Storage<AnalyticsAuthenticationBO>> analyticsAuthenticationStorageProvider;

  private final Provider<GuestCheckoutState> sessionStorageProvider;

  private final Provider<ClearableAuthenticationStorage> authenticationStorageProvider;

  private final Provider<Storage<CheckoutBO>> checkoutStorageProvider;

  private AuthenticationCoordinatorFactory(
      Provider<Storage<AnalyticsAuthenticationBO>> analyticsAuthenticationStorageProvider,
      Provider<GuestCheckoutState> sessionStorageProvider,
      Provider<ClearableAuthenticationStorage> authenticationStorageProvider,
      Provider<Storage<CheckoutBO>> checkoutStorageProvider) {
    this.analyticsAuthenticationStorageProvider = analyticsAuthenticationStorageProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.authenticationStorageProvider = authenticationStorageProvider;
    this.checkoutStorageProvider = checkoutStorageProvider;
  }

  @Override
  public UserAuthInfo get() {
    // Argument order must match provideAuthenticationCoordinator: analytics storage, guest
    // checkout state, clearable auth storage, then checkout storage. Java evaluates the provider
    // calls left to right before the method runs.
    return provideAuthenticationCoordinator(analyticsAuthenticationStorageProvider.get(), sessionStorageProvider.get(), authenticationStorageProvider.get(), checkoutStorageProvider.get());
  }

  public static AuthenticationCoordinatorFactory create(
      Provider<Storage<AnalyticsAuthenticationBO>> analyticsAuthenticationStorageProvider,
      Provider<GuestCheckoutState> sessionStorageProvider,
      Provider<ClearableAuthenticationStorage> authenticationStorageProvider,
      Provider<Storage<CheckoutBO>> checkoutStorageProvider) {
    return new AuthenticationCoordinatorFactory(analyticsAuthenticationStorageProvider, sessionStorageProvider, authenticationStorageProvider, checkoutStorageProvider);
  }

  /**
   * Being public and static, this can be called with ready-made dependencies, without a factory
   * instance.
   */
  public static UserAuthInfo provideAuthenticationCoordinator(
      Storage<AnalyticsAuthenticationBO> analyticsAuthenticationStorage,
      GuestCheckoutState sessionStorage, ClearableAuthenticationStorage authenticationStorage,
      Storage<CheckoutBO> checkoutStorage) {
    // The analytics module creates the object; checkNotNullFromProvides fails injection if it returns
    // nothing.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.AnalyticsModuleImpl.provideAuthenticationAnalytics(analyticsAuthenticationStorage, sessionStorage, authenticationStorage, checkoutStorage));
  }
}
