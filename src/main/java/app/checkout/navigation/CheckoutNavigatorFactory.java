/*
 * Dagger factory that builds a new CheckoutNavigator on each get. create stores ten providers, and
 * get resolves nine of them at call time but passes the OrderReviewTracker provider itself, so the
 * navigator fetches a tracker each time it handles a navigation result rather than once at
 * construction. provideInstance forwards its arguments to the constructor in the same order and
 * can be called directly with ready instances. Because every get yields a separate navigator with
 * its own navigationEvent, observers must watch the instance that routes the cart.
 */
package app.checkout.navigation;

import com.evtetra.common.interfaces.PhoneCaller;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import account.AccountRepository;

import analytics.checkout.OrderReviewTracker;

import navigation.Navigator2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dialogs.PaymentFlowDialogArgs;

import eligibility.PaymentEligibility;

import feature.toggle.FeatureToggle;

import app.cart7.OrderRepository;

import restriction.RestrictionChecker;

public final class CheckoutNavigatorFactory implements Factory<CheckoutNavigator> {
  /**
   * Supplies the OrderRepository the navigator uses to fetch the cart.
   */
  private final Provider<OrderRepository> navigatorProvider;

  /**
   * Supplies the PaymentFlowDialogArgs that builds and reads dialog bundles.
   */
  private final Provider<PaymentFlowDialogArgs> routerProvider;

  private final Provider<Navigator2> targetProvider;

  /**
   * Supplies the AccountRepository whose status code gates the navigator's emissions.
   */
  private final Provider<AccountRepository> orderStatusProvider;

  private final Provider<PhoneCaller> phoneCallerProvider;

  private final Provider<Storage<CheckoutBO>> storageProvider;

  /**
   * Never resolved here; handed on as a provider.
   */
  private final Provider<OrderReviewTracker> analyticsProvider;

  private final Provider<RestrictionChecker> restrictionProvider;

  private final Provider<PaymentEligibility> eligibilityProvider;

  private final Provider<FeatureToggle> featureTogglesProvider;

  /**
   * Private, so instances come only from create.
   */
  private CheckoutNavigatorFactory(Provider<OrderRepository> navigatorProvider,
      Provider<PaymentFlowDialogArgs> routerProvider, Provider<Navigator2> targetProvider,
      Provider<AccountRepository> orderStatusProvider, Provider<PhoneCaller> phoneCallerProvider,
      Provider<Storage<CheckoutBO>> storageProvider,
      Provider<OrderReviewTracker> analyticsProvider,
      Provider<RestrictionChecker> restrictionProvider,
      Provider<PaymentEligibility> eligibilityProvider,
      Provider<FeatureToggle> featureTogglesProvider) {
    this.navigatorProvider = navigatorProvider;
    this.routerProvider = routerProvider;
    this.targetProvider = targetProvider;
    this.orderStatusProvider = orderStatusProvider;
    this.phoneCallerProvider = phoneCallerProvider;
    this.storageProvider = storageProvider;
    this.analyticsProvider = analyticsProvider;
    this.restrictionProvider = restrictionProvider;
    this.eligibilityProvider = eligibilityProvider;
    this.featureTogglesProvider = featureTogglesProvider;
  }

  @Override
  public CheckoutNavigator get() {
    // Argument order follows the CheckoutNavigator constructor; analyticsProvider is passed
    // unresolved where provideInstance expects a javax.inject.Provider.
    return provideInstance(navigatorProvider.get(), routerProvider.get(), targetProvider.get(), orderStatusProvider.get(), phoneCallerProvider.get(), storageProvider.get(), analyticsProvider, restrictionProvider.get(), eligibilityProvider.get(), featureTogglesProvider.get());
  }

  public static CheckoutNavigatorFactory create(
      Provider<OrderRepository> navigatorProvider,
      Provider<PaymentFlowDialogArgs> routerProvider, Provider<Navigator2> targetProvider,
      Provider<AccountRepository> orderStatusProvider,
      Provider<PhoneCaller> phoneCallerProvider,
      Provider<Storage<CheckoutBO>> storageProvider,
      Provider<OrderReviewTracker> analyticsProvider,
      Provider<RestrictionChecker> restrictionProvider,
      Provider<PaymentEligibility> eligibilityProvider,
      Provider<FeatureToggle> featureTogglesProvider) {
    return new CheckoutNavigatorFactory(navigatorProvider, routerProvider, targetProvider, orderStatusProvider, phoneCallerProvider, storageProvider, analyticsProvider, restrictionProvider, eligibilityProvider, featureTogglesProvider);
  }

  public static CheckoutNavigator provideInstance(OrderRepository navigator,
      PaymentFlowDialogArgs router, Navigator2 target, AccountRepository orderStatus,
      PhoneCaller phoneCaller, Storage<CheckoutBO> storage,
      javax.inject.Provider<OrderReviewTracker> analytics, RestrictionChecker restrictionChecker,
      PaymentEligibility eligibility, FeatureToggle featureToggles) {
    return new CheckoutNavigator(navigator, router, target, orderStatus, phoneCaller, storage, analytics, restrictionChecker, eligibility, featureToggles);
  }
}
