/*
 * Dagger factory that builds a new CheckoutActionDispatcher on each get. create stores five
 * providers, and get resolves all of them at call time and passes them to provideInstance in
 * constructor order. The dispatcher therefore never holds a provider, and its dependencies are
 * fixed once it is built. provideInstance lets callers with ready instances skip the providers.
 */
package app.checkout.navigation;

import com.evtetra.common.interfaces.PhoneCaller;

import navigation.Navigator2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dialogs.PaymentFlowDialogArgs;
import dialogs.DialogHelper;
import dialogs.PaymentMethodDialogArgs;

public final class CheckoutActionDispatcherFactory implements Factory<CheckoutActionDispatcher> {
  /**
   * Supplies the PaymentMethodDialogArgs that reads phone numbers from bundles.
   */
  private final Provider<PaymentMethodDialogArgs> restrictionCheckerProvider;

  /**
   * Supplies the PaymentFlowDialogArgs that reads the cart and payment-offer flags.
   */
  private final Provider<PaymentFlowDialogArgs> cartCheckerProvider;

  private final Provider<PhoneCaller> phoneCallerProvider;

  /**
   * Supplies the Navigator2 used for cart and payment-offer navigation.
   */
  private final Provider<Navigator2> navigatorProvider;

  /**
   * Supplies the DialogHelper that detects cancel-call requests.
   */
  private final Provider<DialogHelper> orderInspectorProvider;

  /**
   * Private, so instances come only from create.
   */
  private CheckoutActionDispatcherFactory(
      Provider<PaymentMethodDialogArgs> restrictionCheckerProvider,
      Provider<PaymentFlowDialogArgs> cartCheckerProvider, Provider<PhoneCaller> phoneCallerProvider,
      Provider<Navigator2> navigatorProvider,
      Provider<DialogHelper> orderInspectorProvider) {
    this.restrictionCheckerProvider = restrictionCheckerProvider;
    this.cartCheckerProvider = cartCheckerProvider;
    this.phoneCallerProvider = phoneCallerProvider;
    this.navigatorProvider = navigatorProvider;
    this.orderInspectorProvider = orderInspectorProvider;
  }

  @Override
  public CheckoutActionDispatcher get() {
    return provideInstance(restrictionCheckerProvider.get(), cartCheckerProvider.get(), phoneCallerProvider.get(), navigatorProvider.get(), orderInspectorProvider.get());
  }

  public static CheckoutActionDispatcherFactory create(
      Provider<PaymentMethodDialogArgs> restrictionCheckerProvider,
      Provider<PaymentFlowDialogArgs> cartCheckerProvider, Provider<PhoneCaller> phoneCallerProvider,
      Provider<Navigator2> navigatorProvider,
      Provider<DialogHelper> orderInspectorProvider) {
    return new CheckoutActionDispatcherFactory(restrictionCheckerProvider, cartCheckerProvider, phoneCallerProvider, navigatorProvider, orderInspectorProvider);
  }

  public static CheckoutActionDispatcher provideInstance(
      PaymentMethodDialogArgs restrictionChecker, PaymentFlowDialogArgs cartChecker,
      PhoneCaller phoneCaller, Navigator2 navigator, DialogHelper orderInspector) {
    return new CheckoutActionDispatcher(restrictionChecker, cartChecker, phoneCaller, navigator, orderInspector);
  }
}
